/*
 * Gathers several callback interfaces into one class that captures a numeric kind and an owner
 * object. Each override casts owner to the type its caller expects, so an owner of the wrong type
 * fails with ClassCastException only when that method runs. Methods b, f and invoke choose their
 * branch by kind, and the rest ignore it.
 */
package app.kanji.binding

import android.os.Bundle
import android.util.Log

import com.google.android.exoplayer2.v_2

import java.util.Objects

/**
 * Shared callback object. [kind] selects the behaviour in the methods
 * that serve several callers; [owner] is the captured value.
 */
class ActionAdapter(
    val kind: Int,
    val owner: Any,
) : a8.a_2.a_3<Any?>,
    s9.k_2.b_2<Any?>,
    s9.k_2.a_2<Any?>,
    i8.a_2.d_2,
    mc.a_2,
    ed.a_2.a_3<Any?>,
    ra.a_2<Any?, Any?>,
    r9.i_2.a_2,
    com.google.android.material.tabs.e_2.b_2 {

    /**
     * Multiplying before dividing keeps precision that dividing first would lose: for l = 500000
     * and o.e = 3 the product 1500000 / 1000000 gives 1, while dividing first would give 0. The
     * result goes to s9.b0.h together with 0 and o.j - 1.
     */
    override fun a(l: Long): Long {
        val o = owner as i8.p_2
        return s9.b0.h(l * o.e / 1000000L, 0L, o.j - 1L)
    }

    override fun b(task: ra.f_2<Any?>): Any? {
        return when (kind) {
            11 -> {
                val z: Boolean
                // Kind 11 returns true whenever the task succeeded, even if deleting the report
                // file fails; that failure is only logged.
                if (task.k()) {
                    val report = task.h() as oc.b0
                    val logger = ea.a_2.L
                    logger.b0("Crashlytics report successfully enqueued to DataTransport: " + report.c())
                    val file = report.b()
                    if (file.delete()) {
                        logger.b0("Deleted report file: " + file.path)
                    } else {
                        logger.d1("Crashlytics could not delete report file: " + file.path, null)
                    }
                    z = true
                } else {
                    // On failure the task's exception is logged at warning level, the report file
                    // is left in place, and the result is false.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.g())
                    z = false
                }
                z
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val sink = owner as ra.g_2<Any?>
                // A failed task must carry an exception, because requireNonNull throws
                // NullPointerException otherwise; both paths return null.
                if (task.k()) {
                    sink.b(task.h())
                } else {
                    val e = task.g()
                    Objects.requireNonNull(e)
                    sink.a(e)
                }
                null
            }
        }
    }

    override fun c(): r9.i_2 {
        return owner as r9.f_2
    }

    override fun e(o: Any?, h: s9.h_2) {
        val listener = o as v_2.b_2
        listener.U()
    }

    /**
     * Kinds 0 and 2 return the owner's call result, while kind 1 and the default run only for side
     * effects and return null.
     */
    override fun f(): Any? {
        return when (kind) {
            0 -> (owner as z7.d_2).g()
            1 -> {
                (owner as y7.n_2).i.b()
                null
            }
            2 -> (owner as z7.c_2).d()
            else -> {
                val o = owner as y7.p_2
                // Each element of o.b.t() is passed to o.c.b with the constant 1, in iteration
                // order.
                for (context in o.b.t()) {
                    o.c.b(context, 1)
                }
                null
            }
        }
    }

    override fun g(bundle: Bundle) {
        (owner as kc.a_2).a.g(bundle)
    }

    override fun invoke(o: Any?) {
        // Kinds 5 and 6 pass the captured owner to the listener; any other kind only casts o, so a
        // wrong argument type throws and nothing else happens.
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = owner as List<Nothing>
                (o as v_2.b_2).Z(list)
            }
            6 -> {
                val cues = owner as g9.c_2
                (o as v_2.b_2).k(cues)
            }
            else -> {
                o as e8.b_2
            }
        }
    }

    override fun j(provider: ed.b_2<Any?>) {
        val o = owner as lc.b_2
        // Level 3 is DEBUG, so the message appears only when that tag is enabled; the component is
        // stored through o.b.set either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val component = provider.get() as lc.a_2
        o.b.set(component)
    }
}
