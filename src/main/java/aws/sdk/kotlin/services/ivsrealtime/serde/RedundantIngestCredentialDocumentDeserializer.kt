/*
 * Reads a RedundantIngestCredential from a structured input. It declares the two string fields it
 * recognises, walks the struct one field at a time, copies matching values into a builder and
 * skips any others, then builds the result.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.RedundantIngestCredential
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRedundantIngestCredentialDocument(deserializer: Deserializer): RedundantIngestCredential {
    val builder = RedundantIngestCredential.Builder()
    val PARTICIPANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("participantId"))
    val STREAMKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARTICIPANTID_DESCRIPTOR)
        field(STREAMKEY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // An unrecognised field index falls to skipValue, so extra keys are consumed without
            // error. A null index means the struct has no more fields and ends the loop.
            when (findNextFieldIndex()) {
                PARTICIPANTID_DESCRIPTOR.index -> builder.participantId = deserializeString()
                STREAMKEY_DESCRIPTOR.index -> builder.streamKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
