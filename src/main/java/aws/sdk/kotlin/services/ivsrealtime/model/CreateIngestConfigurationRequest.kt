/*
 * Gathers eight optional inputs into an immutable request: two string maps, a protocol, two
 * boolean flags and three strings, each mirroring one of Builder's vars. Instances come from the
 * companion invoke, which applies a block to an empty Builder. They also come from copy(), which
 * first copies every field of an existing request into a Builder. Either way build() passes the
 * builder to the private constructor, which reads each var once. No field is checked here, so any
 * of them may stay null.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateIngestConfigurationRequest private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val ingestProtocol: IngestProtocol? = builder.ingestProtocol
    public val insecureIngest: Boolean? = builder.insecureIngest
    public val name: String? = builder.name
    public val redundantIngest: Boolean? = builder.redundantIngest
    public val stageArn: String? = builder.stageArn
    public val tags: Map<String, String>? = builder.tags
    public val userId: String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateIngestConfigurationRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, and a null field is shown as null.
     */
    override fun toString(): String = buildString {
        append("CreateIngestConfigurationRequest(")
        append("attributes=$attributes,")
        append("ingestProtocol=$ingestProtocol,")
        append("insecureIngest=$insecureIngest,")
        append("name=$name,")
        append("redundantIngest=$redundantIngest,")
        append("stageArn=$stageArn,")
        append("tags=$tags,")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash folds the fields in declaration order with multiplier 31, and a null field
        // counts as 0. For example, if only name is set, with hash h, the result is h·31^4,
        // wrapping on Int overflow.
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (ingestProtocol?.hashCode() ?: 0)
        result = 31 * result + (insecureIngest?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (redundantIngest?.hashCode() ?: 0)
        result = 31 * result + (stageArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateIngestConfigurationRequest

        // Maps compare by their entries, so two maps with the same contents match even if their
        // insertion order differs.
        if (attributes != other.attributes) return false
        if (ingestProtocol != other.ingestProtocol) return false
        if (insecureIngest != other.insecureIngest) return false
        if (name != other.name) return false
        if (redundantIngest != other.redundantIngest) return false
        if (stageArn != other.stageArn) return false
        if (tags != other.tags) return false
        if (userId != other.userId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateIngestConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null
        public var ingestProtocol: IngestProtocol? = null
        public var insecureIngest: Boolean? = null
        public var name: String? = null
        public var redundantIngest: Boolean? = null
        public var stageArn: String? = null
        public var tags: Map<String, String>? = null
        public var userId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateIngestConfigurationRequest) : this() {
            // Each field must be carried over here, or copy() would leave the missing one at null.
            // The maps are assigned, not rebuilt, so both objects refer to the same map instances.
            this.attributes = x.attributes
            this.ingestProtocol = x.ingestProtocol
            this.insecureIngest = x.insecureIngest
            this.name = x.name
            this.redundantIngest = x.redundantIngest
            this.stageArn = x.stageArn
            this.tags = x.tags
            this.userId = x.userId
        }
        @PublishedApi
        internal fun build(): CreateIngestConfigurationRequest = CreateIngestConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
