/*
 * Turns a ListStages response into a ListStagesResponse. A non-success status is handed to
 * throwListStagesError, which does not return. Otherwise the body is parsed by
 * deserializeListStagesOperationBody into a builder, which is then built.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ListStagesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStagesOperationDeserializer : HttpDeserializer.NonStreaming<ListStagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStagesResponse {
        if (!call.response.status.isSuccess()) {
            throwListStagesError(context, call, payload)
        }

        val builder = ListStagesResponse.Builder()
        // A successful response with no payload builds a response with no fields taken from a
        // body.
        if (payload != null) {
            deserializeListStagesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
