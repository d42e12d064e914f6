/*
 * Models a closed set of thumbnail storage modes as a sealed class. Two singleton objects carry
 * the known wire strings, and SdkUnknown keeps any other string so unrecognized values can still
 * round-trip. fromValue maps a wire string to a member, and values() lists only the known members.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

public sealed class ThumbnailStorageType {
    public abstract val value: kotlin.String

    public object Sequential : aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailStorageType() {
        override val value: kotlin.String = "SEQUENTIAL"

        override fun toString(): kotlin.String = "Sequential"
    }

    public object Latest : aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailStorageType() {
        override val value: kotlin.String = "LATEST"

        override fun toString(): kotlin.String = "Latest"
    }

    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailStorageType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "latest" becomes SdkUnknown("latest") rather
         * than Latest.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailStorageType = when (value) {
            "SEQUENTIAL" -> aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailStorageType.Sequential
            "LATEST" -> aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailStorageType.Latest
            else -> SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailStorageType> = values

        /**
         * The list is built on first access and holds only Sequential and Latest; SdkUnknown
         * instances never appear in it.
         */
        private val values: List<aws.sdk.kotlin.services.ivsrealtime.model.ThumbnailStorageType> by lazy {
            listOf(
                Sequential,
                Latest,
            )
        }
    }
}
