/*
 * Writes an AutoParticipantRecordingConfiguration as a JSON object through the given Serializer.
 * Six field descriptors set the JSON key and kind of each property, and OBJ_DESCRIPTOR groups
 * them. serializeStruct then emits the values. Nested configurations are passed to their own
 * document serializers, so this function only decides which keys appear and what each one carries.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.AutoParticipantRecordingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAutoParticipantRecordingConfigurationDocument(serializer: Serializer, input: AutoParticipantRecordingConfiguration) {
    // The descriptors are local values, so they are built again on every call.
    val HLSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("hlsConfiguration"),
    )
    val MEDIATYPES_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("mediaTypes"),
    )
    val RECORDPARTICIPANTREPLICAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("recordParticipantReplicas"))
    val RECORDINGRECONNECTWINDOWSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("recordingReconnectWindowSeconds"))
    val STORAGECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("storageConfigurationArn"),
    )
    val THUMBNAILCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("thumbnailConfiguration"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HLSCONFIGURATION_DESCRIPTOR)
        field(MEDIATYPES_DESCRIPTOR)
        field(RECORDPARTICIPANTREPLICAS_DESCRIPTOR)
        field(RECORDINGRECONNECTWINDOWSECONDS_DESCRIPTOR)
        field(STORAGECONFIGURATIONARN_DESCRIPTOR)
        field(THUMBNAILCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(STORAGECONFIGURATIONARN_DESCRIPTOR, input.storageConfigurationArn)
        // A null list leaves out the mediaTypes key entirely, but an empty list still writes an
        // empty array. Each element is written as the string in its value property, so two entries
        // give a two-string array.
        if (input.mediaTypes != null) {
            listField(MEDIATYPES_DESCRIPTOR) {
                for (el0 in input.mediaTypes) {
                    serializeString(el0.value)
                }
            }
        }
        // The thumbnail and HLS structs are written only when they are non-null, and each is
        // delegated to its own serializer function inside this struct.
        input.thumbnailConfiguration?.let { field(THUMBNAILCONFIGURATION_DESCRIPTOR, it, ::serializeParticipantThumbnailConfigurationDocument) }
        field(RECORDINGRECONNECTWINDOWSECONDS_DESCRIPTOR, input.recordingReconnectWindowSeconds)
        input.hlsConfiguration?.let { field(HLSCONFIGURATION_DESCRIPTOR, it, ::serializeParticipantRecordingHlsConfigurationDocument) }
        field(RECORDPARTICIPANTREPLICAS_DESCRIPTOR, input.recordParticipantReplicas)
    }
}
