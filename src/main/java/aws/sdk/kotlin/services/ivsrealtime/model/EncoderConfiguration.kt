/*
 * Describes one encoder configuration as an immutable value built from a Builder. Only arn is
 * required: the constructor throws IllegalArgumentException when it is null, while name, video and
 * tags may stay null.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EncoderConfiguration private constructor(builder: Builder) {
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val name: String? = builder.name
    public val video: Video? = builder.video
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EncoderConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var video: Video? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EncoderConfiguration = EncoderConfiguration(this)

        /**
         * Fills a missing arn with an empty string so build() succeeds; the optional fields stay
         * as they are.
         */
        internal fun correctErrors(): Builder = apply {
            if (arn == null) arn = ""
        }
    }
}
