/*
 * Defines a not-found exception that carries an optional message plus eight further optional
 * string fields, all copied from a Builder. The message is also passed to the IvsRealTimeException
 * constructor when the exception is created. Nothing is required, so build() never fails on
 * missing values and correctErrors is a no-op.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceNotFoundException private constructor(builder: Builder) : IvsRealTimeException(builder.exceptionMessage) {
    /**
     * Each of these fields stays null unless the builder sets it; this class only exposes them and
     * reads none of them itself.
     */
    public val accessControlAllowOrigin: String? = builder.accessControlAllowOrigin
    public val accessControlExposeHeaders: String? = builder.accessControlExposeHeaders
    public val cacheControl: String? = builder.cacheControl
    public val contentSecurityPolicy: String? = builder.contentSecurityPolicy
    public val exceptionMessage: String? = builder.exceptionMessage
    public val strictTransportSecurity: String? = builder.strictTransportSecurity
    public val xAmznErrorType: String? = builder.xAmznErrorType
    public val xContentTypeOptions: String? = builder.xContentTypeOptions
    public val xFrameOptions: String? = builder.xFrameOptions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessControlAllowOrigin: String? = null
        public var accessControlExposeHeaders: String? = null
        public var cacheControl: String? = null
        public var contentSecurityPolicy: String? = null
        public var exceptionMessage: String? = null
        public var strictTransportSecurity: String? = null
        public var xAmznErrorType: String? = null
        public var xContentTypeOptions: String? = null
        public var xFrameOptions: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
