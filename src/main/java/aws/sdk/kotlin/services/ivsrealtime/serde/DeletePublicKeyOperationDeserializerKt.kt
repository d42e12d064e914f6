/*
 * Maps a failed DeletePublicKey HTTP response to a thrown exception: it parses the restJson1 error
 * details, picks an exception deserializer by error code, attaches response metadata and throws.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeletePublicKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back into the response, so the exception deserializers and the
    // metadata see the body that was already read.
    val respWithPayload = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = respWithPayload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure becomes a generic IvsRealTimeException that keeps the cause and has no
        // error details.
        val err = IvsRealTimeException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Only five codes get a typed exception here. Unknown or missing codes fall to a plain
    // IvsRealTimeException with the parsed message.
    val e: IvsRealTimeException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PendingVerification" -> PendingVerificationDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else ->
            IvsRealTimeException(errorDetails.message)
    }

    // respWithPayload is the same response object that wrappedCall holds.
    e.setAseErrorMetadata(respWithPayload, errorDetails)
    throw e
}
