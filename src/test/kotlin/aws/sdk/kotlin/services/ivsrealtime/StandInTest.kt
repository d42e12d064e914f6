package aws.sdk.kotlin.services.ivsrealtime

import aws.sdk.kotlin.services.ivsrealtime.standin.StandIn
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.AfterEach
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Each test gets its own stand-in on a free port, and a client pointed at it. */
abstract class StandInTest {
    private val standIn = StandIn().start()
    protected val client = DefaultIvsRealTimeClient {
        region = "us-east-1"
        endpointUrl = standIn.endpoint
    }

    @AfterEach
    fun stopStandIn() = standIn.stop()

    /** Calls a route of the stand-in that the client has no operation for (Join, ImportPublicKey, StartComposition). */
    protected fun standIn(route: String, body: Map<String, Any>): JsonNode {
        val mapper = ObjectMapper()
        val request = HttpRequest.newBuilder(URI.create("${standIn.endpoint}/$route"))
            .POST(HttpRequest.BodyPublishers.ofByteArray(mapper.writeValueAsBytes(body))).build()
        val answer = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofByteArray())
        check(answer.statusCode() == 200) { String(answer.body()) }
        return mapper.readTree(answer.body())
    }
}
