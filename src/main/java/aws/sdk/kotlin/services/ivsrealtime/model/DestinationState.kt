/*
 * Models a destination's state as one singleton object per known wire string, and wraps any other
 * string in SdkUnknown so the raw text is kept. The companion's fromValue turns a wire string into
 * a variant, and value turns it back. Each variant's toString gives a display name that differs
 * from its wire string.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import kotlin.collections.List
import kotlin.collections.listOf

public sealed class DestinationState {
    public object Active : aws.sdk.kotlin.services.ivsrealtime.model.DestinationState() {
        override val value: kotlin.String
            get() = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Failed : aws.sdk.kotlin.services.ivsrealtime.model.DestinationState() {
        override val value: kotlin.String
            get() = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Reconnecting : aws.sdk.kotlin.services.ivsrealtime.model.DestinationState() {
        override val value: kotlin.String
            get() = "RECONNECTING"

        override fun toString(): kotlin.String = "Reconnecting"
    }

    public object Starting : aws.sdk.kotlin.services.ivsrealtime.model.DestinationState() {
        override val value: kotlin.String
            get() = "STARTING"

        override fun toString(): kotlin.String = "Starting"
    }

    public object Stopped : aws.sdk.kotlin.services.ivsrealtime.model.DestinationState() {
        override val value: kotlin.String
            get() = "STOPPED"

        override fun toString(): kotlin.String = "Stopped"
    }

    public object Stopping : aws.sdk.kotlin.services.ivsrealtime.model.DestinationState() {
        override val value: kotlin.String
            get() = "STOPPING"

        override fun toString(): kotlin.String = "Stopping"
    }

    /**
     * A value the SDK does not recognize.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.ivsrealtime.model.DestinationState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * Passing value back to fromValue returns the same singleton for known variants. For
     * SdkUnknown it returns an equal instance, because data-class equality compares the stored
     * string.
     */
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "active" becomes SdkUnknown("active") rather
         * than Active, and an empty string also falls through to SdkUnknown.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.ivsrealtime.model.DestinationState = when(value) {
            "ACTIVE" -> Active
            "FAILED" -> Failed
            "RECONNECTING" -> Reconnecting
            "STARTING" -> Starting
            "STOPPED" -> Stopped
            "STOPPING" -> Stopping
            else -> SdkUnknown(value)
        }

        /**
         * The list is built on the first values() call and then reused. It holds only the six
         * named objects and never any SdkUnknown.
         */
        private val values: List<aws.sdk.kotlin.services.ivsrealtime.model.DestinationState> by lazy {
            listOf(Active, Failed, Reconnecting, Starting, Stopped, Stopping)
        }

        /**
         * Returns all known variants of [DestinationState].
         */
        public fun values(): List<aws.sdk.kotlin.services.ivsrealtime.model.DestinationState> = values
    }
}
