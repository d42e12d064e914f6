/*
 * Handles CreateStage responses. A non-success status is turned into a thrown typed exception, and
 * a success body is read into CreateStageResponse. The body holds a stage object and a list of
 * participant tokens, each passed to its document reader on the same JSON deserializer, and
 * unknown keys are skipped. The error routine parses restJson1 error details, chooses a typed
 * exception by code, attaches response metadata and throws.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateStageResponse
import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantToken
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateStageOperationDeserializer : HttpDeserializer.NonStreaming<CreateStageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStageResponse {
        // Any status outside the success range goes to the error routine, which throws, so the
        // builder below is only created for successful calls.
        if (!call.response.status.isSuccess()) {
            throwCreateStageError(context, call, payload)
        }

        val builder = CreateStageResponse.Builder()
        // With no payload, the response is built with nothing read into it.
        payload?.let { deserializeCreateStageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateStageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes, so each typed deserializer and the metadata step
    // see the same body that was already read.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // A parsing failure becomes a generic IvsRealTimeException, with the original error as its
        // cause and null details in the metadata.
        throw IvsRealTimeException("Failed to parse response as 'restJson1' error", err).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Seven codes map to typed deserializers; "ResourceNotFoundException", for example, goes to
    // ResourceNotFoundExceptionDeserializer. An unknown code gives a generic exception built from
    // details.message.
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
    setAseErrorMetadata(ex, wrappedCall.response, details)
    throw ex
}

internal fun deserializeCreateStageOperationBody(builder: CreateStageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PARTICIPANTTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("participantTokens"))
    val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARTICIPANTTOKENS_DESCRIPTOR)
        field(STAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Token elements are read in sequence, so the list keeps the order of the JSON
                // array.
                PARTICIPANTTOKENS_DESCRIPTOR.index -> builder.participantTokens = deserializer.deserializeList(PARTICIPANTTOKENS_DESCRIPTOR) {
                    val col0 = mutableListOf<ParticipantToken>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeParticipantTokenDocument(deserializer)
                        } else {
                            // A null element aborts the whole response with
                            // DeserializationException rather than being dropped, so [token, null]
                            // fails on the second entry.
                            throw DeserializationException("Invalid server response, missing required field from 'participantTokens'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The stage object is read by its own reader, which must consume the full nested
                // object before the loop asks for the next key.
                STAGE_DESCRIPTOR.index -> builder.stage = deserializeStageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
