/*
 * Models the state of an ingest configuration as a closed set: two known objects, Active and
 * Inactive, plus SdkUnknown for any other string. fromValue maps a string to one of these and
 * value gives the string back, so a state keeps its text even when it is not recognised.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

public sealed class IngestConfigurationState {
    public abstract val value: kotlin.String

    public object Active : aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationState() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Inactive : aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationState() {
        override val value: kotlin.String = "INACTIVE"

        override fun toString(): kotlin.String = "Inactive"
    }

    /**
     * A data class, so two SdkUnknown instances with the same value compare equal; fromValue("X")
     * gives SdkUnknown("X"), whose value is again "X".
     */
    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exactly and case-sensitively: "ACTIVE" gives Active, while "active" falls
         * through to SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationState = when (value) {
            "ACTIVE" -> aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationState.Active
            "INACTIVE" -> aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationState.Inactive
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known states, never SdkUnknown; the list is built once, on first use.
         */
        public fun values(): List<aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationState> = values

        private val values: List<aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationState> by lazy {
            listOf(
                Active,
                Inactive,
            )
        }
    }
}
