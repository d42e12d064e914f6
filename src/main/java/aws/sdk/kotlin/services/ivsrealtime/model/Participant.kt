/*
 * Describes a participant as a set of optional, read-only values copied from a Builder. Nothing is
 * required, so build() never rejects missing fields and correctErrors has nothing to fill in.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Participant private constructor(builder: Builder) {
    public val participantId: String? = builder.participantId
    public val userId: String? = builder.userId
    public val state: ParticipantState? = builder.state
    public val firstJoinTime: Instant? = builder.firstJoinTime
    /**
     * The map reference is taken as is from the builder, not copied.
     */
    public val attributes: Map<String, String>? = builder.attributes
    public val published: Boolean? = builder.published

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Participant = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var participantId: String? = null
        public var userId: String? = null
        public var state: ParticipantState? = null
        public var firstJoinTime: Instant? = null
        public var attributes: Map<String, String>? = null
        public var published: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Participant = Participant(this)

        /**
         * Does nothing, because no field here is required; it returns the same builder so it can
         * be chained before build().
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
