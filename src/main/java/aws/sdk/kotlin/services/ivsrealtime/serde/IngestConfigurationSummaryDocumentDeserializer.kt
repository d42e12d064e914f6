/*
 * Reads one JSON object into an IngestConfigurationSummary. Each JSON key has a field descriptor
 * registered on an object descriptor, and a loop then asks the deserializer for the next known
 * field and stores its value on a builder. The two enum fields arrive as strings and are converted
 * with fromValue. Unknown keys are skipped, and the builder is built once the object ends. The
 * caller passes a deserializer that sits at the start of the object, as the ingestConfigurations
 * list loop in throwListIngestConfigurations' sibling body parser does for each element.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationState
import aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationSummary
import aws.sdk.kotlin.services.ivsrealtime.model.IngestProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads from the caller's deserializer in place, so it leaves that deserializer just past this
 * object, ready for the caller's next element.
 */
internal fun deserializeIngestConfigurationSummaryDocument(deserializer: Deserializer): IngestConfigurationSummary {
    val builder = IngestConfigurationSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val INGESTPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ingestProtocol"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PARTICIPANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("participantId"))
    val STAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageArn"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    // findNextFieldIndex returns the index of the descriptor whose JSON name matches the current
    // key, so every descriptor the when below tests must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(INGESTPROTOCOL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARTICIPANTID_DESCRIPTOR)
        field(STAGEARN_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may come in any order, and each branch overwrites only its own builder
            // property, so a key repeated in the payload keeps its last value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The wire value is read as a plain string and mapped to the enum afterwards;
                // "state" on the line below is handled the same way.
                INGESTPROTOCOL_DESCRIPTOR.index -> builder.ingestProtocol = IngestProtocol.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PARTICIPANTID_DESCRIPTOR.index -> builder.participantId = deserializeString()
                STAGEARN_DESCRIPTOR.index -> builder.stageArn = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = IngestConfigurationState.fromValue(deserializeString())
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                // null means the object has no more keys, so the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after every key has been consumed and before build(), which is the only point where
    // the finished summary is produced.
    builder.correctErrors()
    return builder.build()
}
