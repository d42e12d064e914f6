/*
 * Reads one auto participant recording configuration object from a shared Deserializer into its
 * model. Field descriptors tie JSON keys to indexes, and a loop asks for the next known field
 * index and dispatches on it. Nested structs are handed to their own document readers, which
 * continue on the same deserializer. The mediaTypes list is converted element by element into enum
 * values, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.AutoParticipantRecordingConfiguration
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The caller must have positioned deserializer at the start of this object. Keys that are absent
 * from the JSON leave the matching builder fields at their defaults.
 */
internal fun deserializeAutoParticipantRecordingConfigurationDocument(deserializer: Deserializer): AutoParticipantRecordingConfiguration {
    val builder = AutoParticipantRecordingConfiguration.Builder()
    val HLSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hlsConfiguration"))
    val MEDIATYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mediaTypes"))
    val RECORDPARTICIPANTREPLICAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("recordParticipantReplicas"))
    val RECORDINGRECONNECTWINDOWSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("recordingReconnectWindowSeconds"))
    val STORAGECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageConfigurationArn"))
    val THUMBNAILCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("thumbnailConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HLSCONFIGURATION_DESCRIPTOR)
        field(MEDIATYPES_DESCRIPTOR)
        field(RECORDPARTICIPANTREPLICAS_DESCRIPTOR)
        field(RECORDINGRECONNECTWINDOWSECONDS_DESCRIPTOR)
        field(STORAGECONFIGURATIONARN_DESCRIPTOR)
        field(THUMBNAILCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nested objects are read by passing along the same deserializer. The sub-reader
                // consumes the whole nested value, and the loop then resumes at the next key.
                HLSCONFIGURATION_DESCRIPTOR.index -> builder.hlsConfiguration = deserializeParticipantRecordingHlsConfigurationDocument(deserializer)
                MEDIATYPES_DESCRIPTOR.index -> builder.mediaTypes = deserializer.deserializeList(MEDIATYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<ParticipantRecordingMediaType>()
                    while (hasNextElement()) {
                        // Each present string goes through
                        // ParticipantRecordingMediaType.fromValue. A JSON null element throws
                        // DeserializationException, so for ["a", null] the first element is
                        // converted and the second aborts the whole read.
                        val el0 = if (nextHasValue()) {ParticipantRecordingMediaType.fromValue(deserializeString())} else {throw DeserializationException("Invalid server response, missing required field from 'mediaTypes'.")}
                        col0.add(el0)
                    }
                    col0
                }
                RECORDPARTICIPANTREPLICAS_DESCRIPTOR.index -> builder.recordParticipantReplicas = deserializeBoolean()
                RECORDINGRECONNECTWINDOWSECONDS_DESCRIPTOR.index -> builder.recordingReconnectWindowSeconds = deserializeInt()
                STORAGECONFIGURATIONARN_DESCRIPTOR.index -> builder.storageConfigurationArn = deserializeString()
                THUMBNAILCONFIGURATION_DESCRIPTOR.index -> builder.thumbnailConfiguration = deserializeParticipantThumbnailConfigurationDocument(deserializer)
                // null means the object has ended; keys without a descriptor are skipped so that
                // unrecognized fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors must run before build, because build takes its values from the builder at that
    // moment.
    builder.correctErrors()
    return builder.build()
}
