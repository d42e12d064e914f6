package aws.sdk.kotlin.services.ivsrealtime

import aws.sdk.kotlin.services.ivsrealtime.model.*
import aws.sdk.kotlin.services.ivsrealtime.serde.*
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Compile-time constant that is inlined where used and visible only within this module.
 */
internal const val ServiceApiVersion: String = "2020-07-14"

/**
 * Sends each operation as the request its serializer builds to [Config.endpointUrl] and hands the
 * status, headers and body of the answer to its deserializer, which returns the response or throws
 * the typed exception.
 */
public class DefaultIvsRealTimeClient private constructor(public val config: Config) {
    public class Config private constructor(builder: Builder) {
        public val region: String = requireNotNull(builder.region) { "A non-null value must be provided for region" }

        /** The service's regional host unless set, e.g. to a stand-in on this machine. */
        public val endpointUrl: String = builder.endpointUrl ?: "https://ivsrealtime.$region.amazonaws.com"

        @SdkDsl
        public class Builder {
            public var region: String? = null
            public var endpointUrl: String? = null

            @PublishedApi
            internal constructor()

            @PublishedApi
            internal fun build(): Config = Config(this)
        }
    }

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): DefaultIvsRealTimeClient =
            DefaultIvsRealTimeClient(Config.Builder().apply(block).build())
    }

    private val httpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    public fun createStage(input: CreateStageRequest): CreateStageResponse = execute(input, CreateStageOperationSerializer(), CreateStageOperationDeserializer())

    public fun getStage(input: GetStageRequest): GetStageResponse = execute(input, GetStageOperationSerializer(), GetStageOperationDeserializer())

    public fun updateStage(input: UpdateStageRequest): UpdateStageResponse = execute(input, UpdateStageOperationSerializer(), UpdateStageOperationDeserializer())

    public fun listStages(input: ListStagesRequest): ListStagesResponse = execute(input, ListStagesOperationSerializer(), ListStagesOperationDeserializer())

    public fun createParticipantToken(input: CreateParticipantTokenRequest): CreateParticipantTokenResponse = execute(input, CreateParticipantTokenOperationSerializer(), CreateParticipantTokenOperationDeserializer())

    public fun getStageSession(input: GetStageSessionRequest): GetStageSessionResponse = execute(input, GetStageSessionOperationSerializer(), GetStageSessionOperationDeserializer())

    public fun getParticipant(input: GetParticipantRequest): GetParticipantResponse = execute(input, GetParticipantOperationSerializer(), GetParticipantOperationDeserializer())

    public fun createEncoderConfiguration(input: CreateEncoderConfigurationRequest): CreateEncoderConfigurationResponse = execute(input, CreateEncoderConfigurationOperationSerializer(), CreateEncoderConfigurationOperationDeserializer())

    public fun getEncoderConfiguration(input: GetEncoderConfigurationRequest): GetEncoderConfigurationResponse = execute(input, GetEncoderConfigurationOperationSerializer(), GetEncoderConfigurationOperationDeserializer())

    public fun listEncoderConfigurations(input: ListEncoderConfigurationsRequest): ListEncoderConfigurationsResponse = execute(input, ListEncoderConfigurationsOperationSerializer(), ListEncoderConfigurationsOperationDeserializer())

    public fun deleteEncoderConfiguration(input: DeleteEncoderConfigurationRequest): DeleteEncoderConfigurationResponse = execute(input, DeleteEncoderConfigurationOperationSerializer(), DeleteEncoderConfigurationOperationDeserializer())

    public fun createIngestConfiguration(input: CreateIngestConfigurationRequest): CreateIngestConfigurationResponse = execute(input, CreateIngestConfigurationOperationSerializer(), CreateIngestConfigurationOperationDeserializer())

    public fun getIngestConfiguration(input: GetIngestConfigurationRequest): GetIngestConfigurationResponse = execute(input, GetIngestConfigurationOperationSerializer(), GetIngestConfigurationOperationDeserializer())

    public fun listIngestConfigurations(input: ListIngestConfigurationsRequest): ListIngestConfigurationsResponse = execute(input, ListIngestConfigurationsOperationSerializer(), ListIngestConfigurationsOperationDeserializer())

    public fun deleteIngestConfiguration(input: DeleteIngestConfigurationRequest): DeleteIngestConfigurationResponse = execute(input, DeleteIngestConfigurationOperationSerializer(), DeleteIngestConfigurationOperationDeserializer())

    public fun createStorageConfiguration(input: CreateStorageConfigurationRequest): CreateStorageConfigurationResponse = execute(input, CreateStorageConfigurationOperationSerializer(), CreateStorageConfigurationOperationDeserializer())

    public fun getStorageConfiguration(input: GetStorageConfigurationRequest): GetStorageConfigurationResponse = execute(input, GetStorageConfigurationOperationSerializer(), GetStorageConfigurationOperationDeserializer())

    public fun listStorageConfigurations(input: ListStorageConfigurationsRequest): ListStorageConfigurationsResponse = execute(input, ListStorageConfigurationsOperationSerializer(), ListStorageConfigurationsOperationDeserializer())

    public fun getPublicKey(input: GetPublicKeyRequest): GetPublicKeyResponse = execute(input, GetPublicKeyOperationSerializer(), GetPublicKeyOperationDeserializer())

    public fun deletePublicKey(input: DeletePublicKeyRequest): DeletePublicKeyResponse = execute(input, DeletePublicKeyOperationSerializer(), DeletePublicKeyOperationDeserializer())

    public fun listCompositions(input: ListCompositionsRequest): ListCompositionsResponse = execute(input, ListCompositionsOperationSerializer(), ListCompositionsOperationDeserializer())

    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val body = (request.body as? HttpBody.Bytes)?.bytes ?: ByteArray(0)
        val httpRequest = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
        request.headers.entries().forEach { (name, value) -> httpRequest.header(name, value) }
        val answer = httpClient.send(httpRequest.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers().apply { answer.headers().map().forEach { (name, values) -> set(name, values.first()) } }
        // An empty body is no payload, as the deserializers expect.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        val call = HttpCall(HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload)))
        return deserializer.deserialize(context, call, payload)
    }
}
