// Stand-in for AWSMobileClient (Cognito sign-in is not served here): it hands the S3 client fixed
// local credentials, which the local S3 stand-in (stubs/server/S3Server.kt) accepts.
package com.amazonaws.mobile.client

import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.internal.StaticCredentialsProvider

class AWSMobileClient private constructor() {

    val credentialsProvider: AWSCredentialsProvider =
        StaticCredentialsProvider(BasicAWSCredentials("local-access-key", "local-secret-key"))

    companion object {
        private val instance = AWSMobileClient()

        @JvmStatic
        fun getInstance(): AWSMobileClient = instance
    }
}
