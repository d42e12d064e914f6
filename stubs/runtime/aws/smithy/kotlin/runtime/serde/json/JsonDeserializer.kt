// A small replacement of the outside runtime that the generated code imports: JSON reading, handed
// on to Jackson's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads one JSON document in stream order. Lists and maps are read by this object itself; each
 * struct gets an iterator that knows its member names.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = jsonFactory.createParser(payload)

    // True when the current token was read ahead (by hasNextElement or nextHasValue) and is the
    // next value still to be consumed.
    private var peeked = false

    private fun nextValue(): JsonToken? =
        if (peeked) parser.currentToken().also { peeked = false } else parser.nextToken()

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = nextValue()
        if (token !in tokens) throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $token")
        return token!!
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return Fields(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { expect(JsonToken.START_ARRAY) }

    override fun beginMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeFloat(): Float {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return parser.floatValue
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant {
        val text = deserializeString()
        return try {
            Instant.fromIso8601(text)
        } catch (ex: java.time.format.DateTimeParseException) {
            throw DeserializationException("Invalid ISO 8601 timestamp '$text'", ex)
        }
    }

    override fun hasNextElement(): Boolean {
        if (parser.nextToken() == JsonToken.END_ARRAY) return false
        peeked = true
        return true
    }

    override fun nextHasValue(): Boolean {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        return parser.currentToken() != JsonToken.VALUE_NULL
    }

    override fun hasNextEntry(): Boolean = parser.nextToken() == JsonToken.FIELD_NAME

    override fun key(): String = parser.currentName()

    private inner class Fields(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, Deserializer.PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? = when (val token = parser.nextToken()) {
            JsonToken.END_OBJECT -> null
            // A key no member is named after gets an index no descriptor has.
            JsonToken.FIELD_NAME -> descriptor.fields.find { it.serialName == parser.currentName() }?.index ?: -1
            else -> throw DeserializationException("Expected a member name but found $token")
        }

        override fun skipValue() {
            nextValue()
            parser.skipChildren()
        }
    }
}
