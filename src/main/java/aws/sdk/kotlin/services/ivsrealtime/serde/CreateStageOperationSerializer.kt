/*
 * Builds the HTTP POST for CreateStage, writing a JSON body in which each field appears only if it
 * is set. Scalars and the tags map are written inline. Each participant token configuration, and
 * the auto participant recording configuration, is handed to its own document serializer, which
 * writes a nested object into the same JsonSerializer.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateStageOperationSerializer : HttpSerializer.NonStreaming<CreateStageRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStageRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/CreateStage"
            body = HttpBody.fromBytes(serializeCreateStageOperationBody(context, input))
            // Content-Type is set only if it is not already present and only for a non-Empty body.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
        }
    }
}

internal fun serializeCreateStageOperationBody(context: ExecutionContext, input: CreateStageRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTOPARTICIPANTRECORDINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoParticipantRecordingConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PARTICIPANTTOKENCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("participantTokenConfigurations"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOPARTICIPANTRECORDINGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARTICIPANTTOKENCONFIGURATIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A null tags map leaves the key out. Each entry is written as its key and string value,
        // in the map's iteration order.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        if (input.participantTokenConfigurations != null) {
            listField(PARTICIPANTTOKENCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.participantTokenConfigurations) {
                    // asSdkSerializable pairs each element with
                    // serializeParticipantTokenConfigurationDocument, so the list holds one nested
                    // object per configuration in list order. An empty list is written as [].
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeParticipantTokenConfigurationDocument))
                }
            }
        }
        // The recording configuration goes through the field overload that takes a serializer
        // function. This produces a nested object under autoParticipantRecordingConfiguration, but
        // only when the value is non-null.
        input.autoParticipantRecordingConfiguration?.let { field(AUTOPARTICIPANTRECORDINGCONFIGURATION_DESCRIPTOR, it, ::serializeAutoParticipantRecordingConfigurationDocument) }
    }

    return serializer.toByteArray()
}
