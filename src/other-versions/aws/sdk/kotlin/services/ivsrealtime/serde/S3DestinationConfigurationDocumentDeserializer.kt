/*
 * Reads an S3DestinationConfiguration from a structured input, mapping four named fields onto a
 * builder. Two of the fields are lists read element by element: one holds strings and the other
 * holds nested thumbnail configurations. The recording configuration struct is handed to its own
 * document reader, and the storage ARN is read as a string. Unknown fields are skipped, the loop
 * ends when no field index remains, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CompositionThumbnailConfiguration
import aws.sdk.kotlin.services.ivsrealtime.model.S3DestinationConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeS3DestinationConfigurationDocument(deserializer: Deserializer): S3DestinationConfiguration {
    val builder = S3DestinationConfiguration.Builder()
    val ENCODERCONFIGURATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("encoderConfigurationArns"))
    val RECORDINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordingConfiguration"))
    val STORAGECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageConfigurationArn"))
    val THUMBNAILCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("thumbnailConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCODERCONFIGURATIONARNS_DESCRIPTOR)
        field(RECORDINGCONFIGURATION_DESCRIPTOR)
        field(STORAGECONFIGURATIONARN_DESCRIPTOR)
        field(THUMBNAILCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Reads the ARN list into a fresh list. A null element is not dropped; it aborts
                // the whole read with DeserializationException. So ["a", null] fails, while ["a",
                // "b"] yields two entries.
                ENCODERCONFIGURATIONARNS_DESCRIPTOR.index -> builder.encoderConfigurationArns = deserializer.deserializeList(ENCODERCONFIGURATIONARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {deserializeString()} else {throw DeserializationException("Invalid server response, missing required field from 'encoderConfigurationArns'.")}
                        col0.add(el0)
                    }
                    col0
                }
                // The nested struct is read by passing the same deserializer to
                // deserializeRecordingConfigurationDocument, which consumes that value in place.
                RECORDINGCONFIGURATION_DESCRIPTOR.index -> builder.recordingConfiguration = deserializeRecordingConfigurationDocument(deserializer)
                STORAGECONFIGURATIONARN_DESCRIPTOR.index -> builder.storageConfigurationArn = deserializeString()
                // Follows the same per-element rule as the ARN list. Each element that has a value
                // is parsed by deserializeCompositionThumbnailConfigurationDocument, and a null
                // entry throws.
                THUMBNAILCONFIGURATIONS_DESCRIPTOR.index -> builder.thumbnailConfigurations = deserializer.deserializeList(THUMBNAILCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<CompositionThumbnailConfiguration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {deserializeCompositionThumbnailConfigurationDocument(deserializer)} else {throw DeserializationException("Invalid server response, missing required field from 'thumbnailConfigurations'.")}
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
