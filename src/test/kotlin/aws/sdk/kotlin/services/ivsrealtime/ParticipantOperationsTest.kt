/*
 * Tests participant tokens, stage sessions and participants, each test on its own server; JUnit
 * makes a new instance for every test method, so stageArn names a stage created just for that
 * test. aliceToken issues a token with a fixed user, attributes, capabilities and duration. join
 * spends that token on the StandIn/Join route, which the client has no operation for, and returns
 * a session id. getStageSession and getParticipant then look that session id up.
 */
package aws.sdk.kotlin.services.ivsrealtime

import aws.sdk.kotlin.services.ivsrealtime.model.CreateParticipantTokenRequest
import aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest
import aws.sdk.kotlin.services.ivsrealtime.model.GetParticipantRequest
import aws.sdk.kotlin.services.ivsrealtime.model.GetStageRequest
import aws.sdk.kotlin.services.ivsrealtime.model.GetStageSessionRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantState
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantToken
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenCapability
import aws.sdk.kotlin.services.ivsrealtime.model.ResourceNotFoundException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.time.Instant

class ParticipantOperationsTest : StandInTest() {
    /**
     * This works because StandInTest's properties, client among them, are initialized before this
     * subclass initializer runs.
     */
    private val stageArn = client.createStage(CreateStageRequest { name = "talk" }).stage!!.arn

    private fun aliceToken(): ParticipantToken = client.createParticipantToken(CreateParticipantTokenRequest {
        // Inside the builder, a bare stageArn is the builder's own property, so the test class's
        // property has to be qualified; without that, the field would be assigned to itself.
        stageArn = this@ParticipantOperationsTest.stageArn
        userId = "alice"
        attributes = mapOf("role" to "host")
        capabilities = listOf(ParticipantTokenCapability.Publish, ParticipantTokenCapability.Subscribe)
        duration = 60
    }).participantToken!!

    /** Joins with the token through the stand-in; answers the session id. */
    private fun join(token: ParticipantToken): String = standIn("StandIn/Join", mapOf("token" to token.token!!))["sessionId"].asText()

    @Test
    fun createParticipantToken() {
        val token = aliceToken()
        assertNotNull(token.participantId)
        assertFalse(token.token.isNullOrEmpty())
        assertEquals("alice", token.userId)
        assertEquals(mapOf("role" to "host"), token.attributes)
        assertEquals(listOf(ParticipantTokenCapability.Publish, ParticipantTokenCapability.Subscribe), token.capabilities)
        assertEquals(60, token.duration)
        // Both epoch values are whole seconds. With the expiry 3600 s after creation and this line
        // running one second later, (3600 - 1) / 60.0 = 59.98, which is inside the accepted
        // 59.0..60.5 window.
        val minutesAhead = (token.expirationTime!!.epochSeconds - Instant.now().epochSecond) / 60.0
        assertTrue(minutesAhead in 59.0..60.5, "$minutesAhead")
        assertThrows<ResourceNotFoundException> {
            // Appending a suffix keeps the ARN's shape but names no stage, so the call is expected
            // to fail with ResourceNotFoundException.
            client.createParticipantToken(CreateParticipantTokenRequest { stageArn = "$stageArn-unknown" })
        }
    }

    @Test
    fun getStageSession() {
        val sessionId = join(aliceToken())
        // Joining is expected to open a session and make it the stage's active one.
        assertEquals(sessionId, client.getStage(GetStageRequest { arn = stageArn }).stage!!.activeSessionId)
        val session = client.getStageSession(GetStageSessionRequest { stageArn = this@ParticipantOperationsTest.stageArn; this.sessionId = sessionId }).stageSession!!
        assertEquals(sessionId, session.sessionId)
        assertNotNull(session.startTime)
    }

    @Test
    fun getParticipant() {
        val token = aliceToken()
        val sessionId = join(token)
        // The stage and the session stay fixed, so the two lookups differ only by participant id;
        // "nobody" was never issued and must give ResourceNotFoundException.
        val request = { participantId: String? ->
            GetParticipantRequest { stageArn = this@ParticipantOperationsTest.stageArn; this.sessionId = sessionId; this.participantId = participantId }
        }
        val participant = client.getParticipant(request(token.participantId)).participant!!
        assertEquals(token.participantId, participant.participantId)
        assertEquals("alice", participant.userId)
        assertEquals(ParticipantState.Connected, participant.state)
        assertEquals(true, participant.published)
        assertNotNull(participant.firstJoinTime)
        assertEquals(mapOf("role" to "host"), participant.attributes)
        assertThrows<ResourceNotFoundException> { client.getParticipant(request("nobody")) }
    }
}
