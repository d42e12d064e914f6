/*
 * Names the encoder configuration to fetch by its arn; the value is copied from the Builder
 * without any check, so a request built from an empty block carries a null arn.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetEncoderConfigurationRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetEncoderConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEncoderConfigurationRequest = GetEncoderConfigurationRequest(this)
    }
}
