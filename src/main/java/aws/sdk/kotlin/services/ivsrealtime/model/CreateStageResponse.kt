/*
 * Carries the result of creating a stage: the Stage and its participant tokens, both nullable and
 * copied from the Builder. Because the stage can be null, callers check it before use, as the
 * example program does with checkNotNull.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStageResponse private constructor(builder: Builder) {
    public val stage: Stage? = builder.stage
    public val participantTokens: List<ParticipantToken>? = builder.participantTokens

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateStageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var stage: Stage? = null
        public var participantTokens: List<ParticipantToken>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateStageResponse = CreateStageResponse(this)

        /**
         * Returns the builder unchanged, since neither field is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
