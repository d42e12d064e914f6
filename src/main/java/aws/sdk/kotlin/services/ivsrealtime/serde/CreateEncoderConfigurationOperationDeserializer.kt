/*
 * Turns a CreateEncoderConfiguration HTTP call into a response object, or hands a non-success
 * status to the error path before any body is read.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CreateEncoderConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateEncoderConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateEncoderConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEncoderConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            // throwCreateEncoderConfigurationError returns Nothing, so a failed status never
            // reaches the builder below.
            throwCreateEncoderConfigurationError(context, call, payload)
        }

        val builder = CreateEncoderConfigurationResponse.Builder()
        // A null payload leaves the builder unfilled rather than failing, so a success with no
        // body still yields a response.
        payload?.let { deserializeCreateEncoderConfigurationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
