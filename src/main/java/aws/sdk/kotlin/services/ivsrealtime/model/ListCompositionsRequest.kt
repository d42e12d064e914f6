/*
 * Holds the input for listing compositions: optional filters by stage arn and by encoder
 * configuration arn, a page size and a continuation token, all copied unchanged from a Builder
 * filled by the caller's block.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCompositionsRequest private constructor(builder: Builder) {
    public val filterByStageArn: String? = builder.filterByStageArn
    public val filterByEncoderConfigurationArn: String? = builder.filterByEncoderConfigurationArn
    /**
     * Nullable like every field here; build() performs no checks, so no range limit is applied to
     * this value.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCompositionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filterByStageArn: String? = null
        public var filterByEncoderConfigurationArn: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListCompositionsRequest = ListCompositionsRequest(this)
    }
}
