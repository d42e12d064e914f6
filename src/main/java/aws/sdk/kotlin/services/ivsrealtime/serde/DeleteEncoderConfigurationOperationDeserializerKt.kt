/*
 * Turns a failed DeleteEncoderConfiguration HTTP response into a thrown IvsRealTimeException. The
 * raw payload bytes are first re-attached to the response so later readers can see the body. The
 * restJson1 error code is then parsed from headers and body, and that code selects a matching
 * error deserializer. Every path ends in a throw, which is why the return type is Nothing.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteEncoderConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val respWithPayload = call.response.withPayload(payload)
    // The copied call carries the rebuilt response, so each per-code deserializer below reads the
    // same payload bytes that were already consumed.
    val wrappedCall = call.copy(response = respWithPayload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape itself cannot be parsed, the parse failure is kept as the cause and
        // metadata is attached with no error details.
        val err = IvsRealTimeException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Known codes map to typed exceptions. For example, "ConflictException" goes to
    // ConflictExceptionDeserializer, while an unlisted code such as "ThrottlingException" falls to
    // a plain IvsRealTimeException carrying only the parsed message.
    val e: IvsRealTimeException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else ->
            IvsRealTimeException(errorDetails.message)
    }

    // Attaches the response and the parsed error details to whichever exception was chosen, just
    // before throwing it.
    e.setAseErrorMetadata(respWithPayload, errorDetails)
    throw e
}
