/*
 * Carries the input for creating a stage as an immutable value whose four fields are all optional.
 * Callers fill a Builder inside a DSL block, either through the companion invoke or through copy.
 * build then passes that builder to the private constructor, which reads each field once. The
 * recording configuration can also be built from a nested block through a companion reference held
 * in a separate file. Equality and hashing compare all four fields, so two requests with the same
 * values behave the same as map keys.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStageRequest private constructor(builder: Builder) {
    /**
     * Configuration for auto-recording of each participant.
     */
    public val autoParticipantRecordingConfiguration: aws.sdk.kotlin.services.ivsrealtime.model.AutoParticipantRecordingConfiguration? = builder.autoParticipantRecordingConfiguration

    /**
     * Optional name that can be specified for the stage being created.
     */
    public val name: String? = builder.name

    /**
     * Participant token configuration objects to attach to the new stage.
     */
    public val participantTokenConfigurations: List<aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenConfiguration>? = builder.participantTokenConfigurations

    /**
     * Tags to attach to the stage, as key-value pairs.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest = Builder().apply(block).build()
    }

    /**
     * Lists the fields in declaration order and prints null for any unset one.
     */
    override fun toString(): String = buildString {
        append("CreateStageRequest(")
        append("autoParticipantRecordingConfiguration=$autoParticipantRecordingConfiguration,")
        append("name=$name,")
        append("participantTokenConfigurations=$participantTokenConfigurations,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field counts as 0. With
     * every field null the result is 0. With only name set the result is 961 times
     * name.hashCode(), because two later steps each multiply by 31.
     */
    override fun hashCode(): Int {
        var result = autoParticipantRecordingConfiguration?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (participantTokenConfigurations?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest

        if (autoParticipantRecordingConfiguration != other.autoParticipantRecordingConfiguration) return false
        if (name != other.name) return false
        if (participantTokenConfigurations != other.participantTokenConfigurations) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds a Builder from this request so that fields left alone in the block keep their values.
     * The copy refers to the same list and map objects as this request.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Configuration for auto-recording of each participant.
         */
        public var autoParticipantRecordingConfiguration: aws.sdk.kotlin.services.ivsrealtime.model.AutoParticipantRecordingConfiguration? = null

        /**
         * Optional name that can be specified for the stage being created.
         */
        public var name: String? = null

        /**
         * Participant token configuration objects to attach to the new stage.
         */
        public var participantTokenConfigurations: List<aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenConfiguration>? = null

        /**
         * Tags to attach to the stage, as key-value pairs.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest) : this() {
            this.autoParticipantRecordingConfiguration = x.autoParticipantRecordingConfiguration
            this.name = x.name
            this.participantTokenConfigurations = x.participantTokenConfigurations
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest = aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest(this)

        /**
         * Configuration for auto-recording of each participant.
         */
        public fun autoParticipantRecordingConfiguration(block: aws.sdk.kotlin.services.ivsrealtime.model.AutoParticipantRecordingConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any configuration set earlier with one built from the block through the
            // companion reference.
            this.autoParticipantRecordingConfiguration = awsSdkKotlinServicesIvsrealtimeModelAutoParticipantRecordingConfigurationDslBuilderRef(block)
        }

        // Leaves the builder unchanged, since build accepts null for every field here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
