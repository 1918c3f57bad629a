package app.firebase

import app.config.AwsRegion
import com.amazonaws.ClientConfiguration
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.GetObjectRequest
import com.amazonaws.services.s3.model.S3Object

class S3ContentClient {
    private lateinit var s3Client: AmazonS3Client
    private var expiresAt = 0L

    /**
     * The client is rebuilt on the first call after expiry. Because expiresAt starts at 0, the
     * first call always creates it.
     */
    // Resources are fetched in parallel: one call at a time may rebuild and replace the client.
    @Synchronized
    fun getObject(key: String): S3Object {
        val now = System.currentTimeMillis()

        if (now >= expiresAt) {
            // The old client is shut down before the field is replaced, so its resources are
            // released.
            if (this::s3Client.isInitialized) {
                s3Client.shutdown()
            }
            createClient()
        }

        return s3Client.getObject(GetObjectRequest("YOUR_S3_BUCKET_NAME", key))
    }

    fun createClient() {
        s3Client = AmazonS3Client(
            AWSMobileClient.getInstance().credentialsProvider,
            RegionUtils.getRegion(AwsRegion.DEFAULT.toString()),
            ClientConfiguration().apply {
                connectionTimeout = 45000
                socketTimeout = 45000
            }
        )

        // The system property "s3.endpoint" (e.g. http://127.0.0.1:9000) points the client at a
        // local S3 stand-in; without it the region's endpoint is used.
        System.getProperty("s3.endpoint")?.let { s3Client.setEndpoint(it) }

        // With path-style access, the bucket goes in the URL path rather than the host name.
        s3Client.setS3ClientOptions(
            S3ClientOptions.builder()
                .setPathStyleAccess(true)
                .build()
        )

        // The client is recreated after 40 minutes
        expiresAt = System.currentTimeMillis() + 40 * 60 * 1000
    }
}
