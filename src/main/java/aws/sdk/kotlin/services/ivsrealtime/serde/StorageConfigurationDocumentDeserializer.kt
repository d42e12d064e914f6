/*
 * Reads a storage-configuration JSON object into a StorageConfiguration. arn and name are strings,
 * the "s3" object goes to deserializeS3StorageConfigurationDocument on the same deserializer, and
 * tags become a string map. Other members are skipped, then correctErrors and build finish the
 * object.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.StorageConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStorageConfigurationDocument(deserializer: Deserializer): StorageConfiguration {
    val builder = StorageConfiguration.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(S3_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each branch writes one builder property, so the order of fields in the JSON does not
            // matter.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Passing the shared deserializer lets the nested reader consume the whole s3
                // object before control returns to this loop.
                S3_DESCRIPTOR.index -> builder.s3 = deserializeS3StorageConfigurationDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null tag value throws, so a configuration with a null tag is never
                        // partly returned.
                        val v0 = if (nextHasValue()) {deserializeString()} else {throw DeserializationException("Invalid server response, missing required field from 'tags'.")}
                        map0[k0] = v0
                    }
                    map0
                }
                // A null index ends the walk. Anything not listed, including nested unknown
                // objects, is skipped as a whole value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after the loop so that members absent from the payload can be handled before
    // build.
    builder.correctErrors()
    return builder.build()
}
