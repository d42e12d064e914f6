// A small replacement of the outside runtime that the generated code imports: the error details of
// a failed response, and their hand-over to the thrown exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message a failed response carries. */
public data class ErrorDetails(public val code: String?, public val message: String?)

/** The same response with the body already read put back as bytes. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    exception.statusCode = response.status.value
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
}

public fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    setAseErrorMetadata(this, response, errorDetails)
}
