/*
 * Turns a ListStages HTTP response into either a thrown exception or fields on a
 * ListStagesResponse builder. throwListStagesError reads the error code from the headers and JSON
 * body, picks a matching exception deserializer and throws it. deserializeListStagesOperationBody
 * walks the JSON object and fills nextToken and stages. Both work on payload bytes that were
 * already read from the response, so the error path wraps those bytes in a response copy that the
 * per-code deserializers can read.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.sdk.kotlin.services.ivsrealtime.model.ListStagesResponse
import aws.sdk.kotlin.services.ivsrealtime.model.StageSummary
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListStagesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes become the body of a response copy, and the exception deserializers below
    // read the body from that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic IvsRealTimeException is thrown
        // with the parse failure as its cause and with null error details.
        throw IvsRealTimeException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val parsedException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> null
    }
    // Any code other than the three listed, or no code at all, falls back to a generic exception
    // that carries the parsed message.
    val errToThrow = parsedException ?: IvsRealTimeException(errorDetails.message)
    setAseErrorMetadata(errToThrow, wrappedResponse, errorDetails)
    throw errToThrow
}

internal fun deserializeListStagesOperationBody(builder: ListStagesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val STAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(STAGES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, and fields matching
            // neither descriptor are skipped, so extra keys in the response do not make parsing
            // fail.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STAGES_DESCRIPTOR.index -> builder.stages = deserializer.deserializeList(STAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<StageSummary>()
                    while (hasNextElement()) {
                        // A null entry in the stages array throws instead of being added, so the
                        // list never holds nulls.
                        val el0 = if (nextHasValue()) {
                            deserializeStageSummaryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'stages'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null /* end of object */ -> break@loop
                else -> skipValue()
            }
        }
    }
}
