/*
 * Builds the HTTP request for CreateEncoderConfiguration: a POST to a fixed path whose body is the
 * JSON from serializeCreateEncoderConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateEncoderConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateEncoderConfigurationOperationSerializer : HttpSerializer.NonStreaming<CreateEncoderConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEncoderConfigurationRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/CreateEncoderConfiguration"
            body = HttpBody.fromBytes(serializeCreateEncoderConfigurationOperationBody(context, input))
            // Content-Type is set only when the body is not HttpBody.Empty and only if no value is
            // already present, so a header set elsewhere is kept.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
        }
    }
}
