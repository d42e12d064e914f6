/*
 * Exercises the ingest-configuration operations of DefaultIvsRealTimeClient against the server
 * that StandInTest starts for each test instance, so every test begins with no stages or
 * configurations. The stage helper creates a stage and returns its ARN, and create turns that ARN
 * into an ingest configuration with fixed values. assertIng1 then checks those same values on
 * whatever create, get or list hands back.
 */
package aws.sdk.kotlin.services.ivsrealtime

import aws.sdk.kotlin.services.ivsrealtime.model.CreateIngestConfigurationRequest
import aws.sdk.kotlin.services.ivsrealtime.model.CreateStageRequest
import aws.sdk.kotlin.services.ivsrealtime.model.DeleteIngestConfigurationRequest
import aws.sdk.kotlin.services.ivsrealtime.model.GetIngestConfigurationRequest
import aws.sdk.kotlin.services.ivsrealtime.model.IngestConfiguration
import aws.sdk.kotlin.services.ivsrealtime.model.IngestConfigurationState
import aws.sdk.kotlin.services.ivsrealtime.model.IngestProtocol
import aws.sdk.kotlin.services.ivsrealtime.model.ListIngestConfigurationsRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ResourceNotFoundException
import aws.sdk.kotlin.services.ivsrealtime.model.ValidationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class IngestConfigurationOperationsTest : StandInTest() {
    /**
     * `this.name` selects the builder's property; a bare `name` here would be the function
     * parameter, which shadows it.
     */
    private fun stage(name: String) = client.createStage(CreateStageRequest { this.name = name }).stage!!.arn

    /**
     * protocol defaults to Rtmps, the value assertIng1 expects; passing null sends no protocol,
     * which createIngestConfiguration expects the service to reject.
     */
    private fun create(stageArn: String, protocol: IngestProtocol? = IngestProtocol.Rtmps): IngestConfiguration =
        client.createIngestConfiguration(CreateIngestConfigurationRequest {
            name = "ing1"
            this.stageArn = stageArn
            ingestProtocol = protocol
            userId = "bob"
            attributes = mapOf("a" to "b")
            // With redundantIngest on, assertIng1 expects exactly one redundant credential,
            // because single() throws on none and on two or more.
            redundantIngest = true
        }).ingestConfiguration!!

    private fun assertIng1(config: IngestConfiguration, stageArn: String) {
        assertFalse(config.streamKey.isEmpty())
        assertEquals(IngestConfigurationState.Inactive, config.state)
        assertEquals(IngestProtocol.Rtmps, config.ingestProtocol)
        // Comparing three fields as one list reports every mismatch in a single failure message
        // instead of stopping at the first.
        assertEquals(listOf("ing1", stageArn, "bob"), listOf(config.name, config.stageArn, config.userId))
        assertEquals(mapOf("a" to "b"), config.attributes)
        assertFalse(config.redundantIngestCredentials!!.single().streamKey.isNullOrEmpty())
    }

    @Test
    fun createIngestConfiguration() {
        val stageArn = stage("s")
        val created = create(stageArn)
        assertFalse(created.participantId.isEmpty())
        assertIng1(created, stageArn)
        assertThrows<ValidationException> { create(stageArn, protocol = null) }
    }

    @Test
    fun getIngestConfiguration() {
        val stageArn = stage("s")
        val created = create(stageArn)
        val got = client.getIngestConfiguration(GetIngestConfigurationRequest { arn = created.arn }).ingestConfiguration!!
        // The read must return the ARN, participant id and stream key that create produced, so
        // these values are expected to stay the same between calls.
        assertEquals(listOf(created.arn, created.participantId, created.streamKey), listOf(got.arn, got.participantId, got.streamKey))
        assertEquals(created.redundantIngestCredentials!!.single().participantId, got.redundantIngestCredentials!!.single().participantId)
        assertIng1(got, stageArn)
    }

    @Test
    fun listIngestConfigurationsFilters() {
        // The members of the Pair are evaluated left to right, so stage a is created before stage
        // b.
        val (stageA, stageB) = stage("a") to stage("b")
        val onA = create(stageA).arn
        val onB = create(stageB).arn
        val byStage = client.listIngestConfigurations(ListIngestConfigurationsRequest { filterByStageArn = stageA }).ingestConfigurations
        assertEquals(listOf(onA), byStage.map { it.arn })
        assertEquals(stageA, byStage.single().stageArn)
        // Both configurations are new and therefore Inactive, as assertIng1 expects, so this
        // filter must return both, in creation order: onA, then onB.
        val byState = client.listIngestConfigurations(ListIngestConfigurationsRequest { filterByState = IngestConfigurationState.Inactive })
        assertEquals(listOf(onA, onB), byState.ingestConfigurations.map { it.arn })
    }

    @Test
    fun deleteIngestConfiguration() {
        val arn = create(stage("s")).arn
        // After a forced delete, a read of the same ARN is expected to fail with
        // ResourceNotFoundException.
        client.deleteIngestConfiguration(DeleteIngestConfigurationRequest { this.arn = arn; force = true })
        assertThrows<ResourceNotFoundException> { client.getIngestConfiguration(GetIngestConfigurationRequest { this.arn = arn }) }
    }
}
