/*
 * Models the ingest protocol as a closed set of Rtmp and Rtmps plus SdkUnknown for any other
 * string; fromValue turns a string into one of them and value turns it back.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

public sealed class IngestProtocol {
    public abstract val value: kotlin.String

    public object Rtmp : aws.sdk.kotlin.services.ivsrealtime.model.IngestProtocol() {
        override val value: kotlin.String = "RTMP"

        override fun toString(): kotlin.String = "Rtmp"
    }

    public object Rtmps : aws.sdk.kotlin.services.ivsrealtime.model.IngestProtocol() {
        override val value: kotlin.String = "RTMPS"

        override fun toString(): kotlin.String = "Rtmps"
    }

    /**
     * Keeps the unrecognised string as its value, so fromValue("RTMPX") gives SdkUnknown("RTMPX"),
     * whose value is again "RTMPX".
     */
    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ivsrealtime.model.IngestProtocol() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Compares exactly, so "rtmps" in lower case is not Rtmps but SdkUnknown("rtmps").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.ivsrealtime.model.IngestProtocol = when (value) {
            "RTMP" -> aws.sdk.kotlin.services.ivsrealtime.model.IngestProtocol.Rtmp
            "RTMPS" -> aws.sdk.kotlin.services.ivsrealtime.model.IngestProtocol.Rtmps
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.ivsrealtime.model.IngestProtocol> = values

        private val values: List<aws.sdk.kotlin.services.ivsrealtime.model.IngestProtocol> by lazy {
            listOf(
                Rtmp,
                Rtmps,
            )
        }
    }
}
