/*
 * Builds the HTTP request for DeletePublicKey as a POST to a fixed path whose JSON body holds only
 * the request's arn. The descriptors live at file level, so one shared pair serves every call to
 * the body function.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.DeletePublicKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeletePublicKeyOperationSerializer : HttpSerializer.NonStreaming<DeletePublicKeyRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePublicKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set through its encoded form, so the string is used as written.
        builder.url {
            path.encoded = "/DeletePublicKey"
        }

        builder.body = HttpBody.fromBytes(serializeDeletePublicKeyOperationBody(context, input))
        // Content-Type is added only for a body that is not HttpBody.Empty, and setMissing leaves
        // any value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * These are private to this file, so the same descriptor names declared in other files of the
 * package do not clash.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
}

internal fun serializeDeletePublicKeyOperationBody(context: ExecutionContext, input: DeletePublicKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null arn writes no field, so the body is an empty JSON object; arn "x" gives
        // {"arn":"x"}.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
