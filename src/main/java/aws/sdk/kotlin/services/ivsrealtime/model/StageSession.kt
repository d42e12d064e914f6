/*
 * Holds a sessionId and optional start and end instants as read-only values from a Builder.
 * Nothing is required, and no check enforces that endTime follows startTime or that endTime is set
 * at all.
 */
package aws.sdk.kotlin.services.ivsrealtime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StageSession private constructor(builder: Builder) {
    public val sessionId: String? = builder.sessionId
    public val startTime: Instant? = builder.startTime
    public val endTime: Instant? = builder.endTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StageSession = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sessionId: String? = null
        public var startTime: Instant? = null
        public var endTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StageSession = StageSession(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
