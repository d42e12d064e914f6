/*
 * Builds the HTTP request for GetStage as a POST to a fixed path, carrying the JSON body from
 * serializeGetStageOperationBody.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetStageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetStageOperationSerializer : HttpSerializer.NonStreaming<GetStageRequest> {
    override fun serialize(context: ExecutionContext, input: GetStageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/GetStage"
        builder.body = HttpBody.fromBytes(serializeGetStageOperationBody(context, input))
        // Content-Type is set only for a non-empty body and only if no earlier step set it,
        // because setMissing does not overwrite an existing value.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
