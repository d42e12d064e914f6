/*
 * Carries the stage returned by a stage lookup as an immutable object with one optional stage,
 * built only through its nested Builder. The companion invoke and copy both apply a block to a
 * Builder and call build; copy first seeds the Builder with the current stage. The single field
 * decides equals, hashCode and toString, and a null stage hashes to 0.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStageResponse private constructor(builder: Builder) {
    /**
     * The stage object.
     */
    public val stage: Stage? = builder.stage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetStageResponse(")
        append("stage=$stage")
        append(")")
    }

    override fun hashCode(): Int {
        return stage?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStageResponse

        if (stage != other.stage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetStageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The stage object.
         */
        public var stage: Stage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetStageResponse) : this() {
            this.stage = x.stage
        }

        @PublishedApi
        internal fun build(): GetStageResponse = GetStageResponse(this)

        public fun stage(block: Stage.Builder.() -> Unit) {
            // Creates the stage by passing the block to Stage's companion invoke, replacing any
            // stage set earlier on this builder.
            this.stage = awsSdkKotlinServicesIvsrealtimeModelStageDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {}
    }
}
