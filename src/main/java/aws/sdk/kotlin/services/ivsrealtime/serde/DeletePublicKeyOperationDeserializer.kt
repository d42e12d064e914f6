/*
 * Reads the response of DeletePublicKey. An error status goes to throwDeletePublicKeyError, and a
 * success status yields an empty response, since no payload fields are read.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.DeletePublicKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeletePublicKeyOperationDeserializer : HttpDeserializer.NonStreaming<DeletePublicKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePublicKeyResponse {
        // The throw helper never returns, so reaching the builder means the status was a success.
        if (!call.response.status.isSuccess()) {
            throwDeletePublicKeyError(context, call, payload)
        }

        // The payload is ignored on success, and the result comes only from a fresh, adjusted
        // builder.
        val builder = DeletePublicKeyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
