/*
 * Maps the service's composition state strings to singleton objects, and keeps any other string in
 * SdkUnknown so unrecognised values still parse. fromValue turns the text into a state, each
 * state's value gives the text back, and values() lists the known states.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

public sealed class CompositionState {
    public abstract val value: kotlin.String

    public object Active : aws.sdk.kotlin.services.ivsrealtime.model.CompositionState() {
        override val value: kotlin.String = "ACTIVE"

        /**
         * Prints the object name, which differs from value, the string form the service uses.
         */
        override fun toString(): kotlin.String = "Active"
    }

    public object Failed : aws.sdk.kotlin.services.ivsrealtime.model.CompositionState() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Starting : aws.sdk.kotlin.services.ivsrealtime.model.CompositionState() {
        override val value: kotlin.String = "STARTING"

        override fun toString(): kotlin.String = "Starting"
    }

    public object Stopped : aws.sdk.kotlin.services.ivsrealtime.model.CompositionState() {
        override val value: kotlin.String = "STOPPED"

        override fun toString(): kotlin.String = "Stopped"
    }

    public object Stopping : aws.sdk.kotlin.services.ivsrealtime.model.CompositionState() {
        override val value: kotlin.String = "STOPPING"

        override fun toString(): kotlin.String = "Stopping"
    }

    /**
     * A data class, so two unknowns with the same text are equal, while the singletons compare by
     * identity.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ivsrealtime.model.CompositionState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "ACTIVE" gives Active while "active" becomes
         * SdkUnknown("active"); fromValue(s).value always returns s.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.ivsrealtime.model.CompositionState = when (value) {
            "ACTIVE" -> aws.sdk.kotlin.services.ivsrealtime.model.CompositionState.Active
            "FAILED" -> aws.sdk.kotlin.services.ivsrealtime.model.CompositionState.Failed
            "STARTING" -> aws.sdk.kotlin.services.ivsrealtime.model.CompositionState.Starting
            "STOPPED" -> aws.sdk.kotlin.services.ivsrealtime.model.CompositionState.Stopped
            "STOPPING" -> aws.sdk.kotlin.services.ivsrealtime.model.CompositionState.Stopping
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the five known states, never SdkUnknown; the list is built lazily on the
         * first call and then shared.
         */
        public fun values(): List<aws.sdk.kotlin.services.ivsrealtime.model.CompositionState> = values

        private val values: List<aws.sdk.kotlin.services.ivsrealtime.model.CompositionState> by lazy {
            listOf(
                Active,
                Failed,
                Starting,
                Stopped,
                Stopping,
            )
        }
    }
}
