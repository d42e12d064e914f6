/*
 * Reads a JSON object into an S3StorageConfiguration. The only key it recognises is "bucketName",
 * which it reads as a string into the builder. It then calls correctErrors() on the builder and
 * builds the result.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.S3StorageConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeS3StorageConfigurationDocument(deserializer: Deserializer): S3StorageConfiguration {
    val builder = S3StorageConfiguration.Builder()
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Any
            // key not registered in OBJ_DESCRIPTOR falls to skipValue, so unknown keys are passed
            // over instead of failing the parse.
            when (findNextFieldIndex()) {
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read, so it acts on the builder's final
    // state just before build().
    builder.correctErrors()
    return builder.build()
}
