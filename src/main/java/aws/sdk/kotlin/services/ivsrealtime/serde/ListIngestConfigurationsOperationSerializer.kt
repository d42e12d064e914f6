/*
 * Builds the ListIngestConfigurations request: a POST to /ListIngestConfigurations with a JSON
 * body. serializeListIngestConfigurationsOperationBody writes only the input fields that are
 * non-null, and serialize wraps the resulting bytes as the HTTP body. Content-Type is set to
 * application/json only when the body is non-empty and the header is not already present.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ListIngestConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListIngestConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListIngestConfigurationsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListIngestConfigurationsRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/ListIngestConfigurations"
        }

        // The body is serialized completely into bytes before the emptiness check below.
        builder.body = HttpBody.fromBytes(serializeListIngestConfigurationsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that was already set unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Example: an input with maxResults = 10 and the other fields null gives an object holding only
 * "maxResults": 10. An input with every field null gives an object with no members.
 */
internal fun serializeListIngestConfigurationsOperationBody(context: ExecutionContext, input: ListIngestConfigurationsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val filterByStageArnDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterByStageArn"))
    val filterByStateDesc = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("filterByState"))
    val maxResultsDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val nextTokenDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val objDesc = SdkObjectDescriptor.build {
        field(filterByStageArnDesc)
        field(filterByStateDesc)
        field(maxResultsDesc)
        field(nextTokenDesc)
    }

    serializer.serializeStruct(objDesc) {
        input.filterByStageArn?.let { field(filterByStageArnDesc, it) }
        // The enum is written as its value string, not as the Kotlin constant name.
        input.filterByState?.let { field(filterByStateDesc, it.value) }
        // maxResults is sent as given, with no range check applied here.
        input.maxResults?.let { field(maxResultsDesc, it) }
        input.nextToken?.let { field(nextTokenDesc, it) }
    }
    return serializer.toByteArray()
}
