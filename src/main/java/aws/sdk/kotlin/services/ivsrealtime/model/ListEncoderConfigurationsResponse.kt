/*
 * Carries one page of list results plus an optional continuation token. It is built by running a
 * block on a Builder and then calling build(), which copies the fields into read-only properties.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEncoderConfigurationsResponse private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException here if the list was never set; an empty list is
     * accepted.
     */
    public val encoderConfigurations: List<EncoderConfigurationSummary> = requireNotNull(builder.encoderConfigurations) { "A non-null value must be provided for encoderConfigurations" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListEncoderConfigurationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var encoderConfigurations: List<EncoderConfigurationSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEncoderConfigurationsResponse = ListEncoderConfigurationsResponse(this)

        /**
         * Sets a missing list to an empty one, so a following build() cannot fail on it; nextToken
         * stays null.
         */
        internal fun correctErrors(): Builder = apply {
            if (encoderConfigurations == null) encoderConfigurations = emptyList()
        }
    }
}
