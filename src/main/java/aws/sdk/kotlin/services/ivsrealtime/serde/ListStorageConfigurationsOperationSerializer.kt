/*
 * Builds the ListStorageConfigurations request: a POST to /ListStorageConfigurations. Its JSON
 * body holds maxResults and nextToken only when each is non-null. The body bytes come from
 * serializeListStorageConfigurationsOperationBody, and Content-Type is added only for a non-empty
 * body that lacks the header.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ListStorageConfigurationsRequest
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

internal class ListStorageConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListStorageConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStorageConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is written straight onto the URL builder, which sets the same encoded path as
        // the url { } block used by the other serializers.
        builder.url.path.encoded = "/ListStorageConfigurations"
        builder.body = HttpBody.fromBytes(serializeListStorageConfigurationsOperationBody(context, input))
        // An empty body leaves Content-Type unset. setMissing does not replace a header that is
        // already there.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Example: maxResults = 5 with nextToken = "t" writes both keys, while a nextToken of null drops
 * that key entirely.
 */
internal fun serializeListStorageConfigurationsOperationBody(context: ExecutionContext, input: ListStorageConfigurationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, each only when non-null.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
