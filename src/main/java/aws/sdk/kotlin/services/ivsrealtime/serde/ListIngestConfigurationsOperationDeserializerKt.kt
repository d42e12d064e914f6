/*
 * Holds the error and body parsing steps for ListIngestConfigurations responses.
 * throwListIngestConfigurationsError maps a restJson1 error code to a typed exception and always
 * throws. The body parser is an extension on the response builder that fills ingestConfigurations
 * and nextToken from the JSON payload. List elements are read by
 * deserializeIngestConfigurationSummaryDocument, which shares the same deserializer.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.sdk.kotlin.services.ivsrealtime.model.ListIngestConfigurationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

/**
 * Follows the same steps as throwListCompositionsError. It attaches the payload to the response,
 * parses the error code, routes the code to one of five exception deserializers or to a generic
 * exception, attaches metadata and throws.
 */
internal fun throwListIngestConfigurationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: kotlin.ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Uses the original response headers, while the typed deserializers below receive
        // wrappedCall.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: kotlin.Exception) {
        // A malformed error body becomes an IvsRealTimeException that keeps the parse failure as
        // its cause, and it is thrown before any code routing happens.
        val e = IvsRealTimeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Example: "ValidationException" selects ValidationExceptionDeserializer. An unlisted code
    // falls through to IvsRealTimeException(errorDetails.message).
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IvsRealTimeException(errorDetails.message)
    }
    // The thrown exception carries the wrapped response and the parsed details as metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The receiver is the response builder, so ingestConfigurations and nextToken below are assigned
 * on it directly.
 */
internal fun ListIngestConfigurationsResponse.Builder.deserializeListIngestConfigurationsOperationBody(payload: kotlin.ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ingestConfigurationsDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ingestConfigurations"))
    val nextTokenDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val objDesc = SdkObjectDescriptor.build {
        field(ingestConfigurationsDesc)
        field(nextTokenDesc)
    }

    deserializer.deserializeStruct(objDesc) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // buildList gathers the parsed summaries. Inside deserializeList the implicit
                // receiver is the element iterator, so this@buildList is needed to add to the
                // list. Example: an array with two objects gives a list of two summaries, and a
                // null element throws DeserializationException.
                ingestConfigurationsDesc.index -> ingestConfigurations = buildList {
                        deserializer.deserializeList(ingestConfigurationsDesc) {
                            while(hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeIngestConfigurationSummaryDocument(deserializer)
                                } else {
                                   throw DeserializationException("Invalid server response, missing required field from 'ingestConfigurations'.")
                                }
                                this@buildList.add(el0)
                            }
                        }
                    }
                // nextToken is stored as given. When the key is absent, the builder's nextToken is
                // not touched.
                nextTokenDesc.index -> nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
