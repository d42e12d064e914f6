/*
 * Holds the result of a participant lookup as an immutable object with one optional participant,
 * built only through its nested Builder. Callers create one with the companion invoke or derive
 * one with copy. Both run a configuration block on a Builder, then call build, which passes the
 * builder to the private constructor to read its field. equals, hashCode and toString all depend
 * on that single field.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetParticipantResponse private constructor(builder: Builder) {
    /**
     * The participants object.
     */
    public val participant: Participant? = builder.participant

    public companion object {
        /**
         * Lets callers write GetParticipantResponse { participant = ... } by applying the block to
         * a fresh Builder whose field starts as null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetParticipantResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetParticipantResponse(")
        append("participant=$participant")
        append(")")
    }

    override fun hashCode(): Int {
        return participant?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetParticipantResponse

        if (participant != other.participant) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetParticipantResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The participants object.
         */
        public var participant: Participant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetParticipantResponse) : this() {
            this.participant = x.participant
        }

        @PublishedApi
        internal fun build(): GetParticipantResponse = GetParticipantResponse(this)

        public fun participant(block: Participant.Builder.() -> Unit) {
            // Builds the participant by passing the block to Participant's companion invoke,
            // replacing any participant set earlier on this builder.
            this.participant = awsSdkKotlinServicesIvsrealtimeModelParticipantDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {}
    }
}

// Reference to the nested model's companion used by the DSL builder above
private val awsSdkKotlinServicesIvsrealtimeModelParticipantDslBuilderRef = Participant
