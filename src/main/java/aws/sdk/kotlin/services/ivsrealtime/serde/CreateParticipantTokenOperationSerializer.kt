/*
 * Builds the HTTP POST for CreateParticipantToken, with a JSON body written by
 * serializeCreateParticipantTokenOperationBody. Optional fields are written only when non-null,
 * capabilities are written as the wire strings of their enum values, and stageArn is written
 * unconditionally.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateParticipantTokenOperationSerializer : HttpSerializer.NonStreaming<CreateParticipantTokenRequest> {
    override fun serialize(context: ExecutionContext, input: CreateParticipantTokenRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/CreateParticipantToken"
            body = HttpBody.fromBytes(serializeCreateParticipantTokenOperationBody(context, input))
            // The Content-Type header is added only if it is absent and only for a non-Empty body.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
        }
    }
}

internal fun serializeCreateParticipantTokenOperationBody(context: ExecutionContext, input: CreateParticipantTokenRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capabilities"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("duration"))
    val STAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageArn"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(CAPABILITIES_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(STAGEARN_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map is omitted, and an empty map is written as an empty object.
        if (input.attributes != null) {
            mapField(ATTRIBUTES_DESCRIPTOR) {
                input.attributes.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        if (input.capabilities != null) {
            listField(CAPABILITIES_DESCRIPTOR) {
                for (el0 in input.capabilities) {
                    // Each capability is written as its .value string, so a list of two
                    // capabilities becomes a JSON array of two strings in list order.
                    serializeString(el0.value)
                }
            }
        }
        // duration is written only when set, so a null leaves the key out of the body.
        input.duration?.let { field(DURATION_DESCRIPTOR, it) }
        // stageArn is written without a null check, unlike the other fields here, so the key is
        // present in every body this function produces.
        field(STAGEARN_DESCRIPTOR, input.stageArn)
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
