/*
 * Identifies one participant to fetch by three keys together: the stage's arn, the session id and
 * the participant id. All three are nullable and copied unchanged from the Builder, so build()
 * accepts a request with any of them missing.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetParticipantRequest private constructor(builder: Builder) {
    public val stageArn: String? = builder.stageArn
    public val sessionId: String? = builder.sessionId
    public val participantId: String? = builder.participantId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetParticipantRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var stageArn: String? = null
        public var sessionId: String? = null
        public var participantId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetParticipantRequest = GetParticipantRequest(this)
    }
}
