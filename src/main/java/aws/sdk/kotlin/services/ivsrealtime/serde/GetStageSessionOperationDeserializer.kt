/*
 * Turns the HTTP response of the GetStageSession call into a GetStageSessionResponse, sending any
 * non-success status to throwGetStageSessionError and otherwise filling a builder from the JSON
 * body.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetStageSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetStageSessionOperationDeserializer : HttpDeserializer.NonStreaming<GetStageSessionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetStageSessionResponse {
        // throwGetStageSessionError returns Nothing, so an error status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwGetStageSessionError(context, call, payload)
        val builder = GetStageSessionResponse.Builder()
        if (payload != null) {
            deserializeGetStageSessionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
