/*
 * Reads a JSON object into an S3Detail. The only key it recognises is "recordingPrefix", which it
 * reads as a string into the builder. It then calls correctErrors() on the builder and builds the
 * result.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.S3Detail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeS3DetailDocument(deserializer: Deserializer): S3Detail {
    val builder = S3Detail.Builder()
    val RECORDINGPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordingPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDINGPREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop pulls keys until findNextFieldIndex returns null. Keys other than
        // "recordingPrefix" are skipped, so an object with no recordingPrefix leaves that builder
        // field unset.
        while(true) {
            when (findNextFieldIndex()) {
                RECORDINGPREFIX_DESCRIPTOR.index -> builder.recordingPrefix = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
