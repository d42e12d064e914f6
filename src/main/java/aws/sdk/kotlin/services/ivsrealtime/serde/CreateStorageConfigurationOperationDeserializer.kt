/*
 * Turns the HTTP response of a CreateStorageConfiguration call into either a
 * CreateStorageConfigurationResponse or a thrown exception. The deserializer class checks the
 * status first. A non-success status goes to throwCreateStorageConfigurationError, which reads the
 * restJson1 error code from the headers and body and picks a matching exception deserializer. A
 * success status hands the body bytes to deserializeCreateStorageConfigurationOperationBody, which
 * fills a response builder from the JSON.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateStorageConfigurationResponse
import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class CreateStorageConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateStorageConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStorageConfigurationResponse {
        // The error helper returns Nothing, so the builder steps below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateStorageConfigurationError(context, call, payload)
        }

        val builder = CreateStorageConfigurationResponse.Builder()
        // A null payload leaves the builder untouched, and a response with no storageConfiguration
        // is still built.
        payload?.let { deserializeCreateStorageConfigurationOperationBody(builder, it) }
        // correctErrors runs after the body has been read and before build().
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateStorageConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response rebuilt around the payload bytes that were already read,
    // so each exception deserializer below can read the same body again.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the error headers or body cannot be parsed, a generic IvsRealTimeException is thrown
        // with the parse failure as its cause, and its metadata is set with null error details.
        throw IvsRealTimeException("Failed to parse response as 'restJson1' error", err).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Codes are matched as exact strings. Any other code, including a missing one, yields a plain
    // IvsRealTimeException that carries the parsed message.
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
    // The response and error details are attached to whichever exception was chosen, and only then
    // is it thrown.
    setAseErrorMetadata(ex, wrappedCall.response, details)
    throw ex
}

internal fun deserializeCreateStorageConfigurationOperationBody(builder: CreateStorageConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built anew on each call. The index that OBJ_DESCRIPTOR assigns here is what
    // findNextFieldIndex returns when it meets the "storageConfiguration" key.
    val STORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STORAGECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. Keys other
        // than "storageConfiguration" are skipped, so they do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets this same deserializer, so it continues from the value's
                // position in the same JSON.
                STORAGECONFIGURATION_DESCRIPTOR.index -> builder.storageConfiguration = deserializeStorageConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
