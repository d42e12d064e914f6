/*
 * Immutable response carrying the updated stage, built the same way as the request: the companion
 * invoke or copy fills a Builder, and build passes it to the private constructor. The single stage
 * property may be null. equals, hashCode and toString are based on it alone.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

public class UpdateStageResponse private constructor(builder: Builder) {
    /**
     * <p>New data about the updated stage.</p>
     */
    public val stage: aws.sdk.kotlin.services.ivsrealtime.model.Stage? = builder.stage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ivsrealtime.model.UpdateStageResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateStageResponse(")
        append("stage=$stage)")
    }

    override fun hashCode(): kotlin.Int {
        // A null stage hashes to 0, the same as a stage whose own hash is 0.
        return stage?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateStageResponse

        if (stage != other.stage) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ivsrealtime.model.UpdateStageResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * <p>New data about the updated stage.</p>
         */
        public var stage: aws.sdk.kotlin.services.ivsrealtime.model.Stage? = null

        public constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ivsrealtime.model.UpdateStageResponse) : this() {
            this.stage = x.stage
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ivsrealtime.model.UpdateStageResponse = UpdateStageResponse(this)

        // No field is required here, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }

        public fun stage(block: aws.sdk.kotlin.services.ivsrealtime.model.Stage.Builder.() -> kotlin.Unit) {
            // Passes the block to Stage.Companion through the reference kept in
            // UpdateStageResponseKt, replacing any earlier stage.
            this.stage = awsSdkKotlinServicesIvsrealtimeModelStageDslBuilderRef.invoke(block)
        }
    }
}
