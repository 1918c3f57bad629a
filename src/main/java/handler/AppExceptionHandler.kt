package handler

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports an uncaught exception, then hands it to the handler that was installed before.
 */
class AppExceptionHandler(
    private val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
