/*
 * Checks how the client turns replies into results or exceptions. One test uses the inherited
 * client. The rest call answering, which starts a local HttpServer that returns the same status,
 * error header and body to every request, and build a client pointed at it. Together they cover an
 * unmapped code, an error with no body, a non-JSON error body, unknown and missing members in a
 * success body, and a null list element. Each server is recorded and stopped after its test.
 */
package aws.sdk.kotlin.services.ivsrealtime

import aws.sdk.kotlin.services.ivsrealtime.model.AccessDeniedException
import aws.sdk.kotlin.services.ivsrealtime.model.GetStageRequest
import aws.sdk.kotlin.services.ivsrealtime.model.IvsRealTimeException
import aws.sdk.kotlin.services.ivsrealtime.model.ListStagesRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.sun.net.httpserver.HttpServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.InetSocketAddress

/** The error and answer-reading path every operation shares. */
class ErrorPathTest : StandInTest() {
    @Test
    fun notFoundBecomesTypedExceptionWithTheStandInsMessage() {
        val arn = "arn:aws:ivs:us-east-1:123456789012:stage/missing"
        val ex = assertThrows<ResourceNotFoundException> { client.getStage(GetStageRequest { this.arn = arn }) }
        // The text appears as both message and errorMessage. errorCode names the typed error, and
        // statusCode is the HTTP status.
        assertEquals("Stage not found: $arn", ex.message)
        assertEquals("Stage not found: $arn", ex.errorMessage)
        assertEquals("ResourceNotFoundException", ex.errorCode)
        assertEquals(404, ex.statusCode)
    }

    /**
     * Servers started by answering are collected here so that stopServers can shut every one of
     * them down after each test.
     */
    private val servers = mutableListOf<HttpServer>()

    @AfterEach
    fun stopServers() = servers.forEach { it.stop(0) }

    /** Answers every request with the given status, error type and body. */
    private fun answering(status: Int, errorType: String?, body: String): DefaultIvsRealTimeClient {
        // Port 0 lets the system choose a free port, which is read back from server.address to
        // build endpointUrl.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            errorType?.let { exchange.responseHeaders.set("X-Amzn-ErrorType", it) }
            val bytes = body.toByteArray()
            // For HttpServer, a length of -1 means no response body. An empty body uses -1 because
            // 0 would switch the reply to chunked encoding.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        servers += server
        // The client points at this server only, so every call in the test gets the fixed reply.
        return DefaultIvsRealTimeClient { region = "us-east-1"; endpointUrl = "http://127.0.0.1:${server.address.port}" }
    }

    @Test
    fun unmappedCodeBecomesPlainServiceExceptionWithMessage() {
        // The header value carries a colon suffix. Only the part before the colon is expected as
        // errorCode.
        val client = answering(418, "SomethingNewException:http://internal.example/", """{"exceptionMessage": "new kind of failure"}""")
        val ex = assertThrows<IvsRealTimeException> { client.getStage(GetStageRequest { arn = "x" }) }
        // An exact class comparison, so a typed subclass of IvsRealTimeException would fail this
        // check.
        assertEquals(IvsRealTimeException::class, ex::class)
        assertEquals("new kind of failure", ex.message)
        assertEquals("SomethingNewException", ex.errorCode)
    }

    @Test
    fun errorWithoutBodyIsTypedByItsHeader() {
        val client = answering(403, "AccessDeniedException", "")
        val ex = assertThrows<AccessDeniedException> { client.getStage(GetStageRequest { arn = "x" }) }
        // With an empty body there is no payload to read, so the exception is typed from the
        // header alone and has no message.
        assertNull(ex.exceptionMessage)
        assertEquals("AccessDeniedException", ex.errorCode)
    }

    @Test
    fun errorBodyThatIsNotJsonFailsToParse() {
        val client = answering(502, "ResourceNotFoundException", "<html>bad gateway</html>")
        val ex = assertThrows<IvsRealTimeException> { client.getStage(GetStageRequest { arn = "x" }) }
        assertEquals(IvsRealTimeException::class, ex::class)
        // The header names a known code, yet the unparseable body still gives the base exception
        // with the fixed parse-failure message.
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
        assertEquals(502, ex.statusCode)
    }

    @Test
    fun answerSkipsUnknownMembersAndFillsMissingRequiredOnes() {
        val client = answering(
            200, null,
            """{"extra": {"a": [1, {"b": null}]}, "stages": [{"name": "no-arn", "future": [true]}, {"arn": "a2"}], "nextToken": "t"}""",
        )
        // Unknown members at both levels ("extra" and "future") are skipped. The first stage has
        // no arn and is expected to come back with an empty string.
        val listed = client.listStages(ListStagesRequest {})
        assertEquals(listOf("", "a2"), listed.stages.map { it.arn })
        assertEquals("no-arn", listed.stages[0].name)
        assertEquals("t", listed.nextToken)
    }

    @Test
    fun nullListElementIsRejected() {
        val client = answering(200, null, """{"stages": [null]}""")
        // A null element in the stages list fails the whole call, unlike unknown members, which
        // are skipped.
        assertThrows<DeserializationException> { client.listStages(ListStagesRequest {}) }
    }
}
