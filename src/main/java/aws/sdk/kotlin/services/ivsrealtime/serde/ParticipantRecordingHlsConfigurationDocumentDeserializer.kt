/*
 * Reads one JSON object into a ParticipantRecordingHlsConfiguration. The only key it keeps is
 * targetSegmentDurationSeconds, which is read as an integer. Every other key is skipped, and the
 * builder is built when the object ends.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingHlsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParticipantRecordingHlsConfigurationDocument(deserializer: Deserializer): ParticipantRecordingHlsConfiguration {
    val builder = ParticipantRecordingHlsConfiguration.Builder()
    val TARGETSEGMENTDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetSegmentDurationSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETSEGMENTDURATIONSECONDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The value is read as an Int with no range check at this point.
                TARGETSEGMENTDURATIONSECONDS_DESCRIPTOR.index -> builder.targetSegmentDurationSeconds = deserializeInt()
                // An object without this key leaves targetSegmentDurationSeconds unset on the
                // builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
