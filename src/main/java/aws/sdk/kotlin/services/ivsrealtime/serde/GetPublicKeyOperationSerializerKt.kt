/*
 * Encodes a GetPublicKeyRequest as a JSON object whose only possible member is arn.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.GetPublicKeyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetPublicKeyOperationBody(context: ExecutionContext, input: GetPublicKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }
    // A null arn is left out rather than written as null, so the object then has no members; the
    // struct is opened and closed either way.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .also { innerSerializer ->
        input.arn?.let { innerSerializer.field(ARN_DESCRIPTOR, it) }
    }
        .endStruct()
    return serializer.toByteArray()
}
