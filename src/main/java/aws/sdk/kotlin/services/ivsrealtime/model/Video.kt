/*
 * Holds optional video settings as a snapshot. The invoke DSL applies a block to a fresh Builder,
 * and the private constructor reads each of the four builder fields once when build is called.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Video private constructor(builder: Builder) {
    public val width: Int? = builder.width
    public val height: Int? = builder.height
    public val framerate: Float? = builder.framerate
    public val bitrate: Int? = builder.bitrate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Video = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var width: Int? = null
        public var height: Int? = null
        public var framerate: Float? = null
        public var bitrate: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Video = Video(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
