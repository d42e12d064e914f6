// A small replacement of the outside runtime that the generated code imports: timestamps.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { ISO_8601 }

/**
 * A point in time; ISO 8601 text on the wire, equal to another Instant of the same moment.
 */
public data class Instant(private val value: java.time.Instant) {
    public val epochSeconds: Long get() = value.epochSecond

    override fun toString(): String = value.toString()

    public companion object {
        public fun fromIso8601(text: String): Instant = Instant(java.time.OffsetDateTime.parse(text).toInstant())
    }
}
