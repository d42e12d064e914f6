/*
 * Tests the create, get, update and list operations for stages on a per-test server. newStage is
 * the one source of stages. It sets tags, one participant-token configuration and an
 * auto-recording configuration, and createStage is expected to echo these back together with one
 * issued token per configuration. updateStage is checked both through its own answer and through a
 * later getStage. listStages is checked by paging through three stages two at a time.
 */
package aws.sdk.kotlin.services.ivsrealtime

import aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest
import aws.sdk.kotlin.services.ivsrealtime.model.CreateStageResponse
import aws.sdk.kotlin.services.ivsrealtime.model.GetStageRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ListStagesRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantRecordingMediaType
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenCapability
import aws.sdk.kotlin.services.ivsrealtime.model.ParticipantTokenConfiguration
import aws.sdk.kotlin.services.ivsrealtime.model.UpdateStageRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ValidationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class StageOperationsTest : StandInTest() {
    private fun newStage(name: String = "s1"): CreateStageResponse = client.createStage(CreateStageRequest {
        this.name = name
        tags = mapOf("env" to "test")
        participantTokenConfigurations = listOf(ParticipantTokenConfiguration {
            userId = "u1"
            capabilities = listOf(ParticipantTokenCapability.Publish)
        })
        // This is the builder-block form of the nested configuration; createStage asserts that the
        // storage ARN and media types given here come back unchanged.
        autoParticipantRecordingConfiguration {
            storageConfigurationArn = ""
            mediaTypes = listOf(ParticipantRecordingMediaType.AudioOnly)
        }
    })

    @Test
    fun createStage() {
        val created = newStage()
        val stage = created.stage!!
        // The actual ARN is passed as the failure message, so a mismatch shows what was returned.
        assertTrue(stage.arn.startsWith("arn:aws:ivs:"), stage.arn)
        assertEquals("s1", stage.name)
        assertEquals(mapOf("env" to "test"), stage.tags)
        assertEquals("", stage.autoParticipantRecordingConfiguration!!.storageConfigurationArn)
        assertEquals(listOf(ParticipantRecordingMediaType.AudioOnly), stage.autoParticipantRecordingConfiguration!!.mediaTypes)
        // One token configuration was sent, so exactly one token is expected; single() throws
        // otherwise.
        val token = created.participantTokens!!.single()
        assertEquals("u1", token.userId)
        assertEquals(listOf(ParticipantTokenCapability.Publish), token.capabilities)
        assertFalse(token.token.isNullOrEmpty())
    }

    @Test
    fun getStage() {
        val arn = newStage().stage!!.arn
        val stage = client.getStage(GetStageRequest { this.arn = arn }).stage!!
        assertEquals(arn, stage.arn)
        assertEquals("s1", stage.name)
        assertEquals(mapOf("env" to "test"), stage.tags)
        assertThrows<ValidationException> { client.getStage(GetStageRequest { this.arn = "" }) }
    }

    @Test
    fun updateStage() {
        val arn = newStage().stage!!.arn
        val updated = client.updateStage(UpdateStageRequest {
            this.arn = arn
            name = "s1-renamed"
            // The update sends only a name and a storage ARN; tags and media types are not checked
            // afterwards.
            autoParticipantRecordingConfiguration { storageConfigurationArn = "arn:aws:ivs:us-west-2:1:storage-configuration/r" }
        }).stage!!
        assertEquals("s1-renamed", updated.name)
        assertEquals("arn:aws:ivs:us-west-2:1:storage-configuration/r", updated.autoParticipantRecordingConfiguration!!.storageConfigurationArn)
        // Reading the stage again shows that the rename was stored, not just echoed in the
        // update's answer.
        assertEquals("s1-renamed", client.getStage(GetStageRequest { this.arn = arn }).stage!!.name)
    }

    @Test
    fun listStagesPages() {
        val arns = listOf("a", "b", "c").map { newStage(it).stage!!.arn }
        // Stages are expected in creation order. With three stages and pages of two, the first
        // page holds a and b, and its nextToken leads to c.
        val first = client.listStages(ListStagesRequest { maxResults = 2 })
        assertEquals(arns.take(2), first.stages.map { it.arn })
        val second = client.listStages(ListStagesRequest { maxResults = 2; nextToken = first.nextToken!! })
        // Names are compared here; c is all that remains, so this last page must carry no
        // nextToken.
        assertEquals(listOf("c"), second.stages.map { it.name })
        assertNull(second.nextToken)
    }
}
