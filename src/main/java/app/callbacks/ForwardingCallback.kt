/*
 * Adapts one object to several callback interfaces, with each method casting the three constructor
 * values to the types it needs. onResult waits a bounded time for a report queue flush and then
 * completes a task sink. apply inserts an event row, delivers the queried rows to an event store
 * and purges rows with 16 or more attempts. onChanged either activates a feature package or opens
 * the purchase screen. A value of the wrong type for the method invoked fails with
 * ClassCastException.
 */
package app.callbacks

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.Observer
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.ui.settings.SettingsFragment
import crashes.PendingReport
import events.EventRecord
import events.KanaContentStore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import listeners.ListenerList
import player.PlayerListener
import purchase.PurchaseReturnCallback
import registry.Registry.RegistryListener
import reporting.ReportQueue
import results.Result
import routing.ActionDirections
import scheduling.ScheduleCallback
import app.listeners.EventStore
import app.listeners.EventStore.EventStoreListener
import tasks.TaskResultSink

class ForwardingCallback(val first: Any?, val second: Any?, val third: Any?) :
    RegistryListener, EventStoreListener, ListenerList.Event, ScheduleCallback, Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResult(exception: Exception?) {
        val reportQueue = first as ReportQueue
        if (exception == null) {
            val latch = CountDownLatch(1)
            // The flush runs on its own thread so that this caller can stop waiting at the timeout
            // even if the flush blocks for longer.
            Thread {
                reportQueue.flushBlocking()
                latch.countDown()
            }.start()

            // Waits up to two seconds for the flush and restores the interrupt flag afterwards.
            var interrupted = false
            try {
                var remainingNanos = TimeUnit.SECONDS.toNanos(2L)
                val end = System.nanoTime() + remainingNanos
                while (true) {
                    try {
                        // The boolean result is ignored, so the loop exits on either completion or
                        // timeout, and the sink below is completed even when the flush has not
                        // finished.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS)
                        break
                    } catch (e: InterruptedException) {
                        interrupted = true
                        // The remaining time is recomputed from the fixed deadline, so an
                        // interrupt after 0.5 s leaves 1.5 s rather than restarting the full two
                        // seconds.
                        remainingNanos = end - System.nanoTime()
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
            ((second as TaskResultSink<Any?>)).setResult(third as PendingReport)
        } else {
            ((second as TaskResultSink<Any?>)).setException(exception)
        }
    }

    override fun apply(db: Any?): Any? {
        val insertCommand = second as String
        val zeroEventCommand = third as String

        val db= db as SQLiteDatabase
        // The insert executes before the query, so the query runs against the table with the new
        // row already in it.
        db.compileStatement(insertCommand).execute()

        val c: Cursor = db.rawQuery(zeroEventCommand, null)
        EventStore.readEvents(c, (first as EventStore)::deliverEvent)
        // The purge runs only after the cursor's rows have been handed to deliverEvent.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val fragment = first as SettingsFragment
        val item = second as FeaturePackage
        val onSuccess = third as () -> Unit
        if ((value as Result<*>).value as Boolean) {
            SettingsFragment.activateFeaturePackage(fragment, item, onSuccess)
        } else {
            // A false result routes to the purchase screen and passes the same fragment, package
            // and success callback to PurchaseReturnCallback.
            fragment.navigateForResult(
                ActionDirections(R.id.action_settingsFragment_to_purchaseFragment),
                PurchaseReturnCallback(fragment, item, onSuccess)
            )
        }
    }

    override fun saveAndNotify(): Any? {
        (first as EventWriter).run {
            store.save(
                second as EventRecord,
                third as KanaContentStore
            )
            queue.enqueue(second, 1)
        }
        return null
    }

    override fun invoke(listener: Any?) {
        // Only checks that the listener is a PlayerListener; nothing is called on it.
        listener as PlayerListener
    }

}
