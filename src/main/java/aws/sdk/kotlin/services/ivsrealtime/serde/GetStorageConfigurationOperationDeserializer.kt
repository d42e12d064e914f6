/*
 * Reads the HTTP response of GetStorageConfiguration. A non-success status goes to
 * throwGetStorageConfigurationError, which always throws, and otherwise the JSON body, when
 * present, fills a GetStorageConfigurationResponse builder.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetStorageConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetStorageConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetStorageConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStorageConfigurationResponse {
        if (!call.response.status.isSuccess()) throwGetStorageConfigurationError(context, call, payload)
        val builder = GetStorageConfigurationResponse.Builder()
        // A null payload leaves the builder empty, and the response is still built after
        // correctErrors runs.
        if (payload != null) {
            deserializeGetStorageConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
