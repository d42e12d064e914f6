/*
 * Builds the HTTP request for DeleteEncoderConfiguration: a POST to a fixed path, whose JSON body
 * comes from serializeDeleteEncoderConfigurationOperationBody in the companion file.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.DeleteEncoderConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteEncoderConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteEncoderConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEncoderConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The operation always uses POST with a constant path, so no request field goes into the
        // URL and everything travels in the body.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/DeleteEncoderConfiguration"
        }

        // The body is built eagerly as bytes, which is why this is a NonStreaming serializer.
        builder.body = HttpBody.fromBytes(serializeDeleteEncoderConfigurationOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing leaves any value the
        // caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
