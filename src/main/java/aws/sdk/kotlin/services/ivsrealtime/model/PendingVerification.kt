/*
 * Defines an exception whose only data is an optional message. build() passes that message to the
 * IvsRealTimeException constructor and also keeps it in exceptionMessage.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PendingVerification private constructor(builder: Builder) : IvsRealTimeException(builder.exceptionMessage) {
    public val exceptionMessage: String? = builder.exceptionMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PendingVerification = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exceptionMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PendingVerification = PendingVerification(this)

        /**
         * No field is required, so there is nothing to correct.
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
