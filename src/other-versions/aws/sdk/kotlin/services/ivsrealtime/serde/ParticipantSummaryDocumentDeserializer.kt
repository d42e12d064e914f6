/*
 * Reads one JSON object into a ParticipantSummary by filling its Builder one key at a time. Twelve
 * field descriptors map JSON names to indices. The deserializeStruct loop routes each index to a
 * conversion and a setter. firstJoinTime is parsed as an ISO 8601 timestamp, published and
 * redundantIngest as booleans, and four string fields go through fromValue into their enum types.
 * The rest are kept as plain strings. Keys without a descriptor are skipped, keys that are absent
 * leave the builder untouched, and once the object ends correctErrors runs before build.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingState
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantState
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantSummary
import aws.sdk.kotlin.services.ivsrealtime.model.ReplicationState
import aws.sdk.kotlin.services.ivsrealtime.model.ReplicationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeParticipantSummaryDocument(deserializer: Deserializer): ParticipantSummary {
    val builder = ParticipantSummary.Builder()
    // The descriptor only marks the kind as Timestamp; the text format is chosen at the read site
    // in the loop.
    val FIRSTJOINTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("firstJoinTime"))
    val INGESTCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ingestConfigurationArn"))
    val PARTICIPANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("participantId"))
    val PUBLISHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("published"))
    // recordingState, replicationState, replicationType and state are declared as
    // SerialKind.String, unlike recordingMode in the thumbnail reader. The conversion to enums
    // happens only through fromValue in the loop.
    val RECORDINGSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordingState"))
    val REDUNDANTINGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("redundantIngest"))
    val REPLICATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicationState"))
    val REPLICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicationType"))
    val SOURCESESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceSessionId"))
    val SOURCESTAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceStageArn"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("state"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    // Any field listed here that has no when branch below would fall through to skipValue and be
    // silently ignored.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIRSTJOINTIME_DESCRIPTOR)
        field(INGESTCONFIGURATIONARN_DESCRIPTOR)
        field(PARTICIPANTID_DESCRIPTOR)
        field(PUBLISHED_DESCRIPTOR)
        field(RECORDINGSTATE_DESCRIPTOR)
        field(REDUNDANTINGEST_DESCRIPTOR)
        field(REPLICATIONSTATE_DESCRIPTOR)
        field(REPLICATIONTYPE_DESCRIPTOR)
        field(SOURCESESSIONID_DESCRIPTOR)
        field(SOURCESTAGEARN_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has no more keys. The else branch skips the whole
            // value of an unknown key, nested content included, so the next findNextFieldIndex
            // starts on a key.
            when (findNextFieldIndex()) {
                // Timestamps are read only as ISO 8601 text; other encodings are left to
                // deserializeInstant to accept or reject.
                FIRSTJOINTIME_DESCRIPTOR.index -> builder.firstJoinTime = deserializeInstant(TimestampFormat.ISO_8601)
                INGESTCONFIGURATIONARN_DESCRIPTOR.index -> builder.ingestConfigurationArn = deserializeString()
                PARTICIPANTID_DESCRIPTOR.index -> builder.participantId = deserializeString()
                PUBLISHED_DESCRIPTOR.index -> builder.published = deserializeBoolean()
                // The string is read first and then mapped, so a recordingState value that
                // ParticipantRecordingState does not recognise is handled by fromValue, not by the
                // reader.
                RECORDINGSTATE_DESCRIPTOR.index -> builder.recordingState = ParticipantRecordingState.fromValue(deserializeString())
                REDUNDANTINGEST_DESCRIPTOR.index -> builder.redundantIngest = deserializeBoolean()
                REPLICATIONSTATE_DESCRIPTOR.index -> builder.replicationState = ReplicationState.fromValue(deserializeString())
                REPLICATIONTYPE_DESCRIPTOR.index -> builder.replicationType = ReplicationType.fromValue(deserializeString())
                SOURCESESSIONID_DESCRIPTOR.index -> builder.sourceSessionId = deserializeString()
                SOURCESTAGEARN_DESCRIPTOR.index -> builder.sourceStageArn = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = ParticipantState.fromValue(deserializeString())
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after the struct is fully consumed, so it sees the builder with every field the
    // JSON supplied.
    builder.correctErrors()
    return builder.build()
}
