/*
 * Writes an S3StorageConfiguration as a JSON object. Its single string member, bucketName, is
 * emitted under the key "bucketName".
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.S3StorageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeS3StorageConfigurationDocument(serializer: Serializer, input: S3StorageConfiguration) {
    // The field descriptors are rebuilt on each call. Their JSON names must match the ones the
    // deserializer registers for the same shape.
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // bucketName is passed without a null check, so the serializer's field overload decides
        // what an absent value produces.
        field(BUCKETNAME_DESCRIPTOR, input.bucketName)
    }
}
