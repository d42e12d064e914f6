/*
 * Holds a required bucketName, enforced at build() time by requireNotNull, which throws
 * IllegalArgumentException when it is null.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3StorageConfiguration private constructor(builder: Builder) {
    public val bucketName: String = requireNotNull(builder.bucketName) { "A non-null value must be provided for bucketName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3StorageConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucketName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3StorageConfiguration = S3StorageConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Falls back to an empty string, so build() succeeds even though no bucket name was
            // supplied.
            if (bucketName == null) bucketName = ""
        }
    }
}
