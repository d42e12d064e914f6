/*
 * Wraps the StageSession returned for a get-session call; the field is nullable and copied
 * straight from the Builder.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStageSessionResponse private constructor(builder: Builder) {
    public val stageSession: StageSession? = builder.stageSession

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStageSessionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var stageSession: StageSession? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetStageSessionResponse = GetStageSessionResponse(this)

        /**
         * Returns the builder itself, since no field needs a placeholder.
         */
        internal fun correctErrors(): Builder = this
    }
}
