/*
 * Writes the JSON body for a DeleteIngestConfiguration request from two optional fields, arn and
 * force. Each one is emitted only when it is non-null.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.DeleteIngestConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

/**
 * force is written as a JSON boolean under the key "force".
 */
private val FORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("force"))

/**
 * The object descriptor lists every field the struct may contain, and serializeStruct writes
 * against it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(FORCE_DESCRIPTOR)
}

internal fun serializeDeleteIngestConfigurationOperationBody(context: ExecutionContext, input: DeleteIngestConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
        // Only non-null values are written. For example, arn="x" with force=null gives
        // {"arn":"x"}, leaving force absent instead of false.
        input.force?.let { field(FORCE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
