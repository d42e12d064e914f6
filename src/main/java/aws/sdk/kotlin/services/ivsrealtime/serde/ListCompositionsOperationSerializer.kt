/*
 * Builds the HTTP request for ListCompositions: a POST to /ListCompositions whose JSON body comes
 * from serializeListCompositionsOperationBody. A Content-Type of application/json is added only
 * when the body is non-empty and no Content-Type is already present.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ListCompositionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCompositionsOperationSerializer : HttpSerializer.NonStreaming<ListCompositionsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListCompositionsRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/ListCompositions"
        }

        builder.body = HttpBody.fromBytes(serializeListCompositionsOperationBody(context, input))
        // setMissing keeps any Content-Type header that was set earlier. An empty body gets no
        // header at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
