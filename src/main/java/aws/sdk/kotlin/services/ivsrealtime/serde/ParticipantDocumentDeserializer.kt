/*
 * Reads one JSON object into a Participant. Each known key is matched through its field descriptor
 * and stored on a builder. attributes is read as a string-to-string map, firstJoinTime as an
 * ISO-8601 timestamp, and state is converted from its string form. Unknown keys are skipped, and
 * the builder is built when the object ends.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.Participant
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeParticipantDocument(deserializer: Deserializer): Participant {
    val builder = Participant.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val FIRSTJOINTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("firstJoinTime"))
    val PARTICIPANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("participantId"))
    val PUBLISHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("published"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(FIRSTJOINTIME_DESCRIPTOR)
        field(PARTICIPANTID_DESCRIPTOR)
        field(PUBLISHED_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Reads each entry's key and then its value. A null value throws
                // DeserializationException. A repeated key overwrites the earlier one in map0, so
                // {"a":"1","a":"2"} leaves a = "2".
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {deserializeString()} else {throw DeserializationException("Invalid server response, missing required field from 'attributes'.")}
                        map0[k0] = v0
                    }
                    map0
                }
                // The timestamp is parsed from an ISO-8601 string, not from epoch seconds.
                FIRSTJOINTIME_DESCRIPTOR.index -> builder.firstJoinTime = deserializeInstant(TimestampFormat.ISO_8601)
                PARTICIPANTID_DESCRIPTOR.index -> builder.participantId = deserializeString()
                // published is read as a JSON boolean.
                PUBLISHED_DESCRIPTOR.index -> builder.published = deserializeBoolean()
                // The state string is mapped to ParticipantState through fromValue.
                STATE_DESCRIPTOR.index -> builder.state = ParticipantState.fromValue(deserializeString())
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                // The end of the object stops the loop, and any key not listed above has already
                // been skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
