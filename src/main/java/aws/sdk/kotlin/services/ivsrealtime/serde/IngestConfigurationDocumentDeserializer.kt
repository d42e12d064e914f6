/*
 * Reads one IngestConfiguration JSON object into the model through its builder, matching each key
 * against twelve descriptors. Strings and the redundantIngest boolean go straight to the builder,
 * while ingestProtocol and state are read as strings and turned into enums. attributes and tags
 * become String-to-String maps. redundantIngestCredentials becomes a list whose elements
 * deserializeRedundantIngestCredentialDocument reads with the same deserializer.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.IngestConfiguration
import aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationState
import aws.sdk.kotlin.services.ivsrealtime.model.IngestProtocol
import aws.sdk.kotlin.services.ivsrealtime.model.RedundantIngestCredential
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIngestConfigurationDocument(deserializer: Deserializer): IngestConfiguration {
    val builder = IngestConfiguration.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val INGESTPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ingestProtocol"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PARTICIPANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("participantId"))
    val REDUNDANTINGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("redundantIngest"))
    val REDUNDANTINGESTCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("redundantIngestCredentials"))
    val STAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageArn"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val STREAMKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamKey"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    // findNextFieldIndex returns the indices this builder assigns, so every descriptor the loop
    // matches on has to be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(INGESTPROTOCOL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARTICIPANTID_DESCRIPTOR)
        field(REDUNDANTINGEST_DESCRIPTOR)
        field(REDUNDANTINGESTCREDENTIALS_DESCRIPTOR)
        field(STAGEARN_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STREAMKEY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are handled in whatever order they arrive. A null index means the object has
            // ended, and unknown keys are skipped.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // A fresh map is built for each "attributes" key, so a repeated key replaces the
                // earlier map instead of merging.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null attribute value fails the whole read. For example, {"attributes":
                        // {"a": null}} throws instead of storing a missing entry.
                        val v0 = if (nextHasValue()) {deserializeString()} else {throw DeserializationException("Invalid server response, missing required field from 'attributes'.")}
                        map0[k0] = v0
                    }
                    map0
                }
                // The protocol arrives as a plain string, and IngestProtocol.fromValue maps it to
                // the enum.
                INGESTPROTOCOL_DESCRIPTOR.index -> builder.ingestProtocol = IngestProtocol.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PARTICIPANTID_DESCRIPTOR.index -> builder.participantId = deserializeString()
                // This value is read as a JSON boolean, not as a string.
                REDUNDANTINGEST_DESCRIPTOR.index -> builder.redundantIngest = deserializeBoolean()
                REDUNDANTINGESTCREDENTIALS_DESCRIPTOR.index -> builder.redundantIngestCredentials = deserializer.deserializeList(REDUNDANTINGESTCREDENTIALS_DESCRIPTOR) {
                    val col0 = mutableListOf<RedundantIngestCredential>()
                    while (hasNextElement()) {
                        // Elements are read in order by the nested deserializer, which shares this
                        // reader. A null element, as in [null], throws DeserializationException.
                        val el0 = if (nextHasValue()) {deserializeRedundantIngestCredentialDocument(deserializer)} else {throw DeserializationException("Invalid server response, missing required field from 'redundantIngestCredentials'.")}
                        col0.add(el0)
                    }
                    col0
                }
                STAGEARN_DESCRIPTOR.index -> builder.stageArn = deserializeString()
                // state goes through IngestConfigurationState.fromValue in the same way as the
                // protocol.
                STATE_DESCRIPTOR.index -> builder.state = IngestConfigurationState.fromValue(deserializeString())
                STREAMKEY_DESCRIPTOR.index -> builder.streamKey = deserializeString()
                // Tags follow the same rules as attributes: null values throw, and repeated keys
                // inside the object keep the last value.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {deserializeString()} else {throw DeserializationException("Invalid server response, missing required field from 'tags'.")}
                        map0[k0] = v0
                    }
                    map0
                }
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every key has been read and before build().
    builder.correctErrors()
    return builder.build()
}
