/*
 * Wraps one optional ingest configuration in an immutable object. Callers build it through the
 * companion invoke, or derive a changed version with copy(), which loads the current field into a
 * Builder before running the block. build() then hands the builder to the private constructor.
 * equals, hashCode and toString depend on that field alone.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateIngestConfigurationResponse private constructor(builder: Builder) {
    /**
     * @see [IngestConfiguration]
     */
    public val ingestConfiguration: IngestConfiguration? = builder.ingestConfiguration
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateIngestConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateIngestConfigurationResponse(")
        append("ingestConfiguration=$ingestConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // A null configuration hashes to 0, consistent with equals treating two absent
        // configurations as equal.
        return ingestConfiguration?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateIngestConfigurationResponse

        if (ingestConfiguration != other.ingestConfiguration) return false

        return true
    }

    /**
     * With the default empty block, copy() returns an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateIngestConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * @see [IngestConfiguration]
         */
        public var ingestConfiguration: IngestConfiguration? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateIngestConfigurationResponse) : this() {
            this.ingestConfiguration = x.ingestConfiguration
        }
        @PublishedApi
        internal fun build(): CreateIngestConfigurationResponse = CreateIngestConfigurationResponse(this)

        /**
         * @see [ingestConfiguration]
         */
        public fun ingestConfiguration(block: IngestConfiguration.Builder.() -> Unit) {
            // Calling this after setting the property directly overwrites that earlier value with
            // the newly built one.
            this.ingestConfiguration = IngestConfiguration.invoke(block)
        }
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
