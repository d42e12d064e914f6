/*
 * Stands for the field-less result of deleting an ingest configuration; its Builder has nothing to
 * set, build() simply constructs the instance, and correctErrors returns the same builder.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteIngestConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteIngestConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteIngestConfigurationResponse = DeleteIngestConfigurationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
