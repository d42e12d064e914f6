/*
 * Converts a CreateIngestConfiguration HTTP call into its response, handing any non-success status
 * to throwCreateIngestConfigurationError before any body parsing.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateIngestConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateIngestConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateIngestConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateIngestConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateIngestConfigurationError(context, call, payload)
        }

        val builder = CreateIngestConfigurationResponse.Builder()
        // Body members are read only when a payload exists; either way the builder passes through
        // correctErrors before build.
        payload?.let { deserializeCreateIngestConfigurationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
