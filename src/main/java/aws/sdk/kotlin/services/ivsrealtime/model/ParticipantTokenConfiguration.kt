/*
 * Describes requested settings for a participant token: duration, userId, attributes and
 * capabilities. All are optional and read-only once built from a Builder through the companion
 * invoke.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ParticipantTokenConfiguration private constructor(builder: Builder) {
    public val duration: Int? = builder.duration
    public val userId: String? = builder.userId
    public val attributes: Map<String, String>? = builder.attributes
    /**
     * Duplicate capabilities in the list are kept; the list is stored as given without validation.
     */
    public val capabilities: List<ParticipantTokenCapability>? = builder.capabilities

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParticipantTokenConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var duration: Int? = null
        public var userId: String? = null
        public var attributes: Map<String, String>? = null
        public var capabilities: List<ParticipantTokenCapability>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParticipantTokenConfiguration = ParticipantTokenConfiguration(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
