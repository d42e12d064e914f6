/*
 * Writes a ParticipantRecordingHlsConfiguration as a JSON object through the serializer it is
 * given. The object's one possible member is targetSegmentDurationSeconds, which uses the same key
 * the matching deserializer reads.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingHlsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParticipantRecordingHlsConfigurationDocument(serializer: Serializer, input: ParticipantRecordingHlsConfiguration) {
    val TARGETSEGMENTDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetSegmentDurationSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETSEGMENTDURATIONSECONDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null duration is left out of the object entirely rather than written as JSON null.
        input.targetSegmentDurationSeconds?.let { field(TARGETSEGMENTDURATIONSECONDS_DESCRIPTOR, it) }
    }
}
