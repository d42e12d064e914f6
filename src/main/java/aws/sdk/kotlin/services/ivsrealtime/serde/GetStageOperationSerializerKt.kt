/*
 * Encodes a GetStageRequest as a JSON object holding its arn.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetStageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetStageOperationBody(context: ExecutionContext, input: GetStageRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }
    // Unlike the GetPublicKey body, arn is written here without a null check, so every body
    // produced by this function has an arn member.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .also { innerSerializer ->
        innerSerializer.field(ARN_DESCRIPTOR, input.arn)
    }
        .endStruct()
    return serializer.toByteArray()
}
