package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable; built only through Builder. stageArn is the one required member: the constructor
 * throws IllegalArgumentException if the builder left it null.
 */
public class CreateParticipantTokenRequest private constructor(builder: Builder) {
    /**
     * Application-provided attributes to encode into the token and attach to a stream.
     */
    public val attributes: Map<String, String>? = builder.attributes

    /**
     * Set of capabilities that the user is allowed to perform in the stage.
     */
    public val capabilities: List<ParticipantTokenCapability>? = builder.capabilities

    /**
     * Session duration, after which the session expires.
     */
    public val duration: Int? = builder.duration

    /**
     * Stage ARN.
     */
    public val stageArn: String = requireNotNull(builder.stageArn) { "A non-null value must be provided for stageArn" }

    /**
     * Name that can be specified to help identify the participant of a stage.
     */
    public val userId: String? = builder.userId

    public companion object {
        /**
         * Lets callers write CreateParticipantTokenRequest { stageArn = ... }. This throws if the
         * block never sets stageArn.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateParticipantTokenRequest(")
        append("attributes=$attributes,")
        append("capabilities=$capabilities,")
        append("duration=$duration,")
        append("stageArn=$stageArn,")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (capabilities?.hashCode() ?: 0)
        // duration adds its own value to the hash. A null duration hashes like 0, but equals still
        // tells the two apart.
        result = 31 * result + (duration ?: 0)
        result = 31 * result + (stageArn.hashCode())
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rather than an is-check, so only the same class compares equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenRequest

        if (attributes != other.attributes) return false
        if (capabilities != other.capabilities) return false
        if (duration != other.duration) return false
        if (stageArn != other.stageArn) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * Builder(this) reuses the same map and list instances rather than copying them. Members the
     * block leaves alone keep their current values.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Application-provided attributes to encode into the token and attach to a stream.
         */
        public var attributes: Map<String, String>? = null

        /**
         * Set of capabilities that the user is allowed to perform in the stage.
         */
        public var capabilities: List<ParticipantTokenCapability>? = null

        /**
         * Session duration, after which the session expires.
         */
        public var duration: Int? = null

        /**
         * Stage ARN.
         */
        public var stageArn: String? = null

        /**
         * Name that can be specified to help identify the participant of a stage.
         */
        public var userId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenRequest) : this() {
            this.attributes = x.attributes
            this.capabilities = x.capabilities
            this.duration = x.duration
            this.stageArn = x.stageArn
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenRequest = aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenRequest(this)

        internal fun correctErrors(): Builder {
            // Fills a missing stageArn with an empty string so build() passes the requireNotNull
            // check instead of throwing. The optional members stay null.
            if (stageArn == null) this.stageArn = ""
            return this
        }
    }
}
