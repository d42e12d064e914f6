/*
 * Holds one page of storage configuration summaries and the token for the next page. The Builder
 * collects values, correctErrors can patch a missing list, and build() produces the immutable
 * result.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStorageConfigurationsResponse private constructor(builder: Builder) {
    /**
     * Non-null after construction; requireNotNull turns a missing list into an
     * IllegalArgumentException instead of a null property.
     */
    public val storageConfigurations: List<StorageConfigurationSummary> = requireNotNull(builder.storageConfigurations) { "A non-null value must be provided for storageConfigurations" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListStorageConfigurationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var storageConfigurations: List<StorageConfigurationSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListStorageConfigurationsResponse = ListStorageConfigurationsResponse(this)

        /**
         * Must run before build() when the list may be absent, otherwise build() throws.
         */
        internal fun correctErrors(): Builder = apply {
            if (storageConfigurations == null) storageConfigurations = emptyList()
        }
    }
}
