/*
 * Builds the GetStorageConfiguration HTTP request as a POST to /GetStorageConfiguration, with the
 * JSON from serializeGetStorageConfigurationOperationBody as its body.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetStorageConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetStorageConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetStorageConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetStorageConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/GetStorageConfiguration"
        }

        // The request is always a POST, and its fields travel in the JSON body, not in the path or
        // query.
        builder.body = HttpBody.fromBytes(serializeGetStorageConfigurationOperationBody(context, input))

        // The JSON header is added only for a non-empty body and never overrides a Content-Type
        // that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
