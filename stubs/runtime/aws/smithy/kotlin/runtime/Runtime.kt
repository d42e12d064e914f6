// A small replacement of the outside runtime that the generated code imports: the DSL marker and
// the base of the service exceptions.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/**
 * Base of every exception a service answers with; setAseErrorMetadata fills the error code and
 * message parsed from the response, and its status.
 */
public open class ServiceException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var statusCode: Int? = null
        internal set
}
