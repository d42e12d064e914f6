/*
 * Carries the public key returned by a lookup as an immutable object with one optional field,
 * built only through its nested Builder. A Builder is filled either directly or through the
 * publicKey block function, which delegates to PublicKey's companion invoke. build then hands the
 * builder to the private constructor. copy starts from a Builder seeded with the current key, so a
 * block that sets nothing yields an equal object.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPublicKeyResponse private constructor(builder: Builder) {
    /**
     * The public key.
     */
    public val publicKey: PublicKey? = builder.publicKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPublicKeyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPublicKeyResponse(")
        append("publicKey=$publicKey")
        append(")")
    }

    override fun hashCode(): Int {
        return publicKey?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another GetPublicKeyResponse can be equal, and
        // then publicKey alone decides.
        if (other == null || this::class != other::class) return false

        other as GetPublicKeyResponse

        if (publicKey != other.publicKey) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetPublicKeyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The public key.
         */
        public var publicKey: PublicKey? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPublicKeyResponse) : this() {
            this.publicKey = x.publicKey
        }

        @PublishedApi
        internal fun build(): GetPublicKeyResponse = GetPublicKeyResponse(this)

        public fun publicKey(block: PublicKey.Builder.() -> Unit) {
            this.publicKey = awsSdkKotlinServicesIvsrealtimeModelPublicKeyDslBuilderRef.invoke(block)
        }

        // Leaves the builder unchanged and returns it, since its only field may stay null.
        internal fun correctErrors(): Builder = apply {}
    }
}

// Reference to the nested model's companion used by the DSL builder above
private val awsSdkKotlinServicesIvsrealtimeModelPublicKeyDslBuilderRef = PublicKey
