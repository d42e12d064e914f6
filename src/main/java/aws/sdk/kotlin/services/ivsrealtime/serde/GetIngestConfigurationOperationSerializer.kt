/*
 * Builds the GetIngestConfiguration request as a POST to a fixed path with a JSON body taken from
 * serializeGetIngestConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetIngestConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetIngestConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetIngestConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetIngestConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/GetIngestConfiguration"
        builder.body = HttpBody.fromBytes(serializeGetIngestConfigurationOperationBody(context, input))
        // If a Content-Type was already set, it stays; a non-empty body otherwise gets
        // application/json.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
