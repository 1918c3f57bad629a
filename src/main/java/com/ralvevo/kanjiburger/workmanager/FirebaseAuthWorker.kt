package com.ralvevo.kanjiburger.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.firebase.FirebaseSignInService

/**
 * Periodic work that renews the anonymous sign-in, so the stored token stays fresh.
 */
class FirebaseAuthWorker(
    context: Context,
    parameters: WorkerParameters,
    private val signInService: FirebaseSignInService
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = runCatching { signInService.signIn() }
        .fold({ Result.success() }, { Result.retry() })
}
