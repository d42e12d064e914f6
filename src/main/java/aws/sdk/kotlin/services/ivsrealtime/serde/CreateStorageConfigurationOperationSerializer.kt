/*
 * Builds the HTTP request for CreateStorageConfiguration. The serializer class sets a POST to a
 * fixed path and takes its body from serializeCreateStorageConfigurationOperationBody, which
 * writes the request's name, s3 and tags as one JSON object.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateStorageConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateStorageConfigurationOperationSerializer : HttpSerializer.NonStreaming<CreateStorageConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStorageConfigurationRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/CreateStorageConfiguration"
            body = HttpBody.fromBytes(serializeCreateStorageConfigurationOperationBody(context, input))
            // The header is added only when the body is not HttpBody.Empty, and setMissing keeps
            // any Content-Type that is already present.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
        }
    }
}

internal fun serializeCreateStorageConfigurationOperationBody(context: ExecutionContext, input: CreateStorageConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(S3_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Each field is written only when it is non-null, in the order name, s3, tags. For example,
    // name "a", no s3 and tags {"k": "v"} give {"name":"a","tags":{"k":"v"}}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // serializeS3StorageConfigurationDocument writes the s3 struct as a nested object under
        // "s3".
        input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeS3StorageConfigurationDocument) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Tag entries are written in the map's own iteration order, and an empty non-null
                // map still writes "tags": {}.
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }

    return serializer.toByteArray()
}
