/*
 * Builds the GetParticipant HTTP request: a POST to a fixed path with a JSON body that
 * serializeGetParticipantOperationBody writes from the request's participantId, sessionId and
 * stageArn.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetParticipantRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetParticipantOperationSerializer : HttpSerializer.NonStreaming<GetParticipantRequest> {
    override fun serialize(context: ExecutionContext, input: GetParticipantRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set in encoded form, so the string is used as written.
        builder.url {
            path.encoded = "/GetParticipant"
        }

        builder.body = HttpBody.fromBytes(serializeGetParticipantOperationBody(context, input))

        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing keeps any
        // value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeGetParticipantOperationBody(context: ExecutionContext, input: GetParticipantRequest): ByteArray {
    val serializer = JsonSerializer()
    val PARTICIPANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("participantId"))
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val STAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARTICIPANTID_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(STAGEARN_DESCRIPTOR)
    }
    // Each id is written only when it is non-null, in the order participantId, sessionId,
    // stageArn. For example, participantId "p", sessionId null and stageArn "s" give
    // {"participantId":"p","stageArn":"s"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.participantId?.let { field(PARTICIPANTID_DESCRIPTOR, it) }
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
        input.stageArn?.let { field(STAGEARN_DESCRIPTOR, it) }
    }
    // serialize turns the bytes returned here into the request body through HttpBody.fromBytes.
    return serializer.toByteArray()
}
