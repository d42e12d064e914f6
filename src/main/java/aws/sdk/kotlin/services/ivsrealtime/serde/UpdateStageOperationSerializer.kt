/*
 * Builds the UpdateStage HTTP request: a POST to the fixed path "/UpdateStage" with a JSON body.
 * The body always carries arn, and carries name and the auto-participant recording configuration
 * only when they are set. The nested configuration is written by its own document serializer into
 * the same JSON serializer.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.UpdateStageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateStageOperationSerializer : HttpSerializer.NonStreaming<UpdateStageRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set as already encoded text, so it is used exactly as written.
        builder.url.path.encoded = "/UpdateStage"
        // The request body is the full byte array from serializeUpdateStageOperationBody, which is
        // produced before the request is returned.
        builder.body = HttpBody.fromBytes(serializeUpdateStageOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already on the builder and adds JSON only
            // when none is there.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateStageOperationBody(context: ExecutionContext, input: UpdateStageRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val AUTOPARTICIPANTRECORDINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoParticipantRecordingConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(AUTOPARTICIPANTRECORDINGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // arn has no null guard, while the two members below are written only when non-null. An
        // unset optional member is therefore left out of the JSON rather than sent as null.
        field(ARN_DESCRIPTOR, input.arn)
        // The function reference writes the nested object's members inside this struct, under the
        // "autoParticipantRecordingConfiguration" key.
        input.autoParticipantRecordingConfiguration?.let { field(AUTOPARTICIPANTRECORDINGCONFIGURATION_DESCRIPTOR, it, ::serializeAutoParticipantRecordingConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The serializer is only read out after serializeStruct has closed the object, so the bytes
    // form one complete JSON object.
    return serializer.toByteArray()
}
