/*
 * Turns a GetParticipant HTTP response into a GetParticipantResponse or a thrown exception.
 * deserialize checks the status first. Failures go to throwGetParticipantError, which parses the
 * restJson1 error code and maps it to one of three typed exceptions. Success bodies go to
 * deserializeGetParticipantOperationBody, which reads the "participant" object into the builder.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetParticipantResponse
import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetParticipantOperationDeserializer : HttpDeserializer.NonStreaming<GetParticipantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetParticipantResponse {
        // The error helper returns Nothing, so the code after this line runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwGetParticipantError(context, call, payload)
        val builder = GetParticipantResponse.Builder()
        // With no payload, the builder gets no participant and an empty response is still built.
        if (payload != null) {
            deserializeGetParticipantOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetParticipantError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the bytes that were already read, so the exception
    // deserializers can read the error body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a generic IvsRealTimeException keeps the parse failure as
        // its cause and gets metadata without error details.
        val err = IvsRealTimeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only AccessDeniedException, ValidationException and ResourceNotFoundException get typed
    // exceptions. Any other or missing code gives a plain IvsRealTimeException with the parsed
    // message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IvsRealTimeException(errorDetails.message)
    }

    // Metadata is attached to the chosen exception before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetParticipantOperationBody(builder: GetParticipantResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PARTICIPANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("participant"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARTICIPANT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeParticipantDocument reads from the same deserializer at the current
                // position. Other keys are skipped, and the loop ends when no key remains.
                PARTICIPANT_DESCRIPTOR.index -> builder.participant = deserializeParticipantDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
