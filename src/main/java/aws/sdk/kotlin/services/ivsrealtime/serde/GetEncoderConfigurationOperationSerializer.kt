/*
 * Builds the HTTP request for GetEncoderConfiguration: a POST to a fixed path whose JSON body
 * holds only the request's arn. serialize calls serializeGetEncoderConfigurationOperationBody to
 * get the bytes, then sets the content type.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetEncoderConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class GetEncoderConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetEncoderConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetEncoderConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/GetEncoderConfiguration"
        builder.body = HttpBody.fromBytes(serializeGetEncoderConfigurationOperationBody(context, input))
        // setMissing keeps any Content-Type that is already present; an empty body gets no
        // Content-Type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeGetEncoderConfigurationOperationBody(context: ExecutionContext, input: GetEncoderConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The arn member is written as a JSON string under the name "arn".
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null arn is omitted, which gives an object with no members; arn "a" gives {"arn":"a"}.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
