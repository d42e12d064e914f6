/*
 * Writes an S3DestinationConfiguration as a JSON object. The storage ARN and the encoder ARN list
 * are always written. The recording configuration and the thumbnail list are written only when
 * non-null. Nested structures are handed to their own document serializers,
 * serializeRecordingConfigurationDocument and serializeCompositionThumbnailConfigurationDocument.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.S3DestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeS3DestinationConfigurationDocument(serializer: Serializer, input: S3DestinationConfiguration) {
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
    // Keys are written in the order of the calls below, not in the order the fields were
    // registered in OBJ_DESCRIPTOR.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(STORAGECONFIGURATIONARN_DESCRIPTOR, input.storageConfigurationArn)
        // encoderConfigurationArns is iterated with no null check, so it must be non-null. An
        // empty list still opens the list field but writes no elements.
        listField(ENCODERCONFIGURATIONARNS_DESCRIPTOR) {
            for (element in input.encoderConfigurationArns) {
                serializeString(element)
            }
        }
        // A null recordingConfiguration leaves the key out entirely. A non-null value is delegated
        // to the nested struct serializer.
        input.recordingConfiguration?.let { field(RECORDINGCONFIGURATION_DESCRIPTOR, it, ::serializeRecordingConfigurationDocument) }
        // A null list omits the key altogether, while an empty list still writes the key with no
        // elements. For example, null omits the key, but emptyList() writes
        // "thumbnailConfigurations" with no items.
        if (input.thumbnailConfigurations != null) {
            listField(THUMBNAILCONFIGURATIONS_DESCRIPTOR) {
                for (element in input.thumbnailConfigurations) {
                    // Each element is wrapped with asSdkSerializable, which binds it to
                    // serializeCompositionThumbnailConfigurationDocument and writes it as its own
                    // nested object inside the list.
                    serializeSdkSerializable(asSdkSerializable(element, ::serializeCompositionThumbnailConfigurationDocument))
                }
            }
        }
    }
}
