/*
 * Writes a CreateEncoderConfigurationRequest as a JSON object with name, tags and video members,
 * emitting only those that are set.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateEncoderConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateEncoderConfigurationOperationBody(context: ExecutionContext, input: CreateEncoderConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VIDEO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("video"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VIDEO_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out of the JSON instead of being written as null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Tags become a nested JSON object of key-value pairs; for example tags {"env":"dev"}
        // writes "tags":{"env":"dev"}, and an empty map still writes an empty object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        // The video struct is written by serializeVideoDocument as a nested object under the video
        // key.
        input.video?.let{field(VIDEO_DESCRIPTOR,it, ::serializeVideoDocument)}
    }

    return serializer.toByteArray()
}
