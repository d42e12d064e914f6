/*
 * Converts a failed CreateIngestConfiguration HTTP response into a thrown exception, and reads a
 * successful response body into the response builder. The error path parses restJson1 error
 * details, picks a typed exception deserializer by error code, attaches error metadata from the
 * response, and throws. The body reader extracts the ingestConfiguration object and skips other
 * keys.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateIngestConfigurationResponse
import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateIngestConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is copied with the already-read payload attached. This copy is what every typed
    // deserializer and the metadata step receive.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the error body cannot be parsed, a generic exception wrapping the cause is thrown,
        // with metadata taken from the response and no parsed details (null).
        throw IvsRealTimeException("Failed to parse response as 'restJson1' error", err).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Codes are matched exactly. An unlisted or missing code yields a generic IvsRealTimeException
    // that carries the parsed message.
    val ex = when (details.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PendingVerification" -> PendingVerificationDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IvsRealTimeException(details.message)
    }
    // Metadata is attached to whichever exception was chosen, typed or generic, before the throw.
    // The Nothing return type means callers never continue past this function.
    setAseErrorMetadata(ex, wrappedCall.response, details)
    throw ex
}

internal fun deserializeCreateIngestConfigurationOperationBody(builder: CreateIngestConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INGESTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ingestConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INGESTCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INGESTCONFIGURATION_DESCRIPTOR.index -> builder.ingestConfiguration = deserializeIngestConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
