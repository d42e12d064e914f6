/*
 * Reads the JSON body of a ConflictException error response into the exception's builder, keeping
 * only the exceptionMessage member.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ConflictException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXCEPTIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exceptionMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCEPTIONMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Walks the object's members until findNextFieldIndex returns null at its end; any key
        // other than exceptionMessage is passed over with skipValue, so unknown members do not
        // stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXCEPTIONMESSAGE_DESCRIPTOR.index -> builder.exceptionMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
