/*
 * Decodes both outcomes of the encoder-configuration listing call. For failed calls, it parses the
 * restJson1 error envelope and maps the error code to a typed exception. It then attaches service
 * error metadata and throws. For successful calls, it walks the top-level JSON object field by
 * field and fills a response builder with a list of summaries and a paging token.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.sdk.kotlin.services.ivsrealtime.model.ListEncoderConfigurationsResponse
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

internal fun throwListEncoderConfigurationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: kotlin.ByteArray?
): Nothing {
    // The already-read payload is attached to a copy of the response and call. These copies, not
    // the originals, go to the per-error deserializers and the metadata setter.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic IvsRealTimeException wrapping the
    // cause is thrown. Its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: kotlin.Exception) {
        val e = IvsRealTimeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    
    // Each of the five known codes selects its own deserializer. Any other code, such as
    // "ThrottlingException", falls back to a plain IvsRealTimeException carrying only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IvsRealTimeException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, whether typed or generic, using the
    // parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun ListEncoderConfigurationsResponse.Builder.deserializeListEncoderConfigurationsOperationBody(payload: kotlin.ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val encoderConfigurationsDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("encoderConfigurations"))
    val nextTokenDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val objDesc = SdkObjectDescriptor.build {
        field(encoderConfigurationsDesc)
        field(nextTokenDesc)
    }
    
    deserializer.deserializeStruct(objDesc) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Members
        // not declared in objDesc are skipped, so unexpected fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built and assigned whole, so a repeated encoderConfigurations
                // member replaces the earlier one instead of appending to it.
                encoderConfigurationsDesc.index -> encoderConfigurations = buildList {
                        deserializer.deserializeList(encoderConfigurationsDesc) {
                            while(hasNextElement()) {
                                // A JSON null element throws instead of being added, so the
                                // resulting list never contains nulls.
                                val el0 = if (nextHasValue()) {
                                    deserializeEncoderConfigurationSummaryDocument(deserializer)
                                } else {
                                   throw DeserializationException("Invalid server response, missing required field from 'encoderConfigurations'.")
                                }
                                this@buildList.add(el0)
                            }
                        }
                    }
                nextTokenDesc.index -> nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
