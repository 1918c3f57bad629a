/*
 * Bundles several unrelated callback interfaces into one class, and every override casts target to
 * the type it needs, so pairing a target with the wrong override throws ClassCastException. Only
 * invoke and onMenuItemClick branch on kind, and each sends any unmatched kind to its else branch.
 * The other overrides rely on target alone: they derive frame timing from a display, group cursor
 * rows into a map, forward a completed result, or register an analytics listener under a lock.
 */
package app.listeners

import android.database.Cursor
import android.util.Log
import android.view.Display
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.ui.ixdaRix.IxdaRixFragment
import com.ralvevo.kanjiburger.ui.kanji.list.KanjiListFragment
import java.util.concurrent.TimeUnit

/**
 * Callback shared by several call sites: [kind] selects the behaviour and [target] is the captured object.
 */
class CallbackAdapter(val kind: Int, val target: Any) : z7.s_2.a_2, com.google.android.exoplayer2.l_2.e_2, s9.k_2.a_2, t9.i_2.b_2.a_2, ed.a_2.a_3, ra.a_2, Toolbar.OnMenuItemClickListener {
    /**
     * Computes the frame period in nanoseconds from the refresh rate and stores 80% of it in l
     * using integer arithmetic; e.g. 60 Hz gives k = 16666666 and l = 13333332.
     */
    override fun a(display: Display?) {
        val outer = target as t9.i_2
        if (display != null) {
            val refreshRate = display.refreshRate
            outer.k = (1E9 / refreshRate).toLong()
            // Offset is 80% of the vsync duration.
            outer.l = outer.k * 80 / 100
        } else {
            s9.l_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            outer.k = -9223372036854775807L
            outer.l = -9223372036854775807L
        }
    }

    /**
     * Groups the remaining cursor rows by the long in column 0, creating a set the first time a
     * key appears and adding an entry built from columns 1 and 2. Rows (5,a,b), (5,c,d), (7,e,f)
     * give key 5 with two entries and key 7 with one.
     */
    override fun apply(value: Any?): Any? {
        val map = target as MutableMap<Long, MutableSet<z7.s_2.b_2>>
        val cursor = value as Cursor
        while (cursor.moveToNext()) {
            val expiration = cursor.getLong(0)
            val entries = map[expiration] ?: HashSet<z7.s_2.b_2>().also {
                map[expiration] = it
            }
            entries.add(z7.s_2.b_2(cursor.getString(1), cursor.getString(2)))
        }

        return null
    }

    /**
     * When task.k() is true, the h() value goes to tsk.b; otherwise g() goes to tsk.a, and the !!
     * throws NullPointerException if g() is null.
     */
    override fun b(task: ra.f_2): Any? {
        val tsk = target as ra.g_2
        if (task.k()) {
            tsk.b(task.h())
        } else {
            tsk.a(task.g()!!)
        }
        return null
    }

    /**
     * Kind 2 hands target itself to M, kind 3 hands M the J field of the target's enclosing
     * instance, and any other kind hands target to K.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            2 -> {
                val format = target as com.google.android.exoplayer2.q_2
                (listener as com.google.android.exoplayer2.v_2.b_2).M(format)
            }

            3 -> {
                val cl = target as com.google.android.exoplayer2.j_2.b_2
                (listener as com.google.android.exoplayer2.v_2.b_2).M(cl.`this$0`.J)
            }

            else -> {
                val playerState = target as com.google.android.exoplayer2.i_2
                (listener as com.google.android.exoplayer2.v_2.b_2).K(playerState)
            }
        }
    }

    override fun j(subscriber: ed.b_2) {
        val bridge = target as kc.a_2
        val logger = ea.a_2.L
        logger.b0("AnalyticsConnector now available.")

        val connector = subscriber.get() as dc.a_2
        val wrapper = f0.y2_2(connector)

        val listener = kc.b_2()
        // Registration tries the clx origin first and falls back to crash only if that returns
        // null; the warning is logged only when the fallback succeeds.
        var handle = connector.d("clx", listener)

        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            handle = connector.d("crash", listener)?.also {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
            }
        }

        if (handle != null) {
            logger.b0("Registered Firebase Analytics listener.")
            val queue = t5.d_2(20, 0)
            val handler = mc.c_2(wrapper, TimeUnit.MILLISECONDS)

            // Under the bridge lock, entries already in bridge.c are copied into the new queue
            // before the same queue and handler are assigned to both listener and bridge.
            synchronized(bridge) {
                val fx = (bridge.c as ArrayList<nc.a_2>).iterator()

                while (fx.hasNext()) {
                    queue.j(fx.next())
                }

                listener.b = queue
                listener.a = handler
                bridge.b = queue
                bridge.a = handler
            }
        } else {
            logger.d1("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    /**
     * Returns true only for the one menu id this kind handles; every other item returns false.
     * Kind 8 expects a IxdaRixFragment as target, and any other kind expects a KanjiListFragment.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            8 -> {
                val fragment = target as IxdaRixFragment
                item.itemId.let {
                    if (it == R.id.menu_kana_card_switch) {
                        val viewModel = fragment.viewModel
                        // Both enum values are listed, so each click flips the type, and
                        // publishCards is called only after the new type is set.
                        viewModel.currentKanaType = when (viewModel.currentKanaType) {
                            KanaType.HIRAGANA -> KanaType.KATAKANA
                            KanaType.KATAKANA -> KanaType.HIRAGANA
                        }
                        viewModel.publishCards()
                        return true
                    }
                }
            }

            else -> {
                val fragment = target as KanjiListFragment
                item.itemId.let {
                    if (it == R.id.menu_kanji_list_layout) {
                        val layoutManager = fragment.getLayoutManager()
                        fragment.setLayoutMode(layoutManager.F, item)
                        val adapter = fragment.getAdapter()
                        // After the layout mode changes, every item from 0 to itemCount is marked
                        // changed with a null payload, so each row is rebound.
                        adapter.notifyItemRangeChanged(0, adapter.itemCount, null)
                        return true
                    }
                }
            }
        }
        return false
    }
}
