/*
 * Tests storage configurations on a per-test server. create builds a configuration named rec with
 * tags and, unless bucket is null, an S3 destination. assertRec checks those values on whatever
 * create or get returns. The list test relies on results coming back in creation order.
 */
package aws.sdk.kotlin.services.ivsrealtime

import aws.sdk.kotlin.services.ivsrealtime.model.CreateStorageConfigurationRequest
import aws.sdk.kotlin.services.ivsrealtime.model.GetStorageConfigurationRequest
import aws.sdk.kotlin.services.ivsrealtime.model.ListStorageConfigurationsRequest
import aws.sdk.kotlin.services.ivsrealtime.model.S3StorageConfiguration
import aws.sdk.kotlin.services.ivsrealtime.model.StorageConfiguration
import aws.sdk.kotlin.services.ivsrealtime.model.ValidationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class StorageConfigurationOperationsTest : StandInTest() {
    /**
     * assertRec hardcodes my-bucket, so it only fits configurations made with the default bucket.
     */
    private fun create(bucket: String? = "my-bucket"): StorageConfiguration = client.createStorageConfiguration(CreateStorageConfigurationRequest {
        name = "rec"
        // A null bucket leaves s3 unset, which createStorageConfiguration is expected to reject
        // with ValidationException.
        s3 = bucket?.let { S3StorageConfiguration { bucketName = it } }
        tags = mapOf("t" to "1")
    }).storageConfiguration!!

    private fun assertRec(config: StorageConfiguration) {
        assertEquals("rec", config.name)
        assertEquals("my-bucket", config.s3!!.bucketName)
        assertEquals(mapOf("t" to "1"), config.tags)
    }

    @Test
    fun createStorageConfiguration() {
        assertRec(create())
        assertThrows<ValidationException> { create(bucket = null) }
    }

    @Test
    fun getStorageConfiguration() {
        val arn = create().arn
        val got = client.getStorageConfiguration(GetStorageConfigurationRequest { this.arn = arn }).storageConfiguration!!
        assertEquals(arn, got.arn)
        assertRec(got)
    }

    @Test
    fun listStorageConfigurationsPages() {
        val arns = listOf(create().arn, create("other-bucket").arn)
        val all = client.listStorageConfigurations(ListStorageConfigurationsRequest {}).storageConfigurations
        assertEquals(arns, all.map { it.arn })
        assertEquals(listOf("my-bucket", "other-bucket"), all.map { it.s3!!.bucketName })
        // With two configurations and pages of one, the first page holds the my-bucket ARN and the
        // second page holds the other-bucket ARN. The second page's nextToken must be null.
        val first = client.listStorageConfigurations(ListStorageConfigurationsRequest { maxResults = 1 })
        val second = client.listStorageConfigurations(ListStorageConfigurationsRequest { maxResults = 1; nextToken = first.nextToken!! })
        assertEquals(arns, (first.storageConfigurations + second.storageConfigurations).map { it.arn })
        assertNull(second.nextToken)
    }
}
