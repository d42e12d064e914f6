/*
 * Turns a ListStorageConfigurations HTTP call into a response object. Non-success statuses go to
 * throwListStorageConfigurationsError, which always throws, and success bodies are parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ListStorageConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStorageConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListStorageConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStorageConfigurationsResponse {
        if (!call.response.status.isSuccess()) {
            throwListStorageConfigurationsError(context, call, payload)
        }
        
        val builder = ListStorageConfigurationsResponse.Builder()
        // A null payload yields a response with no fields set, which still passes through
        // correctErrors and build.
        if (payload != null) {
            deserializeListStorageConfigurationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
