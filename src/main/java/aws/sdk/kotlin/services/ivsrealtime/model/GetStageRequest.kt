/*
 * Describes a request for one stage's metadata, whose arn is required: the private constructor
 * reads it from the Builder and rejects null. Builders come from the companion invoke or from
 * copy. copy starts from the current arn, so a copy lacks one only if its block sets arn to null.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStageRequest private constructor(builder: Builder) {
    /**
     * ARN of the stage for which to get metadata.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetStageRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        return arn.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStageRequest

        if (arn != other.arn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetStageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * ARN of the stage for which to get metadata.
         */
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetStageRequest) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): GetStageRequest = GetStageRequest(this)

        // Replaces a null arn with an empty string, so that a later build passes the null check
        // instead of throwing.
        internal fun correctErrors(): Builder = apply {
            if (arn == null) arn = ""
        }
    }
}
