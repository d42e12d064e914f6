/*
 * Turns an HTTP response to the encoder-configuration listing call into a response object. Any
 * non-success status is sent to the error path before any body parsing happens.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ListEncoderConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListEncoderConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<ListEncoderConfigurationsResponse> {
    
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEncoderConfigurationsResponse {
        // throwListEncoderConfigurationsError returns Nothing, so a failed call never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwListEncoderConfigurationsError(context, call, payload)
        }
        
        val builder = ListEncoderConfigurationsResponse.Builder()
        // A null payload leaves the builder unfilled, and correctErrors and build still run on it.
        if (payload != null) {
            builder.deserializeListEncoderConfigurationsOperationBody(payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
