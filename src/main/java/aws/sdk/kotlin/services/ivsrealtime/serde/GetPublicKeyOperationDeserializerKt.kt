/*
 * Turns an HTTP response for the GetPublicKey call into either a thrown exception or fields on a
 * response builder. The error path reads the restJson1 error code, picks a matching typed
 * exception deserializer or falls back to the service's base exception, and attaches error
 * metadata before throwing. The success path walks the JSON body and keeps only publicKey, which
 * it hands to deserializePublicKeyDocument.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetPublicKeyResponse
import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetPublicKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the payload bytes already read, so the typed deserializers
    // and the metadata calls below all work from the same body through the wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // If the error shape itself can't be parsed, the base exception is thrown with the
            // parse failure as its cause and null details, and no code-specific branch runs.
            throw IvsRealTimeException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
        }

    // Only these three codes map to typed exceptions; any other code falls through to the generic
    // exception built from the parsed message.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val ex = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }

    // Otherwise generate a base exception and throw
    val ex = IvsRealTimeException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetPublicKeyOperationBody(builder: GetPublicKeyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PUBLICKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("publicKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PUBLICKEY_DESCRIPTOR)
    }

    // findNextFieldIndex yields the descriptor index of the next known key and null at the end of
    // the object; unknown keys are skipped, so a body with publicKey and an extra key sets only
    // publicKey.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PUBLICKEY_DESCRIPTOR.index -> builder.publicKey = deserializePublicKeyDocument(deserializer)

                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
