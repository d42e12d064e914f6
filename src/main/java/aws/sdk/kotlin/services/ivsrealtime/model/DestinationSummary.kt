package aws.sdk.kotlin.services.ivsrealtime.model

/**
 * An ID and state pair that represents the minimal reference to a Destination.
 */
public class DestinationSummary private constructor(builder: Builder) {
    /**
     * Time of termination of this Destination.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime

    /**
     * Assigned Destination ID.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * Start time of this Destination.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    /**
     * State of the Destination.
     */
    public val state: aws.sdk.kotlin.services.ivsrealtime.model.DestinationState = requireNotNull(builder.state) { "A non-null value must be provided for state" }

    public companion object {
        /**
         * build() throws IllegalArgumentException if id or state is still null after the block
         * runs.
         */
        public operator inline fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.ivsrealtime.model.DestinationSummary = Builder().apply(block).build()
    }

    /**
     * Lists all four fields; a null timestamp prints as "null".
     */
    override fun toString(): String = buildString {
        append("DestinationSummary(")
        append("endTime=$endTime,")
        append("id=$id,")
        append("startTime=$startTime,")
        append("state=$state")
        append(")")
    }

    /**
     * Standard 31-multiplier combination in field order; a null endTime or startTime contributes
     * 0. For example, with endTime null the first step gives 31 * 0 + id.hashCode().
     */
    override fun hashCode(): Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (id.hashCode())
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never compares equal.
        if (other == null || this::class != other::class) return false

        other as DestinationSummary

        if (endTime != other.endTime) return false
        if (id != other.id) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Copy constructor that can be used to create a modified copy of this object via a [Builder].
     *
     * e.g.
     * ```
     * val x = DestinationSummary { ... }
     * val y = x.copy { ... }
     * ```
     *
     * @param block A builder block used to modify the new DSL object.
     *
     * @return A new instance of DestinationSummary
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.ivsrealtime.model.DestinationSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Time of termination of this Destination.
         */
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Assigned Destination ID.
         */
        public var id: kotlin.String? = null

        /**
         * Start time of this Destination.
         */
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * State of the Destination.
         */
        public var state: aws.sdk.kotlin.services.ivsrealtime.model.DestinationState? = null

        // Carries every field over, so copy { } with an empty block gives an object equal to the
        // source.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ivsrealtime.model.DestinationSummary) : this() {
            this.endTime = x.endTime
            this.id = x.id
            this.startTime = x.startTime
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ivsrealtime.model.DestinationSummary = DestinationSummary(this)

        // Fills in the required id and state with placeholder values so that a later build() does
        // not throw. Fields already set are left as they are, and optional timestamps stay null.
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (state == null) state = aws.sdk.kotlin.services.ivsrealtime.model.DestinationState.SdkUnknown("no value provided")
            return this
        }
    }
}
