/*
 * Reads a ChannelDestinationConfiguration from a JSON object. The two descriptors register the
 * known keys, and the loop pulls field indexes from the deserializer until none remain. The values
 * fill a builder, which is corrected and built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ChannelDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChannelDestinationConfigurationDocument(deserializer: Deserializer): ChannelDestinationConfiguration {
    val builder = ChannelDestinationConfiguration.Builder()
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelArn"))
    val ENCODERCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encoderConfigurationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
        field(ENCODERCONFIGURATIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys fall to the else branch and are skipped, so extra fields do not fail
            // the read. A repeated key overwrites the earlier builder value: two channelArn
            // entries, "a" then "b", end with b.
            when (findNextFieldIndex()) {
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()
                ENCODERCONFIGURATIONARN_DESCRIPTOR.index -> builder.encoderConfigurationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
