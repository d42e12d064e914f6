/*
 * Turns the HTTP reply of the GetIngestConfiguration call into a GetIngestConfigurationResponse,
 * or throws a typed exception. It follows the same path as the encoder variant: a failing status
 * is routed to throwGetIngestConfigurationError, and a success fills a builder from the JSON body
 * and builds it. This error path recognizes fewer service codes.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetIngestConfigurationResponse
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

class GetIngestConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetIngestConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIngestConfigurationResponse {
        // Any non-2xx status throws, so a builder is created only for successful replies.
        if (!call.response.status.isSuccess()) throwGetIngestConfigurationError(context, call, payload)
        val builder = GetIngestConfigurationResponse.Builder()
        // When the payload is null, ingestConfiguration stays unset, but the response is still
        // built.
        payload?.also {
            deserializeGetIngestConfigurationOperationBody(builder, it)
        }
        // Every successful reply passes through correctErrors before build, whether or not a body
        // was parsed.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetIngestConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call holds the consumed body bytes, so the exception deserializers can parse them
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseEx = IvsRealTimeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(parseEx, wrappedCall.response, null)
        throw parseEx
    }

    // Only three codes map to modeled exceptions; a code such as "ConflictException" falls to the
    // generic IvsRealTimeException with the service's message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IvsRealTimeException(errorDetails.message)
    }
    // The status, headers and parsed code are attached to the exception before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetIngestConfigurationOperationBody(builder: GetIngestConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The only member read is ingestConfiguration, parsed as a nested structure.
    val INGESTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ingestConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INGESTCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object; unknown
        // members are skipped, so added response fields do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                INGESTCONFIGURATION_DESCRIPTOR.index -> builder.ingestConfiguration = deserializeIngestConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
