/*
 * Holds a public key record as read-only values copied from a Builder when build() runs. The arn,
 * name, key material, fingerprint and tags are all optional.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PublicKey private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val publicKeyMaterial: String? = builder.publicKeyMaterial
    /**
     * fingerprint and publicKeyMaterial are stored independently; nothing here computes or checks
     * one against the other.
     */
    public val fingerprint: String? = builder.fingerprint
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PublicKey = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var publicKeyMaterial: String? = null
        public var fingerprint: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PublicKey = PublicKey(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
