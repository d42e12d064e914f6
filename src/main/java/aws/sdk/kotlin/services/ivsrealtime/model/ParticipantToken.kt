/*
 * Holds a participant token and its related values, all optional, copied from a Builder by
 * build(). The companion invoke gives the usual DSL form, e.g. ParticipantToken { token = t;
 * duration = 60 }. correctErrors leaves every field untouched because none is required.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ParticipantToken private constructor(builder: Builder) {
    public val participantId: String? = builder.participantId
    public val token: String? = builder.token
    public val userId: String? = builder.userId
    public val attributes: Map<String, String>? = builder.attributes
    public val capabilities: List<ParticipantTokenCapability>? = builder.capabilities
    /**
     * duration and expirationTime are stored independently; nothing here derives one from the
     * other or checks that they agree.
     */
    public val duration: Int? = builder.duration
    public val expirationTime: Instant? = builder.expirationTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParticipantToken = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var participantId: String? = null
        public var token: String? = null
        public var userId: String? = null
        public var attributes: Map<String, String>? = null
        public var capabilities: List<ParticipantTokenCapability>? = null
        public var duration: Int? = null
        public var expirationTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParticipantToken = ParticipantToken(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
