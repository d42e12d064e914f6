/*
 * Writes the JSON body for the encoder-configuration listing request. The body holds at most two
 * paging members, maxResults and nextToken, each written only when set.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ListEncoderConfigurationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListEncoderConfigurationsOperationBody(context: ExecutionContext, input: ListEncoderConfigurationsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val maxResultsDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val nextTokenDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val objDesc = SdkObjectDescriptor.build {
        field(maxResultsDesc)
        field(nextTokenDesc)
    }

    // Unset values are omitted. A request with neither value set still produces an empty JSON
    // object, so the serializer's body is not HttpBody.Empty and receives a Content-Type.
    serializer.serializeStruct(objDesc) {
        input.maxResults?.let { field(maxResultsDesc, it) }
        input.nextToken?.let { field(nextTokenDesc, it) }
    }
    return serializer.toByteArray()
}
