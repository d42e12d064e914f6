/*
 * Covers public keys and compositions, which the client here can only read. Each test therefore
 * first creates one through a StandIn route, using the inherited standIn helper, and then reads it
 * back with the client. Results are matched on the ARN taken from the route's JSON answer.
 */
package aws.sdk.kotlin.services.ivsrealtime

import aws.sdk.kotlin.services.ivsrealtime.model.CompositionState
import aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest
import aws.sdk.kotlin.services.ivsrealtime.model.DeletePublicKeyRequest
import aws.sdk.kotlin.services.ivsrealtime.model.DestinationState
import aws.sdk.kotlin.services.ivsrealtime.model.GetPublicKeyRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ListCompositionsRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ResourceNotFoundException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PublicKeyAndCompositionOperationsTest : StandInTest() {
    /**
     * The same string is the input and the expected stored value, so the material must come back
     * character for character, trailing newline included.
     */
    private val pem = "-----BEGIN PUBLIC KEY-----\nMHYwEAYHKoZIzj0CAQYFK4EEACIDYgAE\n-----END PUBLIC KEY-----\n"

    private fun importKey(): String = standIn("ImportPublicKey", mapOf("name" to "k1", "publicKeyMaterial" to pem))["publicKey"]["arn"].asText()

    @Test
    fun getPublicKey() {
        val arn = importKey()
        val key = client.getPublicKey(GetPublicKeyRequest { this.arn = arn }).publicKey!!
        assertEquals(arn, key.arn)
        assertEquals("k1", key.name)
        assertEquals(pem, key.publicKeyMaterial)
        // No fingerprint is sent on import, so the server has to produce one itself.
        assertFalse(key.fingerprint.isNullOrEmpty())
    }

    @Test
    fun deletePublicKey() {
        val arn = importKey()
        client.deletePublicKey(DeletePublicKeyRequest { this.arn = arn })
        assertThrows<ResourceNotFoundException> { client.getPublicKey(GetPublicKeyRequest { this.arn = arn }) }
    }

    @Test
    fun listCompositionsByStage() {
        val (stageA, stageB) = listOf("a", "b").map { client.createStage(CreateStageRequest { name = it }).stage!!.arn }
        // This test creates no storage configuration, so StartComposition is expected to accept
        // this ARN even though nothing by that name exists.
        val destination = mapOf("s3" to mapOf("storageConfigurationArn" to "arn:aws:ivs:us-east-1:123456789012:storage-configuration/x"))
        val started = standIn("StartComposition", mapOf("stageArn" to stageA, "destinations" to listOf(destination)))["composition"]
        // single() fails unless the filter for stage a yields exactly one composition.
        val summary = client.listCompositions(ListCompositionsRequest { filterByStageArn = stageA }).compositions.single()
        assertEquals(started["arn"].asText(), summary.arn)
        assertEquals(stageA, summary.stageArn)
        assertEquals(CompositionState.Active, summary.state)
        assertNotNull(summary.startTime)
        val destinationSummary = summary.destinations.single()
        // The destination id comes from the route's answer at destinations[0].id and must match
        // the id the list reports.
        assertEquals(started["destinations"][0]["id"].asText(), destinationSummary.id)
        assertEquals(DestinationState.Active, destinationSummary.state)
        // Stage b has no composition, so this filter must leave out the one on stage a.
        assertTrue(client.listCompositions(ListCompositionsRequest { filterByStageArn = stageB }).compositions.isEmpty())
    }
}
