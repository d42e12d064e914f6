/*
 * Describes a request for one public key, identified by an optional arn, as an immutable object
 * made only by its nested Builder. The companion invoke and copy both configure a Builder and call
 * build. Nothing checks arn, so a request with a null arn can be built.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPublicKeyRequest private constructor(builder: Builder) {
    /**
     * ARN of the public key.
     */
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPublicKeyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPublicKeyRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null arn hashes to 0, so two requests with a null arn are equal and also share a hash.
        return arn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPublicKeyRequest

        if (arn != other.arn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetPublicKeyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * ARN of the public key.
         */
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        // Internal but published, so that the public inline copy can call it from callers' code.
        @PublishedApi
        internal constructor(x: GetPublicKeyRequest) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): GetPublicKeyRequest = GetPublicKeyRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
