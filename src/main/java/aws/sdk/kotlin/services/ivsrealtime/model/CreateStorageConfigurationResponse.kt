/*
 * Wraps the StorageConfiguration returned by a create call in an immutable value built from a
 * Builder; the field is nullable, so an empty response builds without error.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStorageConfigurationResponse private constructor(builder: Builder) {
    public val storageConfiguration: StorageConfiguration? = builder.storageConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateStorageConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var storageConfiguration: StorageConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateStorageConfigurationResponse = CreateStorageConfigurationResponse(this)

        /**
         * Returns the same builder, as the one field needs no placeholder.
         */
        internal fun correctErrors(): Builder = this
    }
}
