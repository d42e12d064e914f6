/*
 * Pairs a participantId with a streamKey as an immutable value built from a Builder. Either may be
 * null, and correctErrors makes no changes, so build() always succeeds.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedundantIngestCredential private constructor(builder: Builder) {
    public val participantId: String? = builder.participantId
    public val streamKey: String? = builder.streamKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RedundantIngestCredential = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var participantId: String? = null
        public var streamKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedundantIngestCredential = RedundantIngestCredential(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
