// A plain stand-in for the IvsRealTime service, for tests and local runs: the real service commands
// media servers and cannot be had here. It keeps resources in memory and answers only from what
// earlier calls stored.
package aws.sdk.kotlin.services.ivsrealtime.standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit

private class Fail(val status: Int, val code: String, message: String) : Exception(message)

private fun invalid(message: String) = Fail(400, "ValidationException", message)

private fun notFound(message: String) = Fail(404, "ResourceNotFoundException", message)

private typealias Route = (ObjectNode) -> JsonNode?

class StandIn(port: Int = 0, val region: String = "us-east-1") {
    private val wantedPort = port
    private val mapper = ObjectMapper()
    private val random = SecureRandom()

    // kind -> key -> record: the ARN kinds keyed by ARN, plus "token" (by token), "session" (by
    // sessionId) and "participant" (by "<sessionId>/<participantId>"). Guarded by its own lock.
    private val store = HashMap<String, LinkedHashMap<String, ObjectNode>>()
    private var server: HttpServer? = null

    val port: Int get() = checkNotNull(server) { "the stand-in is not started" }.address.port
    val endpoint: String get() = "http://127.0.0.1:$port"

    fun start(): StandIn = apply {
        check(server == null) { "the stand-in is already started" }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", wantedPort), 0).also {
            it.createContext("/") { exchange -> handle(exchange) }
            it.start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private val routes: Map<String, Route> = mapOf(
        "CreateStage" to { b ->
            val stage = create("stage", b, "name", "tags", "autoParticipantRecordingConfiguration")
            val tokens = mapper.createArrayNode()
            b.path("participantTokenConfigurations").forEach { tokens.add(token(stage, it)) }
            obj().also { it.set<JsonNode>("stage", stage); it.set<JsonNode>("participantTokens", tokens) }
        },
        "GetStage" to get("stage", "stage"),
        "UpdateStage" to { b -> wrap("stage", copy(b, find("stage", b), "name", "autoParticipantRecordingConfiguration")) },
        "ListStages" to list("stage", "stages", listOf("arn", "name", "activeSessionId", "tags")),
        "CreateParticipantToken" to { b -> wrap("participantToken", token(find("stage", b, "stageArn"), b)) },
        "StandIn/Join" to ::join,
        "GetStageSession" to { b ->
            wrap("stageSession", pick(session(b, find("stage", b, "stageArn")), listOf("sessionId", "startTime", "endTime")))
        },
        "GetParticipant" to { b ->
            val sessionId = session(b, find("stage", b, "stageArn")).path("sessionId").asText()
            val participantId = text(b, "participantId")
            wrap("participant", all("participant")["$sessionId/$participantId"]
                ?: throw notFound("Participant not found: $participantId in session $sessionId"))
        },
        "CreateEncoderConfiguration" to { b ->
            wrap("encoderConfiguration", create("encoder-configuration", b, "name", "video", "tags"))
        },
        "GetEncoderConfiguration" to get("encoder-configuration", "encoderConfiguration"),
        "ListEncoderConfigurations" to list("encoder-configuration", "encoderConfigurations", listOf("arn", "name", "tags")),
        "DeleteEncoderConfiguration" to delete("encoder-configuration"),
        "CreateIngestConfiguration" to { b ->
            val protocol = text(b, "ingestProtocol")
            val stageArn = if (b.path("stageArn").asText().isEmpty()) "" else find("stage", b, "stageArn").path("arn").asText()
            wrap("ingestConfiguration", create("ingest-configuration", b, "name", "userId", "attributes", "tags", "redundantIngest") {
                put("stageArn", stageArn).put("participantId", id()).put("ingestProtocol", protocol)
                put("streamKey", streamKey()).put("state", "INACTIVE")
                if (b.path("redundantIngest").asBoolean()) {
                    putArray("redundantIngestCredentials").addObject().put("participantId", id()).put("streamKey", streamKey())
                }
            })
        },
        "GetIngestConfiguration" to get("ingest-configuration", "ingestConfiguration"),
        "ListIngestConfigurations" to list(
            "ingest-configuration", "ingestConfigurations",
            listOf("arn", "name", "stageArn", "participantId", "ingestProtocol", "state", "userId"),
            mapOf("filterByStageArn" to { r -> listOf(r.path("stageArn").asText()) }, "filterByState" to { r -> listOf(r.path("state").asText()) }),
        ),
        "DeleteIngestConfiguration" to delete("ingest-configuration"),
        "CreateStorageConfiguration" to { b ->
            if (b.path("s3").path("bucketName").asText().isEmpty()) throw invalid("s3.bucketName is required")
            wrap("storageConfiguration", create("storage-configuration", b, "name", "s3", "tags"))
        },
        "GetStorageConfiguration" to get("storage-configuration", "storageConfiguration"),
        "ListStorageConfigurations" to list("storage-configuration", "storageConfigurations", listOf("arn", "name", "s3", "tags")),
        "ImportPublicKey" to { b ->
            val material = text(b, "publicKeyMaterial")
            val digest = MessageDigest.getInstance("SHA-256").digest(material.toByteArray())
            wrap("publicKey", create("public-key", b, "name", "publicKeyMaterial", "tags") {
                put("fingerprint", digest.joinToString(":") { "%02x".format(it) })
            })
        },
        "GetPublicKey" to get("public-key", "publicKey"),
        "DeletePublicKey" to delete("public-key"),
        "StartComposition" to { b ->
            val stage = find("stage", b, "stageArn")
            val given = b.path("destinations")
            if (!given.isArray || given.isEmpty) throw invalid("destinations is required")
            val now = now()
            wrap("composition", create("composition", b, "tags") {
                put("stageArn", stage.path("arn").asText()).put("state", "ACTIVE").put("startTime", now)
                val destinations = putArray("destinations")
                given.forEach {
                    destinations.addObject().put("id", id()).put("state", "ACTIVE").put("startTime", now).set<JsonNode>("configuration", it)
                }
            })
        },
        "ListCompositions" to list(
            "composition", "compositions", listOf("arn", "stageArn", "destinations", "state", "startTime", "tags"),
            mapOf(
                "filterByStageArn" to { r -> listOf(r.path("stageArn").asText()) },
                "filterByEncoderConfigurationArn" to { r ->
                    (r.path("destinations").findValues("encoderConfigurationArns") + r.path("destinations").findValues("encoderConfigurationArn"))
                        .flatMap { if (it.isArray) it.map(JsonNode::asText) else listOf(it.asText()) }
                },
            ),
        ) { summary ->
            val destinations = mapper.createArrayNode()
            summary.path("destinations").forEach { destinations.add(pick(it as ObjectNode, listOf("id", "state", "startTime", "endTime"))) }
            summary.set<JsonNode>("destinations", destinations)
        },
    )

    private fun handle(exchange: HttpExchange) {
        var status = 200
        var headers = mapOf("Content-Type" to "application/json")
        val out = try {
            val route = routes[exchange.requestURI.path.removePrefix("/")]
            // No request is checked for a signature or credentials, unlike the AWS service, which
            // rejects calls that lack valid SigV4 signing; here any POST to a known operation name
            // is served.
            if (exchange.requestMethod != "POST" || route == null) {
                throw Fail(404, "UnknownOperationException", "Unknown operation: ${exchange.requestMethod} ${exchange.requestURI.path}")
            }
            val bytes = exchange.requestBody.readBytes()
            val body = if (bytes.isEmpty()) obj() else runCatching { mapper.readTree(bytes) }.getOrNull() as? ObjectNode
                ?: throw invalid("The request body must be a JSON object")
            synchronized(store) { route(body)?.let { mapper.writeValueAsBytes(it) } }
        } catch (e: Exception) {
            val fail = e as? Fail ?: Fail(500, "InternalServerException", e.toString())
            status = fail.status
            headers = headers + ("X-Amzn-ErrorType" to fail.code)
            mapper.writeValueAsBytes(obj().put("exceptionMessage", fail.message))
        }
        try {
            if (out == null) {
                exchange.sendResponseHeaders(status, -1)
            } else {
                headers.forEach { (k, v) -> exchange.responseHeaders.set(k, v) }
                exchange.sendResponseHeaders(status, out.size.toLong())
                exchange.responseBody.use { it.write(out) }
            }
        } finally {
            exchange.close()
        }
    }

    private fun obj(): ObjectNode = mapper.createObjectNode()

    private fun all(kind: String) = store.getOrPut(kind) { LinkedHashMap() }

    private fun wrap(key: String, value: JsonNode): ObjectNode = obj().also { it.set<JsonNode>(key, value) }

    private fun now() = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()

    private fun id(length: Int = 12): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return String(CharArray(length) { chars[random.nextInt(chars.length)] })
    }

    private fun streamKey() = "sk_${region}_${id(36)}"

    private fun text(body: JsonNode, member: String): String =
        body.path(member).takeIf { it.isTextual && it.asText().isNotEmpty() }?.asText() ?: throw invalid("$member is required")

    private fun copy(from: JsonNode, to: ObjectNode, vararg members: String): ObjectNode = to.apply {
        members.forEach { m -> from.get(m)?.takeUnless { it.isNull }?.let { set<JsonNode>(m, it) } }
    }

    private fun pick(from: ObjectNode, members: List<String>): ObjectNode = copy(from, obj(), *members.toTypedArray())

    private fun find(kind: String, body: JsonNode, member: String = "arn"): ObjectNode {
        val arn = text(body, member)
        return all(kind)[arn] ?: throw notFound("${kind.replace('-', ' ').replaceFirstChar(Char::uppercase)} not found: $arn")
    }

    /**
     * Members are copied exactly as sent, with no length, pattern or tag checks, while the real
     * service validates names and rejects bad ones with a ValidationException.
     */
    private fun create(kind: String, body: JsonNode, vararg members: String, fill: ObjectNode.() -> Unit = {}): ObjectNode {
        // The account in every ARN is always the fixed 123456789012, whereas the real service puts
        // the calling account there.
        val arn = "arn:aws:ivs:$region:123456789012:$kind/${id()}"
        return copy(body, obj().put("arn", arn), *members).apply(fill).also { all(kind)[arn] = it }
    }

    private fun get(kind: String, key: String): Route = { b -> wrap(key, find(kind, b)) }

    /**
     * The record is removed even when other records still refer to it, while the real service
     * refuses such a delete with a ConflictException, for example for an encoder configuration a
     * composition uses.
     */
    private fun delete(kind: String): Route = { b -> all(kind).remove(find(kind, b).path("arn").asText()); null }

    private fun list(
        kind: String,
        key: String,
        members: List<String>,
        filters: Map<String, (ObjectNode) -> List<String>> = emptyMap(),
        trim: (ObjectNode) -> Unit = {},
    ): Route = { b ->
        val wanted = filters.filterKeys { b.path(it).asText().isNotEmpty() }
        val found = all(kind).values.filter { r -> wanted.all { (f, values) -> b.path(f).asText() in values(r) } }
        val max = b.get("maxResults")?.takeUnless { it.isNull }?.let {
            if (!it.isIntegralNumber || it.asInt() < 1) throw invalid("maxResults must be a positive integer")
            it.asInt()
        } ?: 100
        val from = b.get("nextToken")?.takeUnless { it.isNull }?.let {
            it.asText().toIntOrNull()?.takeIf { n -> n in 0..found.size } ?: throw invalid("Invalid nextToken: ${it.asText()}")
        } ?: 0
        val end = minOf(found.size, from + max)
        val page = mapper.createArrayNode()
        found.subList(from, end).forEach { page.add(pick(it, members).apply(trim)) }
        wrap(key, page).also { if (end < found.size) it.put("nextToken", end.toString()) }
    }

    private fun token(stage: ObjectNode, config: JsonNode): ObjectNode {
        val duration = config.path("duration").takeIf { it.isIntegralNumber }?.asInt() ?: 720
        val token = copy(config, obj().put("participantId", id()).put("token", id(48)), "userId", "attributes")
        token.set<JsonNode>("capabilities", config.get("capabilities")?.takeUnless { it.isNull }
            ?: mapper.createArrayNode().add("PUBLISH").add("SUBSCRIBE"))
        token.put("duration", duration)
        token.put("expirationTime", Instant.now().truncatedTo(ChronoUnit.MILLIS).plusSeconds(duration * 60L).toString())
        all("token")[token.path("token").asText()] = token.deepCopy().put("stageArn", stage.path("arn").asText())
        return token
    }

    private fun session(body: JsonNode, stage: ObjectNode): ObjectNode {
        val sessionId = text(body, "sessionId")
        return all("session")[sessionId]?.takeIf { it.path("stageArn") == stage.path("arn") }
            ?: throw notFound("Stage session not found: $sessionId on stage ${stage.path("arn").asText()}")
    }

    /**
     * Join is not an IvsRealTime operation: on the real service a participant joins by connecting
     * to the stage's media servers with the token, and that creates the session and participant;
     * here this route creates both records.
     */
    private fun join(body: ObjectNode): JsonNode {
        // The stored expirationTime is never checked, so an expired token still joins, whereas the
        // real service refuses expired tokens.
        val token = all("token")[text(body, "token")] ?: throw notFound("Participant token not found")
        val stage = find("stage", token, "stageArn")
        val now = now()
        val sessionId = stage.path("activeSessionId").textValue() ?: "st-${id()}".also {
            stage.put("activeSessionId", it)
            all("session")[it] = obj().put("stageArn", stage.path("arn").asText()).put("sessionId", it).put("startTime", now)
        }
        val participantId = token.path("participantId").asText()
        all("participant").getOrPut("$sessionId/$participantId") {
            copy(token, obj().put("participantId", participantId), "userId", "attributes")
                .put("state", "CONNECTED").put("firstJoinTime", now)
                .put("published", token.path("capabilities").any { it.asText() == "PUBLISH" })
        }
        return obj().put("sessionId", sessionId).put("participantId", participantId)
    }
}

fun main(args: Array<String>) {
    val standIn = StandIn(args.firstOrNull()?.toInt() ?: 8080).start()
    println(standIn.endpoint)
}
