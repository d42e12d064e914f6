/*
 * Reads one JSON object into a ParticipantThumbnailConfiguration by filling its Builder field by
 * field. Three field descriptors tie the JSON names recordingMode, storage and
 * targetIntervalSeconds to indices. The deserializeStruct loop sends each index to the matching
 * conversion and setter, and skips any other key. When no fields remain, correctErrors runs and
 * then build produces the result.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantThumbnailConfiguration
import aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailRecordingMode
import aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailStorageType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParticipantThumbnailConfigurationDocument(deserializer: Deserializer): ParticipantThumbnailConfiguration {
    val builder = ParticipantThumbnailConfiguration.Builder()
    // The index each descriptor holds after registration in OBJ_DESCRIPTOR is the value
    // findNextFieldIndex returns, and the when branches below match on it.
    val RECORDINGMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recordingMode"))
    val STORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("storage"))
    val TARGETINTERVALSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetIntervalSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDINGMODE_DESCRIPTOR)
        field(STORAGE_DESCRIPTOR)
        field(TARGETINTERVALSECONDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null; every other outcome consumes
        // exactly one value, so the reader stays aligned on the next key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped to ThumbnailRecordingMode through fromValue, so how
                // unrecognised values are handled depends on that function.
                RECORDINGMODE_DESCRIPTOR.index -> builder.recordingMode = ThumbnailRecordingMode.fromValue(deserializeString())
                // A fresh list is built and assigned whole on each "storage" key, so a repeated
                // key replaces the earlier list instead of appending to it.
                STORAGE_DESCRIPTOR.index -> deserializer.deserializeList(STORAGE_DESCRIPTOR) {
                    val col0 = mutableListOf<ThumbnailStorageType>()
                    while (hasNextElement()) {
                        // null list elements are not allowed
                        if (!nextHasValue()) {
                            // A single JSON null anywhere in the array aborts the whole object;
                            // the element is not dropped.
                            throw DeserializationException("Invalid server response, missing required field from 'storage'.")
                        }
                        val el0 = ThumbnailStorageType.fromValue(deserializeString())
                        col0.add(el0)
                    }
                    builder.storage = col0
                }
                // A missing key leaves targetIntervalSeconds at whatever the Builder holds by
                // default.
                TARGETINTERVALSECONDS_DESCRIPTOR.index -> builder.targetIntervalSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the object is fully consumed, so it sees every field the JSON carried.
    builder.correctErrors()
    return builder.build()
}
