/*
 * Holds one optional HLS target segment duration as an immutable value. Instances come only from
 * the companion invoke or copy, which both run a builder block and then call build. Equality,
 * hashing and toString depend only on that field.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Object describing a recording configuration for HLS recording.
 */
public class CompositionRecordingHlsConfiguration private constructor(builder: Builder) {
    /**
     * Target segment duration in seconds.
     */
    public val targetSegmentDurationSeconds: kotlin.Int? = builder.targetSegmentDurationSeconds

    public companion object {
        /**
         * Creates a fresh builder, applies the caller's block, then builds; a field the block
         * leaves unset stays null.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.ivsrealtime.model.CompositionRecordingHlsConfiguration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ivsrealtime.model.CompositionRecordingHlsConfiguration = aws.sdk.kotlin.services.ivsrealtime.model.CompositionRecordingHlsConfiguration.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CompositionRecordingHlsConfiguration(")
        append("targetSegmentDurationSeconds=${this@CompositionRecordingHlsConfiguration.targetSegmentDurationSeconds}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the integer itself as the hash, so 6 hashes to 6; null maps to 0, sharing the hash
        // of an explicit 0 while equals still tells them apart.
        return targetSegmentDurationSeconds ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CompositionRecordingHlsConfiguration

        if (targetSegmentDurationSeconds != other.targetSegmentDurationSeconds) return false

        return true
    }

    /**
     * Seeds the builder from this instance before the block runs, so copy {
     * targetSegmentDurationSeconds = 2 } on a value of 6 yields 2 and leaves the original
     * unchanged.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.ivsrealtime.model.CompositionRecordingHlsConfiguration.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ivsrealtime.model.CompositionRecordingHlsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Target segment duration in seconds.
         */
        public var targetSegmentDurationSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ivsrealtime.model.CompositionRecordingHlsConfiguration) : this() {
            this.targetSegmentDurationSeconds = x.targetSegmentDurationSeconds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ivsrealtime.model.CompositionRecordingHlsConfiguration = CompositionRecordingHlsConfiguration(this)

        // Returns the builder as is, since its only field is nullable and build requires nothing.
        internal fun correctErrors(): aws.sdk.kotlin.services.ivsrealtime.model.CompositionRecordingHlsConfiguration.Builder {
            return this
        }
    }
}
