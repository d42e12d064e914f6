/*
 * Describes a stage built from a Builder, with a required arn and an optional name, session id,
 * tags and auto participant recording configuration. build() throws IllegalArgumentException when
 * arn is null.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Stage private constructor(builder: Builder) {
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val name: String? = builder.name
    public val activeSessionId: String? = builder.activeSessionId
    public val tags: Map<String, String>? = builder.tags
    /**
     * The nested configuration object is referenced, not copied, from the builder.
     */
    public val autoParticipantRecordingConfiguration: AutoParticipantRecordingConfiguration? = builder.autoParticipantRecordingConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Stage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var activeSessionId: String? = null
        public var tags: Map<String, String>? = null
        public var autoParticipantRecordingConfiguration: AutoParticipantRecordingConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Stage = Stage(this)

        /**
         * Fills only arn, with an empty string, because it is the sole required field.
         */
        internal fun correctErrors(): Builder = apply {
            if (arn == null) arn = ""
        }
    }
}
