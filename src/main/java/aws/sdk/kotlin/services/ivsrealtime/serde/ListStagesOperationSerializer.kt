/*
 * Builds the HTTP request for ListStages as a POST to the fixed path /ListStages, with a JSON body
 * produced by serializeListStagesOperationBody.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ListStagesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStagesOperationSerializer : HttpSerializer.NonStreaming<ListStagesRequest> {
    override fun serialize(context: ExecutionContext, input: ListStagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/ListStages"
        builder.body = HttpBody.fromBytes(serializeListStagesOperationBody(context, input))
        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing leaves
        // any value already set on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
