/*
 * Reads one composition summary object from a shared Deserializer. Strings and ISO 8601 timestamps
 * go straight into the builder, and state goes through CompositionState.fromValue. Destinations
 * become a list of nested summaries, each read by its own document reader, and tags become a
 * string map. The loop dispatches on field index until the object ends, skipping keys it does not
 * know.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.CompositionState
import aws.sdk.kotlin.services.ivsrealtime.model.CompositionSummary
import aws.sdk.kotlin.services.ivsrealtime.model.DestinationSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeCompositionSummaryDocument(deserializer: Deserializer): CompositionSummary {
    val builder = CompositionSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("destinations"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val STAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageArn"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DESTINATIONS_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(STAGEARN_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESTINATIONS_DESCRIPTOR.index -> builder.destinations = deserializer.deserializeList(DESTINATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<DestinationSummary>()
                    while (hasNextElement()) {
                        // Each list element is a nested object read from the same deserializer. A
                        // JSON null element throws DeserializationException instead of being
                        // stored, so the list never holds null.
                        val el0 = if (nextHasValue()) {deserializeDestinationSummaryDocument(deserializer)} else {throw DeserializationException("Invalid server response, missing required field from 'destinations'.")}
                        col0.add(el0)
                    }
                    col0
                }
                // Both endTime and startTime are read as ISO 8601 text, because that is the format
                // passed to deserializeInstant, not as epoch numbers.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
                STAGEARN_DESCRIPTOR.index -> builder.stageArn = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
                STATE_DESCRIPTOR.index -> builder.state = CompositionState.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // Map keys are taken as given, and a repeated key overwrites the earlier
                        // value: {"a":"1","a":"2"} ends as a→2. A null value throws instead of
                        // being stored.
                        val v0 = if (nextHasValue()) {deserializeString()} else {throw DeserializationException("Invalid server response, missing required field from 'tags'.")}
                        map0[k0] = v0
                    }
                    map0
                }
                // The loop ends only when findNextFieldIndex reports the end of the object; fields
                // that never appear stay unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
