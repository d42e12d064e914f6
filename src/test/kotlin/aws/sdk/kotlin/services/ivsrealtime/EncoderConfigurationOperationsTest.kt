/*
 * Runs create, get, list and delete for encoder configurations through the client. It checks that
 * the name, video settings and tags come back unchanged after each round trip. The create helper
 * sends one fixed configuration, and assertEnc1 checks that configuration field by field.
 */
package aws.sdk.kotlin.services.ivsrealtime

import aws.sdk.kotlin.services.ivsrealtime.model.CreateEncoderConfigurationRequest
import aws.sdk.kotlin.services.ivsrealtime.model.DeleteEncoderConfigurationRequest
import aws.sdk.kotlin.services.ivsrealtime.model.EncoderConfiguration
import aws.sdk.kotlin.services.ivsrealtime.model.GetEncoderConfigurationRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ListEncoderConfigurationsRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ResourceNotFoundException
import aws.sdk.kotlin.services.ivsrealtime.model.Video
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class EncoderConfigurationOperationsTest : StandInTest() {
    /**
     * The name defaults to "enc1", which is the name assertEnc1 expects. Other names only suit the
     * listing test.
     */
    private fun create(name: String = "enc1"): EncoderConfiguration = client.createEncoderConfiguration(CreateEncoderConfigurationRequest {
        this.name = name
        video = Video { width = 1280; height = 720; framerate = 30.0f; bitrate = 2500000 }
        tags = mapOf("k" to "v")
    }).encoderConfiguration!!

    private fun assertEnc1(config: EncoderConfiguration) {
        assertEquals("enc1", config.name)
        // The four video values are compared as one list, so a failure shows all of them at once:
        // 1280, 720, 30.0f and 2500000.
        assertEquals(listOf(1280, 720, 30.0f, 2500000), config.video!!.let { listOf(it.width, it.height, it.framerate, it.bitrate) })
        assertEquals(mapOf("k" to "v"), config.tags)
    }

    @Test
    fun createEncoderConfiguration() = assertEnc1(create())

    @Test
    fun getEncoderConfiguration() {
        val arn = create().arn
        // Reading back by the arn from create checks that the same settings survive a separate
        // get.
        val got = client.getEncoderConfiguration(GetEncoderConfigurationRequest { this.arn = arn }).encoderConfiguration!!
        assertEquals(arn, got.arn)
        assertEnc1(got)
    }

    @Test
    fun listEncoderConfigurations() {
        // The listing must hold exactly these two configurations, in creation order, so the test
        // needs no other encoder configurations to exist when it runs.
        val arns = listOf(create("enc1").arn, create("enc2").arn)
        val listed = client.listEncoderConfigurations(ListEncoderConfigurationsRequest {}).encoderConfigurations
        assertEquals(arns, listed.map { it.arn })
        assertEquals(listOf("enc1", "enc2"), listed.map { it.name })
        // Tags are checked on the second entry so that a listing which returned tags only for the
        // first entry would fail.
        assertEquals(mapOf("k" to "v"), listed[1].tags)
    }

    @Test
    fun deleteEncoderConfiguration() {
        val arn = create().arn
        client.deleteEncoderConfiguration(DeleteEncoderConfigurationRequest { this.arn = arn })
        // After a delete, both a get and a second delete must throw ResourceNotFoundException, so
        // a repeated delete is not accepted silently.
        assertThrows<ResourceNotFoundException> { client.getEncoderConfiguration(GetEncoderConfigurationRequest { this.arn = arn }) }
        assertThrows<ResourceNotFoundException> { client.deleteEncoderConfiguration(DeleteEncoderConfigurationRequest { this.arn = arn }) }
    }
}
