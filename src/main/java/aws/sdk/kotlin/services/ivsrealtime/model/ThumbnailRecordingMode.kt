/*
 * Models the thumbnail recording mode as a sealed class. Interval and Disabled are singletons with
 * wire strings, SdkUnknown preserves unrecognized strings, fromValue parses, and values() lists
 * the two known modes.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

public sealed class ThumbnailRecordingMode {
    public abstract val value: kotlin.String

    public object Interval : aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailRecordingMode() {
        override val value: kotlin.String = "INTERVAL"

        override fun toString(): kotlin.String = "Interval"
    }

    public object Disabled : aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailRecordingMode() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailRecordingMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only an exact match counts: "INTERVAL" yields Interval, while "Interval", the toString()
         * form, yields SdkUnknown("Interval"), so round-tripping must use value, not toString().
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailRecordingMode = when (value) {
            "INTERVAL" -> aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailRecordingMode.Interval
            "DISABLED" -> aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailRecordingMode.Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailRecordingMode> = values

        private val values: List<aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailRecordingMode> by lazy {
            listOf(
                Interval,
                Disabled,
            )
        }
    }
}
