/*
 * Reads a video-settings JSON object into a Video. bitrate, height and width are read as integers
 * and framerate as a float. Unknown fields are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.Video
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVideoDocument(deserializer: Deserializer): Video {
    val builder = Video.Builder()
    val BITRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("bitrate"))
    val FRAMERATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("framerate"))
    val HEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("height"))
    val WIDTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("width"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BITRATE_DESCRIPTOR)
        field(FRAMERATE_DESCRIPTOR)
        field(HEIGHT_DESCRIPTOR)
        field(WIDTH_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Matching is by field name through the descriptor indexes, so the serializer's
            // different write order does not matter here.
            when (findNextFieldIndex()) {
                BITRATE_DESCRIPTOR.index -> builder.bitrate = deserializeInt()
                // framerate is the only float member. EncoderConfigurationOperationsTest sends
                // 30.0f and expects 30.0f back.
                FRAMERATE_DESCRIPTOR.index -> builder.framerate = deserializeFloat()
                HEIGHT_DESCRIPTOR.index -> builder.height = deserializeInt()
                WIDTH_DESCRIPTOR.index -> builder.width = deserializeInt()
                // A null index means no more fields. Any field not sent stays unset on the
                // builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every field has been read, so members the payload never sent can still be
    // set before build.
    builder.correctErrors()
    return builder.build()
}
