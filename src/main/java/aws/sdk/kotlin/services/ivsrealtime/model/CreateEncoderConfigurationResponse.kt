/*
 * Holds one optional encoder configuration in an immutable object that is created only through its
 * Builder. The companion invoke runs the caller's block on a fresh Builder, and build() hands that
 * builder to the private constructor, which reads its field once. copy() seeds a Builder from an
 * existing instance, applies the block and builds a new object, while the original keeps its
 * value. Equality, hashing and the text form all come from that single field.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateEncoderConfigurationResponse private constructor(builder: Builder) {
    /**
     * @see [EncoderConfiguration]
     */
    public val encoderConfiguration: EncoderConfiguration? = builder.encoderConfiguration
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateEncoderConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateEncoderConfigurationResponse(")
        append("encoderConfiguration=$encoderConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // A null configuration hashes to 0, which matches equals treating two null fields as
        // equal.
        return encoderConfiguration?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateEncoderConfigurationResponse

        if (encoderConfiguration != other.encoderConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateEncoderConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * @see [EncoderConfiguration]
         */
        public var encoderConfiguration: EncoderConfiguration? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateEncoderConfigurationResponse) : this() {
            this.encoderConfiguration = x.encoderConfiguration
        }
        @PublishedApi
        internal fun build(): CreateEncoderConfigurationResponse = CreateEncoderConfigurationResponse(this)

        /**
         * @see [encoderConfiguration]
         */
        public fun encoderConfiguration(block: EncoderConfiguration.Builder.() -> Unit) {
            // Replaces any earlier value with one built from the nested block.
            this.encoderConfiguration = EncoderConfiguration.invoke(block)
        }
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
