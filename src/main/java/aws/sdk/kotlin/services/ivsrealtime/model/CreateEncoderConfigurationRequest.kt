/*
 * Holds the input for creating an encoder configuration: a name, Video settings and tags, each
 * optional and copied unchanged from the Builder that the companion's invoke fills through the
 * caller's block. build() checks nothing, so an empty block yields a request whose three fields
 * are all null.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateEncoderConfigurationRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val video: Video? = builder.video
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateEncoderConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var video: Video? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateEncoderConfigurationRequest = CreateEncoderConfigurationRequest(this)
    }
}
