/*
 * One page of stage summaries and an optional next-page token, assembled by a Builder whose
 * build() requires the list to be present.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStagesResponse private constructor(builder: Builder) {
    /**
     * For example, ListStagesResponse { nextToken = "t" } throws here because stages was left
     * null.
     */
    public val stages: List<StageSummary> = requireNotNull(builder.stages) { "A non-null value must be provided for stages" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListStagesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var stages: List<StageSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListStagesResponse = ListStagesResponse(this)

        /**
         * Defaults stages to an empty list so build() succeeds when no list was provided.
         */
        internal fun correctErrors(): Builder = apply {
            if (stages == null) stages = emptyList()
        }
    }
}
