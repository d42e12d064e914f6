/*
 * Represents an internal server error from the service as an IvsRealTimeException; the builder's
 * exceptionMessage is kept as a field and also passed up as the exception's message.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InternalServerException private constructor(builder: Builder) : IvsRealTimeException(builder.exceptionMessage) {
    public val exceptionMessage: String? = builder.exceptionMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exceptionMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        /**
         * Nothing to fill, as the only field may be null.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
