package aws.sdk.kotlin.services.ivsrealtime.model

/**
 * If the event is an error notification, the error code is provided to give insight into the specific error that occurred. If no error has occurred, `errorCode` will be omitted. Its value can be one of:
 *  - `B_FRAME_PRESENT`: Frame type not supported
 *  - `BITRATE_EXCEEDED`: Bitrate exceeded maximum
 *  - `INVALID_PROTOCOL`: Invalid protocol
 *  - `INSUFFICIENT_CAPABILITIES` : Server does not have the resources to handle the request
 *  - `INVALID_AUDIO_CODEC`: Audio codec not supported
 *  - `INVALID_VIDEO_CODEC`: Video codec not supported
 *  - `INVALID_INPUT`: General invalid input error
 *  - `INVALID_STREAM_KEY`: Invalid stream key
 *  - `PUBLISHER_NOT_FOUND`: Failed to find the publisher associated with this stream
 *  - `QUOTA_EXCEEDED`: Number of participants or egress attempts in a stage is > 1
 *  - `RESOLUTION_EXCEEDED`: Video resolution exceeded maximum
 *  - `REUSE_OF_STREAM_KEY`: Stream key used by another participant in stage
 *  - `STREAM_DURATION_EXCEEDED`: Maximum stream duration exceeded
 *
 */
sealed class EventErrorCode {
    /**
     * The exact string used on the wire; fromValue maps it back to this same object, so each value
     * must be unique.
     */
    abstract val value: kotlin.String

    /**
     * Bitrate exceeded maximum
     */
    object BitrateExceeded : EventErrorCode() {
        override val value: kotlin.String = "BITRATE_EXCEEDED"

        /**
         * Returns the Kotlin name, not the wire string; serialize with value instead, as with
         * every object below.
         */
        override fun toString(): kotlin.String = "BitrateExceeded"
    }

    /**
     * Frame type not supported
     */
    object BFramePresent : EventErrorCode() {
        override val value: kotlin.String = "B_FRAME_PRESENT"

        override fun toString(): kotlin.String = "BFramePresent"
    }

    /**
     * Server does not have the resources to handle the request
     */
    object InsufficientCapabilities : EventErrorCode() {
        override val value: kotlin.String = "INSUFFICIENT_CAPABILITIES"

        override fun toString(): kotlin.String = "InsufficientCapabilities"
    }

    /**
     * Not listed in the class description, but still recognized by fromValue and included in
     * values().
     */
    object InternalServerException : EventErrorCode() {
        override val value: kotlin.String = "INTERNAL_SERVER_EXCEPTION"

        override fun toString(): kotlin.String = "InternalServerException"
    }

    object InvalidAudioCodec : EventErrorCode() {
        override val value: kotlin.String = "INVALID_AUDIO_CODEC"

        override fun toString(): kotlin.String = "InvalidAudioCodec"
    }

    object InvalidInput : EventErrorCode() {
        override val value: kotlin.String = "INVALID_INPUT"

        override fun toString(): kotlin.String = "InvalidInput"
    }

    object InvalidProtocol : EventErrorCode() {
        override val value: kotlin.String = "INVALID_PROTOCOL"

        override fun toString(): kotlin.String = "InvalidProtocol"
    }

    object InvalidStreamKey : EventErrorCode() {
        override val value: kotlin.String = "INVALID_STREAM_KEY"

        override fun toString(): kotlin.String = "InvalidStreamKey"
    }

    object InvalidVideoCodec : EventErrorCode() {
        override val value: kotlin.String = "INVALID_VIDEO_CODEC"

        override fun toString(): kotlin.String = "InvalidVideoCodec"
    }

    object PublisherNotFound : EventErrorCode() {
        override val value: kotlin.String = "PUBLISHER_NOT_FOUND"

        override fun toString(): kotlin.String = "PublisherNotFound"
    }

    /**
     * Number of participants or egress attempts in a stage is > 1
     */
    object QuotaExceeded : EventErrorCode() {
        override val value: kotlin.String = "QUOTA_EXCEEDED"

        override fun toString(): kotlin.String = "QuotaExceeded"
    }

    /**
     * Video resolution exceeded maximum
     */
    object ResolutionExceeded : EventErrorCode() {
        override val value: kotlin.String = "RESOLUTION_EXCEEDED"

        override fun toString(): kotlin.String = "ResolutionExceeded"
    }

    /**
     * Stream key used by another participant in stage
     */
    object ReuseOfStreamKey : EventErrorCode() {
        override val value: kotlin.String = "REUSE_OF_STREAM_KEY"

        override fun toString(): kotlin.String = "ReuseOfStreamKey"
    }

    /**
     * Maximum stream duration exceeded
     */
    object StreamDurationExceeded : EventErrorCode() {
        override val value: kotlin.String = "STREAM_DURATION_EXCEEDED"

        override fun toString(): kotlin.String = "StreamDurationExceeded"
    }

    /**
     * Holds a code this model does not know, keeping the raw string so it can be sent back
     * unchanged. As a data class, two instances with the same value are equal, while the known
     * codes are singletons compared by identity.
     */
    data class SdkUnknown(override val value: kotlin.String) : EventErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive and never throws: "QUOTA_EXCEEDED" gives
         * QuotaExceeded, while "quota_exceeded" or any code not listed here gives SdkUnknown
         * carrying the raw string.
         */
        fun fromValue(value: kotlin.String): EventErrorCode = when (value) {
            BitrateExceeded.value -> BitrateExceeded
            BFramePresent.value -> BFramePresent
            InsufficientCapabilities.value -> InsufficientCapabilities
            InternalServerException.value -> InternalServerException
            InvalidAudioCodec.value -> InvalidAudioCodec
            InvalidInput.value -> InvalidInput
            InvalidProtocol.value -> InvalidProtocol
            InvalidStreamKey.value -> InvalidStreamKey
            InvalidVideoCodec.value -> InvalidVideoCodec
            PublisherNotFound.value -> PublisherNotFound
            QuotaExceeded.value -> QuotaExceeded
            ResolutionExceeded.value -> ResolutionExceeded
            ReuseOfStreamKey.value -> ReuseOfStreamKey
            StreamDurationExceeded.value -> StreamDurationExceeded
            else -> SdkUnknown(value)
        }

        /**
         * Returns the 14 known codes only; SdkUnknown never appears. A new object must be added
         * both here and in fromValue, or it is parsed as SdkUnknown or left out of this list.
         */
        fun values(): List<EventErrorCode> = allValues

        /**
         * Built once on first access and then reused; the default lazy mode synchronizes that
         * first build across threads.
         */
        private val allValues: List<EventErrorCode> by lazy {
            listOf(
                BitrateExceeded,
                BFramePresent,
                InsufficientCapabilities,
                InternalServerException,
                InvalidAudioCodec,
                InvalidInput,
                InvalidProtocol,
                InvalidStreamKey,
                InvalidVideoCodec,
                PublisherNotFound,
                QuotaExceeded,
                ResolutionExceeded,
                ReuseOfStreamKey,
                StreamDurationExceeded,
            )
        }
    }
}
