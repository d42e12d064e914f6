/*
 * Writes a Video as a JSON object through the given serializer. Each of the four members is
 * written only when non-null, and each uses the same JSON name as the matching video reader.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.Video
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVideoDocument(serializer: Serializer, input: Video) {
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
    // The serializer is passed in rather than created here, so the object becomes part of whatever
    // document the caller is writing.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The write order (width, height, framerate, bitrate) differs from the descriptor order.
        // The reader matches members by name, so it still reads them correctly.
        input.width?.let { field(WIDTH_DESCRIPTOR, it) }
        input.height?.let { field(HEIGHT_DESCRIPTOR, it) }
        input.framerate?.let { field(FRAMERATE_DESCRIPTOR, it) }
        // A null member is left out of the JSON altogether rather than written as null.
        input.bitrate?.let { field(BITRATE_DESCRIPTOR, it) }
    }
}
