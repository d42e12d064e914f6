/*
 * Reads the response of DeleteIngestConfiguration. A non-2xx status is handed to
 * throwDeleteIngestConfigurationError. Otherwise an empty response object is built, because no
 * body fields are read.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.DeleteIngestConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteIngestConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIngestConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIngestConfigurationResponse {
        // That error helper returns Nothing, so on failure control never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwDeleteIngestConfigurationError(context, call, payload)
        }

        val builder = DeleteIngestConfigurationResponse.Builder()
        // The builder is adjusted before build() is called, and nothing from the payload is copied
        // into it.
        builder.correctErrors()
        return builder.build()
    }
}
