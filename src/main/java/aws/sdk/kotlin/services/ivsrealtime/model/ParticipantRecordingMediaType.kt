/*
 * Models a closed set of media-type values as a sealed class with one singleton object per known
 * value and an SdkUnknown case for anything else. Each case carries its wire string in value,
 * while toString() returns a readable name. fromValue maps a string to a case, and values() lists
 * the known cases.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

public sealed class ParticipantRecordingMediaType {
    public abstract val value: kotlin.String

    public object AudioVideo : aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType() {
        override val value: kotlin.String = "AUDIO_VIDEO"

        override fun toString(): kotlin.String = "AudioVideo"
    }

    public object AudioOnly : aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType() {
        override val value: kotlin.String = "AUDIO_ONLY"

        override fun toString(): kotlin.String = "AudioOnly"
    }

    public object None : aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    /**
     * Keeps an unrecognized string intact; being a data class, two instances with the same string
     * are equal.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "AUDIO_ONLY" gives AudioOnly, but "audio_only"
         * gives SdkUnknown("audio_only").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType = when (value) {
            "AUDIO_VIDEO" -> aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType.AudioVideo
            "AUDIO_ONLY" -> aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType.AudioOnly
            "NONE" -> aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType.None
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType> = values

        /**
         * Built on first access and reused afterwards; SdkUnknown is never included.
         */
        private val values: List<aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType> by lazy {
            listOf(
                AudioVideo,
                AudioOnly,
                None,
            )
        }
    }
}
