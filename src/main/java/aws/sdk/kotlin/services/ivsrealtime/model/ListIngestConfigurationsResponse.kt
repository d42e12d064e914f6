/*
 * Represents one page of ingest configuration summaries with an optional token for the next page.
 * Values flow from a Builder, where they are mutable, into this object's read-only properties when
 * build() runs.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListIngestConfigurationsResponse private constructor(builder: Builder) {
    /**
     * Required: a null list makes construction throw IllegalArgumentException with the message
     * below, so set it or run correctErrors first.
     */
    public val ingestConfigurations: List<IngestConfigurationSummary> = requireNotNull(builder.ingestConfigurations) { "A non-null value must be provided for ingestConfigurations" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListIngestConfigurationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ingestConfigurations: List<IngestConfigurationSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListIngestConfigurationsResponse = ListIngestConfigurationsResponse(this)

        /**
         * Replaces only a null list with emptyList(); a list already set, even an empty one, is
         * left unchanged.
         */
        internal fun correctErrors(): Builder = apply {
            if (ingestConfigurations == null) ingestConfigurations = emptyList()
        }
    }
}
