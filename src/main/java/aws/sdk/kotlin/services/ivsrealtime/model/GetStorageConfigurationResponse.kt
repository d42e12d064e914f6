/*
 * Wraps the StorageConfiguration returned by a get call in an immutable value; the field may be
 * null, and callers reading it must handle that case.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStorageConfigurationResponse private constructor(builder: Builder) {
    public val storageConfiguration: StorageConfiguration? = builder.storageConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStorageConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var storageConfiguration: StorageConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetStorageConfigurationResponse = GetStorageConfigurationResponse(this)

        /**
         * No field is required, so the same builder is returned untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}
