/*
 * Immutable request to update a stage, built through a nested mutable Builder. The companion
 * invoke or copy fills a Builder with a DSL block, and build hands it to the private constructor,
 * which reads each field once. arn is required and is checked at construction; the other two
 * values may stay null. equals, hashCode and toString all use the same three properties.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

public class UpdateStageRequest private constructor(builder: Builder) {
    /**
     * <p>ARN of the stage to be updated.</p>
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * <p>Configuration object for individual participant recording, to attach to the new
     * stage.</p>
     */
    public val autoParticipantRecordingConfiguration: aws.sdk.kotlin.services.ivsrealtime.model.AutoParticipantRecordingConfiguration? = builder.autoParticipantRecordingConfiguration

    /**
     * <p>Name of the stage to be updated.</p>
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * Throws IllegalArgumentException from the arn check if the block leaves arn unset.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ivsrealtime.model.UpdateStageRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateStageRequest(")
        append("arn=$arn,")
        append("autoParticipantRecordingConfiguration=$autoParticipantRecordingConfiguration,")
        append("name=$name)")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields add 0, so with only arn set and a hash of h the result is 31*(31*h) = 961*h.
        var result = arn.hashCode()
        result = 31 * result + (autoParticipantRecordingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes, so an object of another type is never equal, even with equal
        // field values.
        if (other == null || this::class != other::class) return false

        other as UpdateStageRequest

        if (arn != other.arn) return false
        if (autoParticipantRecordingConfiguration != other.autoParticipantRecordingConfiguration) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Starts from a Builder that holds this object's current values, so the block only needs to
     * set what differs; with the default empty block the result equals this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ivsrealtime.model.UpdateStageRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * <p>ARN of the stage to be updated.</p>
         */
        public var arn: kotlin.String? = null

        /**
         * <p>Configuration object for individual participant recording, to attach to the new
         * stage.</p>
         */
        public var autoParticipantRecordingConfiguration: aws.sdk.kotlin.services.ivsrealtime.model.AutoParticipantRecordingConfiguration? = null

        /**
         * <p>Name of the stage to be updated.</p>
         */
        public var name: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ivsrealtime.model.UpdateStageRequest) : this() {
            this.arn = x.arn
            this.autoParticipantRecordingConfiguration = x.autoParticipantRecordingConfiguration
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ivsrealtime.model.UpdateStageRequest = UpdateStageRequest(this)

        // Fills a missing arn with an empty string so that a later build passes the arn check; the
        // other fields are left as they are.
        internal fun correctErrors(): Builder {
            if (arn == null) {
                arn = ""
            }
            return this
        }

        // Sets the configuration from a nested DSL block instead of a prebuilt object, replacing
        // any earlier value.
        public fun autoParticipantRecordingConfiguration(block: aws.sdk.kotlin.services.ivsrealtime.model.AutoParticipantRecordingConfiguration.Builder.() -> kotlin.Unit) {
            this.autoParticipantRecordingConfiguration = awsSdkKotlinServicesIvsrealtimeModelAutoParticipantRecordingConfigurationDslBuilderRef.invoke(block)
        }
    }
}
