/*
 * Represents a participant's state as a sealed class. Connected and Disconnected are singletons
 * holding their wire strings, and SdkUnknown wraps any other string so parsing never fails.
 * fromValue converts from a string and values() returns the two known states.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

public sealed class ParticipantState {
    public abstract val value: kotlin.String

    public object Connected : aws.sdk.kotlin.services.ivsrealtime.model.ParticipantState() {
        override val value: kotlin.String = "CONNECTED"

        override fun toString(): kotlin.String = "Connected"
    }

    public object Disconnected : aws.sdk.kotlin.services.ivsrealtime.model.ParticipantState() {
        override val value: kotlin.String = "DISCONNECTED"

        override fun toString(): kotlin.String = "Disconnected"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ivsrealtime.model.ParticipantState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * An empty or unexpected string falls through to SdkUnknown rather than throwing, so
         * exhaustive when expressions over this type need a branch for it.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.ivsrealtime.model.ParticipantState = when (value) {
            "CONNECTED" -> aws.sdk.kotlin.services.ivsrealtime.model.ParticipantState.Connected
            "DISCONNECTED" -> aws.sdk.kotlin.services.ivsrealtime.model.ParticipantState.Disconnected
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.ivsrealtime.model.ParticipantState> = values

        private val values: List<aws.sdk.kotlin.services.ivsrealtime.model.ParticipantState> by lazy {
            listOf(
                Connected,
                Disconnected,
            )
        }
    }
}
