// A small replacement of the outside runtime that the generated code imports: the shapes of an
// operation's serializer and deserializer.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface HttpSerializer<in I> {
    /** A serializer whose request body is built whole, in memory. */
    public interface NonStreaming<in I> : HttpSerializer<I> {
        public fun serialize(context: ExecutionContext, input: I): HttpRequestBuilder
    }
}

public interface HttpDeserializer<out O> {
    /** A deserializer that gets the whole response body as bytes. */
    public interface NonStreaming<out O> : HttpDeserializer<O> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): O
    }
}
