/*
 * Identifies the storage configuration to fetch by arn, copied unchanged from the Builder that
 * invoke fills; build() checks nothing, so a request without an arn still builds.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStorageConfigurationRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStorageConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetStorageConfigurationRequest = GetStorageConfigurationRequest(this)
    }
}
