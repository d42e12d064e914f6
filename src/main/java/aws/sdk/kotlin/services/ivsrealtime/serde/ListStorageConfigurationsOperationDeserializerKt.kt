/*
 * Handles a ListStorageConfigurations response in two ways. On failure it maps the restJson1 error
 * code to a typed exception and throws it, and on success it fills nextToken and
 * storageConfigurations on the response builder. The error function wraps the payload bytes in a
 * response copy so the chosen exception deserializer can read the body, then attaches the response
 * metadata and error details to whatever it throws. The body parser reads one JSON object and
 * skips keys it does not know.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.sdk.kotlin.services.ivsrealtime.model.ListStorageConfigurationsResponse
import aws.sdk.kotlin.services.ivsrealtime.model.StorageConfigurationSummary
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

internal fun throwListStorageConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response whose body is the given payload bytes, and that copy is
    // what the per-code deserializers read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failure to parse the error envelope itself yields a generic exception with the cause
        // attached and null error details.
        throw IvsRealTimeException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matching is on the exact code string. Any code outside these five, or a missing code, ends
    // up as a generic IvsRealTimeException with the parsed message.
    val parsedException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> null
    }
    val errToThrow = parsedException ?: IvsRealTimeException(errorDetails.message)
    setAseErrorMetadata(errToThrow, wrappedResponse, errorDetails)
    throw errToThrow
}

internal fun deserializeListStorageConfigurationsOperationBody(builder: ListStorageConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val STORAGECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("storageConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(STORAGECONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STORAGECONFIGURATIONS_DESCRIPTOR.index -> builder.storageConfigurations = deserializer.deserializeList(STORAGECONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<StorageConfigurationSummary>()
                    while (hasNextElement()) {
                        // An explicit null inside storageConfigurations throws instead of being
                        // stored, so the resulting list never holds nulls.
                        val el0 = if (nextHasValue()) {
                            deserializeStorageConfigurationSummaryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'storageConfigurations'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // findNextFieldIndex reports the end of the object as null, and this branch is the
                // only exit from the loop.
                null /* end of object */ -> break@loop
                else -> skipValue()
            }
        }
    }
}
