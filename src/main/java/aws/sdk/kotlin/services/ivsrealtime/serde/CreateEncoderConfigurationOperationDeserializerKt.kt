/*
 * Maps CreateEncoderConfiguration replies to either a thrown typed error or a filled response
 * builder. On failure, throwCreateEncoderConfigurationError reads the error code with the
 * restJson1 error reader and picks a matching deserializer. On success,
 * deserializeCreateEncoderConfigurationOperationBody reads the encoderConfiguration member.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateEncoderConfigurationResponse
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

internal fun throwCreateEncoderConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy carries the payload on its response, so each error deserializer and the metadata
    // step can read the body from wrappedCall.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // A body that cannot be read as a restJson1 error still ends in an IvsRealTimeException,
        // with the parse failure as its cause and metadata set without error details.
        throw IvsRealTimeException("Failed to parse response as 'restJson1' error", err).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Picks the exception by the error code string; a code not listed here falls back to a plain
    // IvsRealTimeException built from the message alone.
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
    // Metadata is set after the exception is chosen, so the typed and fallback cases both get the
    // response and parsed error details.
    setAseErrorMetadata(ex, wrappedCall.response, details)
    throw ex
}

internal fun deserializeCreateEncoderConfigurationOperationBody(builder: CreateEncoderConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENCODERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encoderConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCODERCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read through the same deserializer, so the loop resumes
                // after the whole encoderConfiguration value.
                ENCODERCONFIGURATION_DESCRIPTOR.index -> builder.encoderConfiguration = deserializeEncoderConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
