/*
 * Turns a DeleteEncoderConfiguration HTTP response into an empty response object, or throws
 * through throwDeleteEncoderConfigurationError when the status is not a success.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.DeleteEncoderConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEncoderConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEncoderConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEncoderConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteEncoderConfigurationError(context, call, payload)
        }

        // The payload is never read on success, so the response holds no fields taken from the
        // body. correctErrors still runs before build().
        val builder = DeleteEncoderConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
