/*
 * Turns a CreateIngestConfigurationRequest into an HTTP POST whose JSON body is produced by
 * serializeCreateIngestConfigurationOperationBody. The body writer declares a descriptor for each
 * field, then writes only the fields that are non-null, so absent inputs are left out of the JSON
 * rather than sent as null.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateIngestConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateIngestConfigurationOperationSerializer : HttpSerializer.NonStreaming<CreateIngestConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateIngestConfigurationRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The path is fixed and no request field is placed in the URL, query or headers, so
            // all input travels in the body.
            url.path.encoded = "/CreateIngestConfiguration"
            body = HttpBody.fromBytes(serializeCreateIngestConfigurationOperationBody(context, input))
            // setMissing keeps any Content-Type that is already set, and the check skips the
            // header only for an Empty body.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
        }
    }
}

internal fun serializeCreateIngestConfigurationOperationBody(context: ExecutionContext, input: CreateIngestConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("attributes"))
    val INGESTPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ingestProtocol"))
    val INSECUREINGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("insecureIngest"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REDUNDANTINGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("redundantIngest"))
    val STAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(INGESTPROTOCOL_DESCRIPTOR)
        field(INSECUREINGEST_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REDUNDANTINGEST_DESCRIPTOR)
        field(STAGEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    // Fields are written in the order of the statements below, not the descriptor order; for
    // example, name, stageArn and userId come before attributes.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.stageArn?.let { field(STAGEARN_DESCRIPTOR, it) }
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
        // A null map writes nothing, while an empty map still writes "attributes" as an empty
        // object.
        if (input.attributes != null) {
            mapField(ATTRIBUTES_DESCRIPTOR) {
                input.attributes.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        // The enum is written as its .value string, so whatever string that value carries is sent
        // unchanged.
        input.ingestProtocol?.let { field(INGESTPROTOCOL_DESCRIPTOR, it.value) }
        input.insecureIngest?.let { field(INSECUREINGEST_DESCRIPTOR, it) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        input.redundantIngest?.let { field(REDUNDANTINGEST_DESCRIPTOR, it) }
    }

    // The bytes are taken only after serializeStruct has returned and the object has been closed.
    return serializer.toByteArray()
}
