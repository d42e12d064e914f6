/*
 * Encodes a GetStageSessionRequest as a JSON object holding its sessionId and stageArn strings,
 * and the operation serializer sends the returned bytes as the request body.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetStageSessionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetStageSessionOperationBody(context: ExecutionContext, input: GetStageSessionRequest): ByteArray {
    val serializer = JsonSerializer()
    val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val STAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONID_DESCRIPTOR)
        field(STAGEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null, so a request with neither
        // member set encodes as an empty object {}.
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
        input.stageArn?.let { field(STAGEARN_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
