/*
 * Wraps the IngestConfiguration returned by a get call in an immutable value; the field may be
 * null, and callers reading it must handle that case.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetIngestConfigurationResponse private constructor(builder: Builder) {
    public val ingestConfiguration: IngestConfiguration? = builder.ingestConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetIngestConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ingestConfiguration: IngestConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetIngestConfigurationResponse = GetIngestConfigurationResponse(this)

        /**
         * No field is required, so the same builder comes back untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
