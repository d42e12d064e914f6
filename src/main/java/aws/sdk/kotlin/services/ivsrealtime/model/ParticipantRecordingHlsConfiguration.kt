/*
 * Wraps a single optional targetSegmentDurationSeconds, built through the companion invoke and a
 * Builder. The value is passed through unchecked, so any Int, including zero or a negative number,
 * is kept.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ParticipantRecordingHlsConfiguration private constructor(builder: Builder) {
    public val targetSegmentDurationSeconds: Int? = builder.targetSegmentDurationSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParticipantRecordingHlsConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var targetSegmentDurationSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParticipantRecordingHlsConfiguration = ParticipantRecordingHlsConfiguration(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
