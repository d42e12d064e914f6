/*
 * Holds the input for deleting an ingest configuration: its arn and an optional force flag, both
 * copied unchanged from the Builder without any check.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteIngestConfigurationRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Nullable rather than false by default, so an unset flag stays distinguishable from an
     * explicit false.
     */
    public val force: Boolean? = builder.force

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteIngestConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var force: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteIngestConfigurationRequest = DeleteIngestConfigurationRequest(this)
    }
}
