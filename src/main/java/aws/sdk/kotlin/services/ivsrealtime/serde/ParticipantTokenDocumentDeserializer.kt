/*
 * Reads one JSON object into a ParticipantToken. attributes is read as a map of strings,
 * capabilities as a list of enum values, duration as an integer and expirationTime as an ISO-8601
 * timestamp. The remaining keys are plain strings. Unknown keys are skipped, and the builder is
 * built when the object ends.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantToken
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenCapability
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeParticipantTokenDocument(deserializer: Deserializer): ParticipantToken {
    val builder = ParticipantToken.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capabilities"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("duration"))
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expirationTime"))
    val PARTICIPANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("participantId"))
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(CAPABILITIES_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(EXPIRATIONTIME_DESCRIPTOR)
        field(PARTICIPANTID_DESCRIPTOR)
        field(TOKEN_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A null map value throws DeserializationException. A repeated key keeps its last
                // value, because each entry overwrites map0[k0].
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {deserializeString()} else {throw DeserializationException("Invalid server response, missing required field from 'attributes'.")}
                        map0[k0] = v0
                    }
                    map0
                }
                // Each element string is mapped to a ParticipantTokenCapability. A null element
                // throws DeserializationException, and an empty array gives an empty list.
                CAPABILITIES_DESCRIPTOR.index -> builder.capabilities = deserializer.deserializeList(CAPABILITIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ParticipantTokenCapability>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {ParticipantTokenCapability.fromValue(deserializeString())} else {throw DeserializationException("Invalid server response, missing required field from 'capabilities'.")}
                        col0.add(el0)
                    }
                    col0
                }
                // duration is read as an Int exactly as sent.
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeInt()
                // Like firstJoinTime in the Participant reader, this timestamp is parsed as an
                // ISO-8601 string.
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeInstant(TimestampFormat.ISO_8601)
                PARTICIPANTID_DESCRIPTOR.index -> builder.participantId = deserializeString()
                // The token string is stored without any change.
                TOKEN_DESCRIPTOR.index -> builder.token = deserializeString()
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                // null marks the end of the object and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
