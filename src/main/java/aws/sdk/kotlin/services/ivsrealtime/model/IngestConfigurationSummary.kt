/*
 * Gives the short form of an ingest configuration, without the stream key, attributes, tags or
 * redundant-ingest fields, as an immutable value copied from a Builder. Five fields are required:
 * arn, stageArn, participantId, ingestProtocol and state. The constructor throws
 * IllegalArgumentException for the first of them, in declaration order, that is still null. Only
 * name and userId may stay null.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngestConfigurationSummary private constructor(builder: Builder) {
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val name: String? = builder.name
    public val stageArn: String = requireNotNull(builder.stageArn) { "A non-null value must be provided for stageArn" }
    public val participantId: String = requireNotNull(builder.participantId) { "A non-null value must be provided for participantId" }
    public val ingestProtocol: IngestProtocol = requireNotNull(builder.ingestProtocol) { "A non-null value must be provided for ingestProtocol" }
    public val state: IngestConfigurationState = requireNotNull(builder.state) { "A non-null value must be provided for state" }
    public val userId: String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IngestConfigurationSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var name: String? = null
        public var stageArn: String? = null
        public var participantId: String? = null
        public var ingestProtocol: IngestProtocol? = null
        public var state: IngestConfigurationState? = null
        public var userId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IngestConfigurationSummary = IngestConfigurationSummary(this)

        /**
         * Replaces each null required field with a placeholder, an empty string for the three
         * string fields and SdkUnknown("no value provided") for protocol and state, so that
         * build() afterwards cannot throw; fields already set stay unchanged.
         */
        internal fun correctErrors(): Builder = apply {
            if (arn == null) arn = ""
            if (stageArn == null) stageArn = ""
            if (participantId == null) participantId = ""
            if (ingestProtocol == null) ingestProtocol = IngestProtocol.SdkUnknown("no value provided")
            if (state == null) state = IngestConfigurationState.SdkUnknown("no value provided")
        }
    }
}
