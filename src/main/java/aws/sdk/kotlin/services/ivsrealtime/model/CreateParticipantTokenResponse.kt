/*
 * Holds the result of a create-participant-token call as an immutable value with one optional
 * token. Instances come only from Builder. The companion invoke and copy both run a DSL block on a
 * Builder and then call build. build passes the builder to the private constructor, which reads
 * its field once. Equality, hashing and the string form all depend on participantToken alone, and
 * a null token hashes to 0.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateParticipantTokenResponse private constructor(builder: Builder) {
    /**
     * A participant token to be distributed to a specific user.
     */
    public val participantToken: aws.sdk.kotlin.services.ivsrealtime.model.ParticipantToken? = builder.participantToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenResponse = Builder().apply(block).build()
    }

    /**
     * Prints the token through its own toString, or null when absent, giving for example
     * CreateParticipantTokenResponse(participantToken=null).
     */
    override fun toString(): String = buildString {
        append("CreateParticipantTokenResponse(")
        append("participantToken=$participantToken")
        append(")")
    }

    override fun hashCode(): Int {
        return participantToken?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenResponse

        if (participantToken != other.participantToken) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance; any field set in the block
     * replaces the value seeded from this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A participant token to be distributed to a specific user.
         */
        public var participantToken: aws.sdk.kotlin.services.ivsrealtime.model.ParticipantToken? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenResponse) : this() {
            this.participantToken = x.participantToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenResponse = aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenResponse(this)

        /**
         * Builds the participant token with the given DSL block.
         */
        public fun participantToken(block: aws.sdk.kotlin.services.ivsrealtime.model.ParticipantToken.Builder.() -> kotlin.Unit) {
            // Builds a token by invoking the companion reference with the block, and replaces any
            // token set before.
            this.participantToken = awsSdkKotlinServicesIvsrealtimeModelParticipantTokenDslBuilderRef(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
