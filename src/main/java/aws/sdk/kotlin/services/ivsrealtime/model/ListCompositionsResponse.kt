/*
 * Carries a list of composition summaries and an optional nextToken as an immutable value. The
 * compositions list is required, and the constructor throws IllegalArgumentException if it is
 * null, while nextToken may be null.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCompositionsResponse private constructor(builder: Builder) {
    public val compositions: List<CompositionSummary> = requireNotNull(builder.compositions) { "A non-null value must be provided for compositions" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCompositionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var compositions: List<CompositionSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCompositionsResponse = ListCompositionsResponse(this)

        /**
         * Turns a missing compositions list into an empty one, so build() succeeds even when no
         * list was set.
         */
        internal fun correctErrors(): Builder = apply {
            if (compositions == null) compositions = emptyList()
        }
    }
}
