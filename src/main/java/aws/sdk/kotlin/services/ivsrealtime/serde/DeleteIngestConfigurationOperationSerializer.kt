/*
 * Builds the HTTP request for DeleteIngestConfiguration as a POST to a constant path, with a JSON
 * body from serializeDeleteIngestConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.DeleteIngestConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIngestConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteIngestConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIngestConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Both the method and the path are fixed, so the arn and force values are sent only in the
        // body.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/DeleteIngestConfiguration"
        }

        // The body is fully serialized into a byte array before it is attached to the request.
        builder.body = HttpBody.fromBytes(serializeDeleteIngestConfigurationOperationBody(context, input))
        // The JSON Content-Type is set only for a non-empty body and never overrides a header that
        // is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
