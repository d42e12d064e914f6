/*
 * Groups optional thumbnail settings (an interval, a list of storage types and a recording mode)
 * into a read-only object filled from a Builder. build() accepts any combination, including all
 * fields null.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ParticipantThumbnailConfiguration private constructor(builder: Builder) {
    public val targetIntervalSeconds: Int? = builder.targetIntervalSeconds
    /**
     * An empty list and a null list are both kept as given; nothing here replaces one with the
     * other.
     */
    public val storage: List<ThumbnailStorageType>? = builder.storage
    public val recordingMode: ThumbnailRecordingMode? = builder.recordingMode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParticipantThumbnailConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var targetIntervalSeconds: Int? = null
        public var storage: List<ThumbnailStorageType>? = null
        public var recordingMode: ThumbnailRecordingMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParticipantThumbnailConfiguration = ParticipantThumbnailConfiguration(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
