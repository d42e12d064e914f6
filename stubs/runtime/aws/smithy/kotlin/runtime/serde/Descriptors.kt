// A small replacement of the outside runtime that the generated code imports: the descriptors that
// name each member on the wire.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { String, Integer, Float, Boolean, Timestamp, Enum, List, Map, Struct }

/** A trait of a member's descriptor, such as its name on the wire. */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    internal val traits: List<FieldTrait> = traits.toList()

    /** The member's position in the object descriptor it was last added to. */
    public var index: Int = 0
        internal set
}

public class SdkObjectDescriptor private constructor(internal val fields: List<SdkFieldDescriptor>) {
    public class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
