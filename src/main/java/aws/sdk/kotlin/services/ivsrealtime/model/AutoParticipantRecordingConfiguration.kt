/*
 * Holds recording settings as an immutable value built from a mutable Builder: invoke runs the
 * caller's block on a new Builder, then build() copies each field across. Only
 * storageConfigurationArn is required, and the constructor throws IllegalArgumentException if it
 * is still null.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoParticipantRecordingConfiguration private constructor(builder: Builder) {
    public val storageConfigurationArn: String = requireNotNull(builder.storageConfigurationArn) { "A non-null value must be provided for storageConfigurationArn" }
    public val mediaTypes: List<ParticipantRecordingMediaType>? = builder.mediaTypes
    public val thumbnailConfiguration: ParticipantThumbnailConfiguration? = builder.thumbnailConfiguration
    /**
     * Taken as is from the builder, whose default is 0 when the block never sets it;
     * recordParticipantReplicas likewise defaults to false rather than null.
     */
    public val recordingReconnectWindowSeconds: Int = builder.recordingReconnectWindowSeconds
    public val hlsConfiguration: ParticipantRecordingHlsConfiguration? = builder.hlsConfiguration
    public val recordParticipantReplicas: Boolean = builder.recordParticipantReplicas

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AutoParticipantRecordingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var storageConfigurationArn: String? = null
        public var mediaTypes: List<ParticipantRecordingMediaType>? = null
        public var thumbnailConfiguration: ParticipantThumbnailConfiguration? = null
        public var recordingReconnectWindowSeconds: Int = 0
        public var hlsConfiguration: ParticipantRecordingHlsConfiguration? = null
        public var recordParticipantReplicas: Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoParticipantRecordingConfiguration = AutoParticipantRecordingConfiguration(this)

        /**
         * Sets a null storageConfigurationArn to an empty string, so a later build() passes the
         * requireNotNull check instead of throwing.
         */
        internal fun correctErrors(): Builder = apply {
            if (storageConfigurationArn == null) storageConfigurationArn = ""
        }
    }
}
