/*
 * Read-only paging request for a list call. The companion invoke is the public way to build one,
 * since the Builder's constructor and build() are internal, and @PublishedApi only opens them to
 * public inline code.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStorageConfigurationsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListStorageConfigurationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListStorageConfigurationsRequest = ListStorageConfigurationsRequest(this)
    }
}
