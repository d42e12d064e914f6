/*
 * Writes a ParticipantThumbnailConfiguration as one struct through the given Serializer, naming
 * its members recordingMode, storage and targetIntervalSeconds. The field descriptors and the
 * object descriptor are rebuilt on each call. Fields are written between beginStruct and
 * endStruct, and any property left null is omitted.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantThumbnailConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeParticipantThumbnailConfigurationDocument(serializer: Serializer, input: ParticipantThumbnailConfiguration) {
    val RECORDING_MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recordingMode"))
    val STORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("storage"))
    val TARGET_INTERVAL_SECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetIntervalSeconds"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(RECORDING_MODE_DESCRIPTOR)
        field(STORAGE_DESCRIPTOR)
        field(TARGET_INTERVAL_SECONDS_DESCRIPTOR)
    }
    serializer.beginStruct(objDescriptor)
        .apply {
            // A null interval writes nothing rather than a JSON null.
            input.targetIntervalSeconds?.also { field(TARGET_INTERVAL_SECONDS_DESCRIPTOR, it) }
            input.storage
                ?.also { listField(STORAGE_DESCRIPTOR) {
                    for (el0 in it) {
                    // Each storage element is written as its value string. An empty list still
                    // produces an empty storage list.
                    serializeString(el0.value)
                }
                } }
            // The enum is sent as its value string.
            input.recordingMode?.also { field(RECORDING_MODE_DESCRIPTOR, it.value) }
        }
        .endStruct()
}
