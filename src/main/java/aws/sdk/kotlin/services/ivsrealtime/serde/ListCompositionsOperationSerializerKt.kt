/*
 * Builds the JSON request body for the compositions listing call. Up to four optional values, two
 * filters plus the maxResults and nextToken paging pair, become top-level members of one JSON
 * object. Each value is written only when it is set.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ListCompositionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListCompositionsOperationBody(context: ExecutionContext, input: ListCompositionsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val filterByEncoderConfigurationArnDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterByEncoderConfigurationArn"))
    val filterByStageArnDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterByStageArn"))
    val maxResultsDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val nextTokenDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // The object descriptor registers all four field descriptors so serializeStruct knows the
    // structure's members. Descriptors and serializer are rebuilt on every call, so nothing is
    // shared between requests.
    val objDesc = SdkObjectDescriptor.build {
        field(filterByEncoderConfigurationArnDesc)
        field(filterByStageArnDesc)
        field(maxResultsDesc)
        field(nextTokenDesc)
    }

    serializer.serializeStruct(objDesc) {
        // Null properties are skipped rather than written as JSON null. For example, a request
        // with only maxResults = 10 yields an object holding just the maxResults member.
        input.filterByEncoderConfigurationArn?.let { field(filterByEncoderConfigurationArnDesc, it) }
        input.filterByStageArn?.let { field(filterByStageArnDesc, it) }
        input.maxResults?.let { field(maxResultsDesc, it) }
        input.nextToken?.let { field(nextTokenDesc, it) }
    }
    return serializer.toByteArray()
}
