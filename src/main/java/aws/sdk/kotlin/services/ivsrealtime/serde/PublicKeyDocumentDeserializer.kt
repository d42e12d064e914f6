/*
 * Reads one public-key JSON object into a PublicKey. Each field descriptor ties a JSON name to an
 * index in OBJ_DESCRIPTOR. deserializeStruct then walks the object's fields in whatever order they
 * arrive, and each recognised index fills the matching builder property. Unknown fields are
 * skipped, the tags object is copied entry by entry into a string map, and correctErrors runs just
 * before build.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.PublicKey
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePublicKeyDocument(deserializer: Deserializer): PublicKey {
    val builder = PublicKey.Builder()
    // The when branches below compare against these same descriptor objects' indexes, so a field
    // added here needs both a field(...) entry in the build block and a matching branch.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val FINGERPRINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fingerprint"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PUBLICKEYMATERIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicKeyMaterial"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(FINGERPRINT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PUBLICKEYMATERIAL_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has ended. Any index not listed, such as one for an
            // unknown name, goes to skipValue, which consumes that whole value so the next lookup
            // starts at a field name.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                FINGERPRINT_DESCRIPTOR.index -> builder.fingerprint = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PUBLICKEYMATERIAL_DESCRIPTOR.index -> builder.publicKeyMaterial = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A tag whose value is JSON null throws instead of being stored, so the
                        // map never holds nulls. A repeated key keeps its last value because the
                        // assignment overwrites.
                        val v0 = if (nextHasValue()) {deserializeString()} else {throw DeserializationException("Invalid server response, missing required field from 'tags'.")}
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every field has been read, so it sees members the payload never sent. For
    // listed stages, ErrorPathTest expects a missing arn to come out as an empty string.
    builder.correctErrors()
    return builder.build()
}
