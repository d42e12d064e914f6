/*
 * Builds the HTTP request for GetPublicKey as a POST to a fixed path, with the JSON body produced
 * by serializeGetPublicKeyOperationBody.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetPublicKeyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPublicKeyOperationSerializer : HttpSerializer.NonStreaming<GetPublicKeyRequest> {
    override fun serialize(context: ExecutionContext, input: GetPublicKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/GetPublicKey"
        builder.body = HttpBody.fromBytes(serializeGetPublicKeyOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder untouched, and the header is
        // only considered when the body has bytes.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
