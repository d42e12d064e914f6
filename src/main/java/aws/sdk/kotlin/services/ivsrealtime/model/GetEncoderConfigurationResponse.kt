/*
 * Wraps the EncoderConfiguration returned by a get call; the field is nullable, so callers have to
 * handle its absence.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetEncoderConfigurationResponse private constructor(builder: Builder) {
    public val encoderConfiguration: EncoderConfiguration? = builder.encoderConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetEncoderConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var encoderConfiguration: EncoderConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEncoderConfigurationResponse = GetEncoderConfigurationResponse(this)

        /**
         * Returns the builder unchanged, because nothing here is required and no placeholder is
         * needed.
         */
        internal fun correctErrors(): Builder = this
    }
}
