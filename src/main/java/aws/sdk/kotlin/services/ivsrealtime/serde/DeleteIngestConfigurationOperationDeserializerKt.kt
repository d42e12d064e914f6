/*
 * Turns a failed DeleteIngestConfiguration response into a thrown IvsRealTimeException. It
 * re-attaches the payload, parses the restJson1 error code and message, picks a typed exception by
 * code, and attaches response metadata before throwing. Its set of known codes differs from the
 * DeleteEncoderConfiguration helper: it adds PendingVerification and omits
 * ServiceQuotaExceededException and InternalServerException.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteIngestConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val respWithPayload = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = respWithPayload)
    // When parsing the error fails, the cause is wrapped in a generic exception that still gets
    // the response metadata, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = IvsRealTimeException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // An error code outside this list, including ServiceQuotaExceededException for this operation,
    // becomes a plain IvsRealTimeException holding only the parsed message.
    val e: IvsRealTimeException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PendingVerification" -> PendingVerificationDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else ->
            IvsRealTimeException(errorDetails.message)
    }

    // The response with the re-attached payload is recorded on the exception, so callers can
    // inspect the body after it has been consumed.
    e.setAseErrorMetadata(respWithPayload, errorDetails)
    throw e
}
