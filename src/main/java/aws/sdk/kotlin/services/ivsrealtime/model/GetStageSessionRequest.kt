/*
 * Identifies a stage session by the stage's arn and the session id, both copied unchanged from a
 * Builder filled by the caller's block; neither is checked, so a null in either still builds.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStageSessionRequest private constructor(builder: Builder) {
    public val stageArn: String? = builder.stageArn
    public val sessionId: String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStageSessionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var stageArn: String? = null
        public var sessionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetStageSessionRequest = GetStageSessionRequest(this)
    }
}
