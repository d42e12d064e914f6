/*
 * Summarizes one composition as an immutable value copied from a Builder. Four fields are required
 * (arn, stageArn, destinations and state), and the constructor checks them in declaration order,
 * so the IllegalArgumentException names the first one that is null. The start time, end time and
 * tags stay null when unset.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CompositionSummary private constructor(builder: Builder) {
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val stageArn: String = requireNotNull(builder.stageArn) { "A non-null value must be provided for stageArn" }
    public val destinations: List<DestinationSummary> = requireNotNull(builder.destinations) { "A non-null value must be provided for destinations" }
    public val state: CompositionState = requireNotNull(builder.state) { "A non-null value must be provided for state" }
    public val startTime: Instant? = builder.startTime
    public val endTime: Instant? = builder.endTime
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CompositionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var stageArn: String? = null
        public var destinations: List<DestinationSummary>? = null
        public var state: CompositionState? = null
        public var startTime: Instant? = null
        public var endTime: Instant? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CompositionSummary = CompositionSummary(this)

        /**
         * Replaces each missing required field with a placeholder: empty strings for the two ARNs,
         * an empty list for destinations and CompositionState.SdkUnknown("no value provided") for
         * state, so build() afterwards cannot fail on a null. Fields already set are left
         * untouched.
         */
        internal fun correctErrors(): Builder = apply {
            if (arn == null) arn = ""
            if (stageArn == null) stageArn = ""
            if (destinations == null) destinations = emptyList()
            if (state == null) state = CompositionState.SdkUnknown("no value provided")
        }
    }
}
