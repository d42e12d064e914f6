/*
 * Represents the result of deleting an encoder configuration, which has no fields. Its Builder
 * holds nothing, yet the response is still made through the same invoke-then-build() path, and
 * correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEncoderConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEncoderConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteEncoderConfigurationResponse = DeleteEncoderConfigurationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
