/*
 * Turns a ListCompositions HTTP response into either a ListCompositionsResponse or a thrown
 * exception. deserialize checks the status first. For a failure it hands off to
 * throwListCompositionsError, which reads the restJson1 error code and picks a matching typed
 * exception deserializer. For a success it parses the body's compositions list and nextToken into
 * a builder. Each list element is parsed by deserializeCompositionSummaryDocument on the same JSON
 * deserializer.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CompositionSummary
import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.sdk.kotlin.services.ivsrealtime.model.ListCompositionsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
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

internal class ListCompositionsOperationDeserializer : HttpDeserializer.NonStreaming<ListCompositionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCompositionsResponse {
        // Any non-success status leaves through throwListCompositionsError, whose Nothing return
        // type means the success path below runs only for successful responses.
        if (!call.response.status.isSuccess()) {
            throwListCompositionsError(context, call, payload)
        }

        val builder = ListCompositionsResponse.Builder()
        // A successful response with no payload yields a response whose compositions and nextToken
        // are unset.
        if (payload != null) {
            deserializeListCompositionsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. The response is rebuilt with the payload bytes attached and the call is copied
 * around it, so the typed exception deserializers and setAseErrorMetadata all receive that same
 * response.
 */
internal fun throwListCompositionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the original headers and payload. The code is what
        // the when below switches on.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the caller still gets a service exception,
        // with the parse failure as its cause and no error details in its metadata.
        val e = IvsRealTimeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Example: the code "ConflictException" is routed to ConflictExceptionDeserializer. A code not
    // in this list, such as "ThrottlingException", becomes a generic IvsRealTimeException that
    // carries the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IvsRealTimeException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, and then that exception is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListCompositionsOperationBody(builder: ListCompositionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPOSITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("compositions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPOSITIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Reads the JSON array element by element. A null entry throws
                // DeserializationException, so [{...}, null] fails the whole response, while []
                // gives an empty list.
                COMPOSITIONS_DESCRIPTOR.index -> builder.compositions = deserializer.deserializeList(COMPOSITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<CompositionSummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeCompositionSummaryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'compositions'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The token is stored as given. An absent key leaves nextToken unset on the
                // builder.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
