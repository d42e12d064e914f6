// A small replacement of the outside runtime that the generated code imports: the writing side of
// the serde interfaces; serde/json holds the JSON implementation.
package aws.smithy.kotlin.runtime.serde

/** A value that writes itself through a serializer. */
public interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

/**
 * This stub's Serializer writes only strings and SdkSerializable values and has no beginList or
 * beginMap; the smithy-kotlin one also writes numbers, booleans, nulls and instants.
 */
public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    public fun serializeString(value: String)

    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)

    public fun field(descriptor: SdkFieldDescriptor, value: Int)

    public fun field(descriptor: SdkFieldDescriptor, value: Float)

    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)

    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)

    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)

    public fun endStruct()
}

public interface ListSerializer : Serializer

public interface MapSerializer {
    public fun entry(key: String, value: String)
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

public fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    object : SdkSerializable {
        override fun serialize(serializer: Serializer) = serializeFn(serializer, value)
    }
