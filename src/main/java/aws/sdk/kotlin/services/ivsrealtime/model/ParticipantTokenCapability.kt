/*
 * Represents token capabilities as a sealed class. Publish and Subscribe are singletons with wire
 * strings, and SdkUnknown keeps any other string. fromValue parses a string, values() lists the
 * known cases, and toString() gives the case name rather than the wire string.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

public sealed class ParticipantTokenCapability {
    public abstract val value: kotlin.String

    public object Publish : aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenCapability() {
        override val value: kotlin.String = "PUBLISH"

        override fun toString(): kotlin.String = "Publish"
    }

    public object Subscribe : aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenCapability() {
        override val value: kotlin.String = "SUBSCRIBE"

        override fun toString(): kotlin.String = "Subscribe"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenCapability() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("SUBSCRIBE") returns the Subscribe object itself, so identity checks against
         * Subscribe work. An unmatched string such as "subscribe" creates a new SdkUnknown on each
         * call.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenCapability = when (value) {
            "PUBLISH" -> aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenCapability.Publish
            "SUBSCRIBE" -> aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenCapability.Subscribe
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenCapability> = values

        private val values: List<aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenCapability> by lazy {
            listOf(
                Publish,
                Subscribe,
            )
        }
    }
}
