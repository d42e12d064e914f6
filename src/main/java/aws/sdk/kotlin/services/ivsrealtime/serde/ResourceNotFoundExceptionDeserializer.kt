/*
 * Turns an HTTP error response into a ResourceNotFoundException. deserialize first copies a fixed
 * set of response headers into a builder. When a body is present, it then passes the raw bytes to
 * a private JSON reader that fills in the exception message. correctErrors and build run only
 * after both the headers and the body have been applied, so both sources end up in the one
 * exception.
 */
package aws.sdk.kotlin.services.ivsrealtime.serde

import aws.sdk.kotlin.services.ivsrealtime.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val response = call.response
        val builder = ResourceNotFoundException.Builder()
        // Each header is looked up by its exact name and stored in its own builder field, whatever
        // value the lookup returns.
        builder.accessControlAllowOrigin = response.headers["Access-Control-Allow-Origin"]
        builder.accessControlExposeHeaders = response.headers["Access-Control-Expose-Headers"]
        builder.cacheControl = response.headers["Cache-Control"]
        builder.contentSecurityPolicy = response.headers["Content-Security-Policy"]
        builder.strictTransportSecurity = response.headers["Strict-Transport-Security"]
        builder.xAmznErrorType = response.headers["x-amzn-ErrorType"]
        builder.xContentTypeOptions = response.headers["X-Content-Type-Options"]
        builder.xFrameOptions = response.headers["X-Frame-Options"]
        // A null payload skips body parsing entirely, so exceptionMessage keeps whatever the
        // builder already had. A payload that is present but empty is still handed to the JSON
        // reader.
        if (payload != null) {
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Parses the JSON body against a one-field descriptor. Only exceptionMessage is kept, every other
 * key is skipped, and the loop ends when findNextFieldIndex returns null.
 */
private fun deserializeResourceNotFoundExceptionError(builder: ResourceNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXCEPTIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exceptionMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCEPTIONMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXCEPTIONMESSAGE_DESCRIPTOR.index -> builder.exceptionMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
