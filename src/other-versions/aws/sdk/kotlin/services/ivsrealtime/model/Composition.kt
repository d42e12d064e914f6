package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Object describing a server-side composition.
 */
public class Composition private constructor(builder: Builder) {
    /**
     * ARN of the requested composition.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * Array of CompositionDestinations, each describing one destination of the composition.
     */
    public val destinations: List<aws.sdk.kotlin.services.ivsrealtime.model.Destination> = requireNotNull(builder.destinations) { "A non-null value must be provided for destinations" }

    /**
     * Time of when the composition ended.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime

    /**
     * Layout configuration variables for each type of composition layout.
     */
    public val layout: aws.sdk.kotlin.services.ivsrealtime.model.LayoutConfiguration? = builder.layout

    /**
     * Stage ARN used as input for this composition.
     */
    public val stageArn: kotlin.String = requireNotNull(builder.stageArn) { "A non-null value must be provided for stageArn" }

    /**
     * Time of when the composition began.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    /**
     * State of the composition. Valid values are `STARTING`, `ACTIVE`, `STOPPED`, `STOPPING`, and
     * `FAILED`.
     */
    public val state: aws.sdk.kotlin.services.ivsrealtime.model.CompositionState = requireNotNull(builder.state) { "A non-null value must be provided for state" }

    /**
     * Tags attached to the resource, each of the form `string:string (key:value)`.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Runs the block on a fresh Builder and then builds it. Leaving arn, destinations, stageArn or
     * state unset makes requireNotNull throw IllegalArgumentException.
     */
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.ivsrealtime.model.Composition.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ivsrealtime.model.Composition = aws.sdk.kotlin.services.ivsrealtime.model.Composition.Builder().apply(block).build()
    }

    /**
     * Prints every field, tags included. A trailing comma separates each field except the last.
     */
    override fun toString(): kotlin.String = buildString {
        append("Composition(")
        append("arn=${this@Composition.arn},")
        append("destinations=${this@Composition.destinations},")
        append("endTime=${this@Composition.endTime},")
        append("layout=${this@Composition.layout},")
        append("stageArn=${this@Composition.stageArn},")
        append("startTime=${this@Composition.startTime},")
        append("state=${this@Composition.state},")
        append("tags=${this@Composition.tags}")
        append(")")
    }

    /**
     * Fields are folded in declaration order with multiplier 31, and a null optional adds 0. Equal
     * objects hash equally only while this list matches the fields compared in equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (destinations.hashCode())
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (layout?.hashCode() ?: 0)
        result = 31 * result + (stageArn.hashCode())
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match, so a null other gives false here. The cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as Composition

        if (arn != other.arn) return false
        if (destinations != other.destinations) return false
        if (endTime != other.endTime) return false
        if (layout != other.layout) return false
        if (stageArn != other.stageArn) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builder(this) takes over the same list, map and object references, not copies of them. The
     * block then overrides fields and build re-checks the required ones.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.ivsrealtime.model.Composition.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ivsrealtime.model.Composition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * ARN of the requested composition.
         */
        public var arn: kotlin.String? = null

        /**
         * Array of CompositionDestinations, each describing one destination of the composition.
         */
        public var destinations: List<aws.sdk.kotlin.services.ivsrealtime.model.Destination>? = null

        /**
         * Time of when the composition ended.
         */
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Layout configuration variables for each type of composition layout.
         */
        public var layout: aws.sdk.kotlin.services.ivsrealtime.model.LayoutConfiguration? = null

        /**
         * Stage ARN used as input for this composition.
         */
        public var stageArn: kotlin.String? = null

        /**
         * Time of when the composition began.
         */
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * State of the composition. Valid values are `STARTING`, `ACTIVE`, `STOPPED`, `STOPPING`, and
         * `FAILED`.
         */
        public var state: aws.sdk.kotlin.services.ivsrealtime.model.CompositionState? = null

        /**
         * Tags attached to the resource, each of the form `string:string (key:value)`.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        // These constructors are internal but reachable from the public inline copy, which needs
        // @PublishedApi.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ivsrealtime.model.Composition) : this() {
            this.arn = x.arn
            this.destinations = x.destinations
            this.endTime = x.endTime
            this.layout = x.layout
            this.stageArn = x.stageArn
            this.startTime = x.startTime
            this.state = x.state
            this.tags = x.tags
        }

        // Throws IllegalArgumentException if any required field is still null. Call correctErrors
        // first to avoid that.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ivsrealtime.model.Composition = Composition(this)

        /**
         * Layout configuration variables for each type of composition layout.
         */
        public fun layout(block: aws.sdk.kotlin.services.ivsrealtime.model.LayoutConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any existing layout outright; fields set earlier through a previous call
            // are not merged.
            this.layout = aws.sdk.kotlin.services.ivsrealtime.model.LayoutConfiguration(block)
        }

        // Fills only the four required fields with placeholders, so build cannot fail on them. The
        // placeholders are an empty string, an empty list, and SdkUnknown("no value provided").
        // Optional fields stay null, and values already set are kept.
        internal fun correctErrors(): aws.sdk.kotlin.services.ivsrealtime.model.Composition.Builder {
            if (arn == null) {
                arn = ""
            }
            if (destinations == null) {
                destinations = emptyList()
            }
            if (stageArn == null) {
                stageArn = ""
            }
            if (state == null) {
                state = aws.sdk.kotlin.services.ivsrealtime.model.CompositionState.SdkUnknown("no value provided")
            }
            return this
        }
    }
}
