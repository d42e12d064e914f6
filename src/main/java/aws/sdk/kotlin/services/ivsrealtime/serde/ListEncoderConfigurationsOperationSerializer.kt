/*
 * Builds the HTTP request for the encoder-configuration listing call. It is a POST to a fixed
 * path, and its JSON body comes from serializeListEncoderConfigurationsOperationBody.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ListEncoderConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListEncoderConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListEncoderConfigurationsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListEncoderConfigurationsRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so no further escaping is applied to it.
            path.encoded = "/ListEncoderConfigurations"
        }

        builder.body = HttpBody.fromBytes(serializeListEncoderConfigurationsOperationBody(context, input))
        // Content-Type is added only for a non-empty body. setMissing leaves any Content-Type
        // header that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
