/*
 * Turns a GetStage HTTP call into a GetStageResponse. Non-success statuses go to
 * throwGetStageError, which never returns, so the builder code is reached only on success.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetStageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetStageOperationDeserializer : HttpDeserializer.NonStreaming<GetStageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStageResponse {
        if (!call.response.status.isSuccess()) {
            throwGetStageError(context, call, payload)
        }

        val builder = GetStageResponse.Builder()
        // With no payload the builder keeps whatever it starts with; correctErrors still runs
        // afterwards, before build.
        if (payload != null) {
            deserializeGetStageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
