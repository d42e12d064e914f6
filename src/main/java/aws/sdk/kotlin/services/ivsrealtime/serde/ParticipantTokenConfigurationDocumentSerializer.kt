/*
 * Writes a ParticipantTokenConfiguration as one struct: duration, userId, an attributes map and a
 * capabilities list. Each member is emitted only when non-null, between beginStruct and endStruct,
 * so an all-null input yields an empty object.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeParticipantTokenConfigurationDocument(serializer: Serializer, input: ParticipantTokenConfiguration) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capabilities"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("duration"))
    val USER_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    // The object descriptor lists all four fields, though the fields are written below in a
    // different order.
    val objDescriptor = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(CAPABILITIES_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(USER_ID_DESCRIPTOR)
    }
    serializer.beginStruct(objDescriptor)
        .apply {
            // Duration goes out as an integer.
            input.duration?.also { field(DURATION_DESCRIPTOR, it) }
            input.userId?.also { field(USER_ID_DESCRIPTOR, it) }
            input.attributes
                ?.also { mapField(ATTRIBUTES_DESCRIPTOR) {
                    for ((key0, value0) in it) {
                        // Each pair becomes one map entry. An empty map still writes an empty
                        // attributes object.
                        entry(key0, value0)
                    }
                } }
            input.capabilities
                ?.also { listField(CAPABILITIES_DESCRIPTOR) {
                    for (el0 in it) {
                    // Each capability is written as its value string, keeping list order.
                    serializeString(el0.value)
                }
                } }
        }
        .endStruct()
}
