package app.coroutines.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Helpers for creating asynchronous [Handler]s and the main-thread dispatcher.
 */
internal object HandlerUtils {
    const val FLAGS = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Null when creating the main-looper handler throws, so callers must cope with no dispatcher.
     */
    val Main: HandlerDispatcherBase? = try {
                HandlerDispatcher(createHandler(Looper.getMainLooper()))
            } catch (t: Throwable) { null }


    /**
    * Creates an asynchronous Handler for the given looper
    */
    fun createHandler(looper: Looper): Handler = if ((Build.VERSION.SDK_INT >= 28)) {
        // API 28 and later provide Handler.createAsync. A null result is turned into an exception.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler?
                ?: throw NullPointerException("null cannot be cast to non-null type android.os.Handler")
    } else {
        //noinspection SoonBlockedPrivateApi
        try {
            // Before API 28, the hidden constructor's third argument, true, makes the handler
            // asynchronous.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Hidden constructor not available, fall back to the public one
            Handler(looper)
        }
    }
}
