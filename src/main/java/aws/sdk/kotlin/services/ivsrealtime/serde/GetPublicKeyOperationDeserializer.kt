/*
 * Turns a GetPublicKey HTTP response into a GetPublicKeyResponse: non-success statuses throw
 * through throwGetPublicKeyError, and otherwise deserializeGetPublicKeyOperationBody reads the
 * body.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetPublicKeyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPublicKeyOperationDeserializer : HttpDeserializer.NonStreaming<GetPublicKeyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPublicKeyResponse {
        if (!call.response.status.isSuccess()) {
            throwGetPublicKeyError(context, call, payload)
        }

        val builder = GetPublicKeyResponse.Builder()
        // A null payload skips body parsing, so an empty response is built and then passed through
        // correctErrors.
        if (payload != null) {
            deserializeGetPublicKeyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
