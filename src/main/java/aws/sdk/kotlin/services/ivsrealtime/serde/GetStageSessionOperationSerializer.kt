/*
 * Builds the HTTP request for GetStageSession as a POST to the fixed path /GetStageSession, with
 * the JSON produced by serializeGetStageSessionOperationBody as its body.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetStageSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetStageSessionOperationSerializer : HttpSerializer.NonStreaming<GetStageSessionRequest> {
    override fun serialize(context: ExecutionContext, input: GetStageSessionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/GetStageSession"
        }

        builder.body = HttpBody.fromBytes(serializeGetStageSessionOperationBody(context, input))

        // Content-Type is set only when a body exists and only if none is set already, since
        // setMissing leaves an existing header untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
