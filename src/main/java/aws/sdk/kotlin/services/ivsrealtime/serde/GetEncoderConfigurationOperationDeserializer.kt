/*
 * Turns the HTTP reply of the GetEncoderConfiguration call into a GetEncoderConfigurationResponse,
 * or throws a typed exception. deserialize checks the status first: a failing status goes to
 * throwGetEncoderConfigurationError, which never returns. Otherwise it fills a fresh builder from
 * the JSON body through deserializeGetEncoderConfigurationOperationBody and then builds it. The
 * body reader writes only the builder's encoderConfiguration member.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetEncoderConfigurationResponse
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

class GetEncoderConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetEncoderConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEncoderConfigurationResponse {
        // isSuccess is false for any status outside the 2xx range, and the error function returns
        // Nothing, so the success code below runs only for successful replies.
        if (!call.response.status.isSuccess()) throwGetEncoderConfigurationError(context, call, payload)
        val builder = GetEncoderConfigurationResponse.Builder()
        // A null payload skips body parsing, which leaves encoderConfiguration unset on the
        // builder.
        payload?.also {
            deserializeGetEncoderConfigurationOperationBody(builder, it)
        }
        // correctErrors runs on every success path, including an empty body, and always runs just
        // before build.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetEncoderConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the payload bytes that were already read, so each error
    // deserializer and the error metadata read that same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val parseEx = IvsRealTimeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(parseEx, wrappedCall.response, null)
        throw parseEx
    }

    // The service error code selects one of six modeled exception deserializers; any other code,
    // for example "ThrottlingException", becomes a plain IvsRealTimeException that carries the
    // service's message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IvsRealTimeException(errorDetails.message)
    }
    // Metadata comes from the wrapped response and the parsed details, so the thrown exception
    // carries both the request data and the error code.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetEncoderConfigurationOperationBody(builder: GetEncoderConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and the reader matches JSON members only by their
    // serial names.
    val ENCODERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encoderConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCODERCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of a known member, null at the end of the object, or
        // another value for an unknown member, which is skipped; for
        // {"x":1,"encoderConfiguration":{…}} the reader skips x, fills encoderConfiguration, then
        // stops.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENCODERCONFIGURATION_DESCRIPTOR.index -> builder.encoderConfiguration = deserializeEncoderConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
