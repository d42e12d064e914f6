// A small replacement of the outside runtime that the generated code imports: the context of one
// operation's run, handed to its serializer and deserializer (this client keeps nothing in it).
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
