/*
 * Represents the result of deleting a public key, which carries no fields; invoke runs the block,
 * which may be empty, on a new Builder, build() wraps it, and correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePublicKeyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePublicKeyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletePublicKeyResponse = DeletePublicKeyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
