/*
 * On API 26 and 27 this coroutine exception handler passes each exception to the thread's
 * uncaught-exception pre-handler; on other levels it does nothing. The pre-handler's getter is
 * found by reflection on the first call and cached in _preHandler, so later calls skip the lookup.
 * A failed lookup is cached as null, so it is never retried.
 */
package app.coroutines.android

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

@Suppress("unused", "INVISIBLE_MEMBER")
internal class AndroidExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On API 26 and 27 the thread's uncaught exception pre-handler is looked up by reflection and invoked
        if (Build.VERSION.SDK_INT in 26..27) {
            _preHandler.let { preHandler ->
                val handler =
                        if (preHandler !== this) {
                            preHandler as Method?
                        } else {
                            try {
                                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").run {
                                    // The method must be static because it is later invoked with a
                                    // null receiver.
                                    if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) this // exists and has a proper modifiers
                                    else null
                                }
                            } catch(t: Throwable) {
                                null
                            }
                        }.also { _preHandler = it }
                // Null means the lookup failed now or earlier; this return leaves handleException,
                // because let is inline.
                if (handler == null) return // do not do anything
                (handler.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(Thread.currentThread(), exception)
            }
        }
    }

}
