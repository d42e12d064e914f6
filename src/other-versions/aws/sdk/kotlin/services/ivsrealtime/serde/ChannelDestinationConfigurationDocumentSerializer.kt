/*
 * Writes a ChannelDestinationConfiguration as a JSON object with the keys channelArn and
 * encoderConfigurationArn, registering both in OBJ_DESCRIPTOR before serializeStruct emits the
 * values.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ChannelDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeChannelDestinationConfigurationDocument(serializer: Serializer, input: ChannelDestinationConfiguration) {
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("channelArn"),
    )
    val ENCODERCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("encoderConfigurationArn"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
        field(ENCODERCONFIGURATIONARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // channelArn is passed on every call, but encoderConfigurationArn is written only when it
        // is non-null, so a null value gives an object without that key.
        field(CHANNELARN_DESCRIPTOR, input.channelArn)
        input.encoderConfigurationArn?.let { field(ENCODERCONFIGURATIONARN_DESCRIPTOR, it) }
    }
}
