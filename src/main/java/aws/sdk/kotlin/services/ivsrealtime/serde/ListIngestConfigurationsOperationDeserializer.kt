/*
 * Turns an HTTP response to the ingest-configuration listing call into a response object.
 * Non-success statuses are routed to the error path before any body parsing.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ListIngestConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListIngestConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListIngestConfigurationsResponse> {
    
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListIngestConfigurationsResponse {
        if (!call.response.status.isSuccess()) {
            // throwListIngestConfigurationsError returns Nothing, so a failed call never reaches
            // the builder below.
            throwListIngestConfigurationsError(context, call, payload)
        }
        
        val builder = ListIngestConfigurationsResponse.Builder()
        // With a null payload the builder stays unfilled, and correctErrors and build still run on
        // it.
        if (payload != null) {
            builder.deserializeListIngestConfigurationsOperationBody(payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
