// A small replacement of the outside runtime that the generated code imports: the reading side of
// the serde interfaces; serde/json holds the JSON implementation.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator

    public fun beginList(descriptor: SdkFieldDescriptor): ElementIterator

    public fun beginMap(descriptor: SdkFieldDescriptor): EntryIterator

    /** Reads the next value of the stream. */
    public interface PrimitiveDeserializer {
        public fun deserializeString(): String

        public fun deserializeInt(): Int

        public fun deserializeFloat(): Float

        public fun deserializeBoolean(): Boolean

        public fun deserializeInstant(format: TimestampFormat): Instant
    }

    public interface FieldIterator : PrimitiveDeserializer {
        /** The index of the next member's descriptor; null at the end of the object. */
        public fun findNextFieldIndex(): Int?

        public fun skipValue()
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean

        /** False when the next value is null. */
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : PrimitiveDeserializer {
        public fun hasNextEntry(): Boolean

        public fun key(): String

        public fun nextHasValue(): Boolean
    }
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    beginStruct(descriptor).block()

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    beginList(descriptor).block()

public fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    beginMap(descriptor).block()
