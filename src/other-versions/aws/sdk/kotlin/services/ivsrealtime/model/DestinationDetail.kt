package aws.sdk.kotlin.services.ivsrealtime.model

/**
 * Immutable holder for an optional S3 detail; instances come only from Builder, through invoke or
 * copy.
 */
public class DestinationDetail private constructor(builder: Builder) {
    public val s3: aws.sdk.kotlin.services.ivsrealtime.model.S3Detail? = builder.s3

    public companion object {
        public operator inline fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.ivsrealtime.model.DestinationDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DestinationDetail(")
        append("s3=$s3")
        append(")")
    }

    /**
     * A null s3 hashes to 0, so hashCode stays consistent with equals when s3 is absent.
     */
    override fun hashCode(): Int {
        var result = s3?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an instance never equals a subclass or any other type.
        if (other == null || this::class != other::class) return false

        other as DestinationDetail

        if (s3 != other.s3) return false

        return true
    }

    /**
     * Copy constructor that can be used to create a modified copy of this object via a [Builder].
     *
     * e.g.
     * ```
     * val x = DestinationDetail { ... }
     * val y = x.copy { ... }
     * ```
     *
     * @param block A builder block used to modify the new DSL object.
     *
     * @return A new instance of DestinationDetail
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.ivsrealtime.model.DestinationDetail = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var s3: aws.sdk.kotlin.services.ivsrealtime.model.S3Detail? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ivsrealtime.model.DestinationDetail) : this() {
            this.s3 = x.s3
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ivsrealtime.model.DestinationDetail = DestinationDetail(this)

        /**
         * Builds the [S3Detail] for this destination with the given block.
         */
        public fun s3(block: aws.sdk.kotlin.services.ivsrealtime.model.S3Detail.Builder.() -> kotlin.Unit) {
            // Replaces any s3 set earlier with a freshly built one; the two are not merged.
            this.s3 = awsSdkKotlinServicesIvsrealtimeModelS3DetailDslBuilderRef.invoke(block)
        }

        // No field is required here, so there is nothing to correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
