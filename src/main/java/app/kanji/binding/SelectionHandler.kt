/*
 * Builds flagged entries for the formats of a track group, checks whether any stored event refers
 * to a context, and reacts to a purchase check by navigating for an item or asking for a purchase.
 * Method a runs two passes over the group: the first derives a pixel limit from the viewport
 * bounds in parameters, and the second marks each format as within that limit or not. apply
 * queries the events table through the store held in owner. invoke only casts its argument,
 * whatever kind is.
 */
package app.kanji.binding

import android.database.sqlite.SQLiteDatabase
import android.graphics.Point

import androidx.lifecycle.k0_2

import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyFragment
import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyFragmentDirections
import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyPurchaseCallback

import app.data.model.FenleTia
import app.event.Result

import e9.d0_2

import wb.e0_2

import app.listeners.s_2

/**
 * Shared callback object holding two captured values. [kind] selects the
 * behaviour in the methods that serve several callers.
 */
class SelectionHandler(
    val owner: Any,
    val kind: Int,
    val data: Any,
) : a8.a_2.a_3<Any?>,
    s_2.a_2<Any?, Any?>,
    s9.k_2.a_2<Any?>,
    q9.e_2.g_2.a_2<q9.e_2.h_2>,
    k0_2<Any?> {

    override fun a(i: Int, group: d0_2, support: IntArray): e0_2<q9.e_2.h_2> {
        val parameters = owner as q9.e_2.c_2
        val mixedSupport = data as IntArray
        val trackSupport = mixedSupport[i]
        val maxWidth = parameters.C
        // Int.MAX_VALUE means no limit. It stays that way if either viewport bound is
        // Int.MAX_VALUE, if no format has a positive width and height, or if no format reaches the
        // 98% threshold.
        var maxPixelsToRetain = Int.MAX_VALUE
        if (maxWidth != Int.MAX_VALUE) {
            val maxHeight = parameters.D
            if (maxHeight != Int.MAX_VALUE) {
                // Smallest pixel count among formats that still fill about 98% of the viewport.
                for (j in 0 until group.a) {
                    val format = group.r[j]
                    val width = format.K
                    if (width > 0) {
                        val height = format.L
                        if (height > 0) {
                            val viewportWidth: Int
                            val viewportHeight: Int
                            // The viewport is turned when orientation may change and the format's orientation differs.
                            if (parameters.E && (width > height) != (maxWidth > maxHeight)) {
                                viewportHeight = maxWidth
                                viewportWidth = maxHeight
                            } else {
                                viewportWidth = maxWidth
                                viewportHeight = maxHeight
                            }
                            // The format's aspect ratio is fitted into the viewport, and the
                            // computed side is rounded up. For example, a 1920x1080 format in a
                            // 1280x720 viewport gives scaledWidth 1382400 >= scaledHeight 1382400,
                            // so point is (1280, (1382400+1919)/1920 = 720). It qualifies because
                            // 1920 >= 1254 and 1080 >= 705, which sets the limit to 2073600.
                            val scaledWidth = width * viewportHeight
                            val scaledHeight = height * viewportWidth
                            val point = if (scaledWidth >= scaledHeight) {
                                Point(viewportWidth, (scaledHeight + width - 1) / width)
                            } else {
                                Point((scaledWidth + height - 1) / height, viewportHeight)
                            }
                            val formatWidth = format.K
                            val pixels = formatWidth * height
                            if (formatWidth >= (point.x * 0.98F).toInt() &&
                                height >= (point.y * 0.98F).toInt() &&
                                pixels < maxPixelsToRetain
                            ) {
                                maxPixelsToRetain = pixels
                            }
                        }
                    }
                }
            }
        }
        val builder = wb.o_2.a_2<q9.e_2.h_2>()
        for (j in 0 until group.a) {
            val format = group.r[j]
            val width = format.K
            // A format that lacks either dimension gets pixelCount -1, which counts as within the
            // limit only when no limit was found.
            val pixelCount = if (width != -1 && format.L != -1) width * format.L else -1
            val withinMaxPixels = maxPixelsToRetain == Int.MAX_VALUE ||
                pixelCount != -1 && pixelCount <= maxPixelsToRetain
            // trackSupport comes from data at index i and is the same for every entry, while
            // support[j] varies per format.
            builder.b(q9.e_2.h_2(i, group, j, parameters, support[j], trackSupport, withinMaxPixels))
        }
        return builder.e()
    }

    override fun apply(o: Any?): Any? {
        val store = owner as s_2
        val context = data as s7.s_2
        val database = o as SQLiteDatabase
        val contextId = s_2.n(database, context)
        // If s_2.n yields null, the answer is false without any query. Otherwise LIMIT 1 means the
        // query only tests whether at least one events row has that context_id, and the value
        // s_2.x returns is cast to Boolean.
        return if (contextId == null) {
            false
        } else {
            s_2.x(
                store.f().rawQuery(
                    "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                    arrayOf(contextId.toString()),
                ),
                u8.c_2(2),
            ) as Boolean
        }
    }

    override fun c(o: Any?) {
        val item = owner as FenleTia
        val fragment = data as VocabularyFragment
        val result = o as Result
        // A true result passes directions built from the item's id, color and label to a1.c_2.I0.
        // A false result asks the purchase gate only when the fragment has one; otherwise nothing
        // happens.
        if (result.value as Boolean) {
            val directions = VocabularyFragmentDirections.Companion.create(item.id, item.color, item.label)
            a1.c_2.I0(od.b_2.A(fragment.W()), directions)
        } else {
            val purchaseGate = fragment.purchaseGate
            if (purchaseGate != null) {
                purchaseGate.requestPurchase(VocabularyPurchaseCallback(item, fragment))
            }
        }
    }

    override fun f(): Any? {
        val uploader = owner as y7.n_2
        val context = data as s7.s_2
        // Returns whatever uploader.c.h0 gives for the captured context, unchanged.
        return uploader.c.h0(context)
    }

    override fun invoke(o: Any?) {
        // Both branches only cast o to e8.b_2, so kind changes nothing here, and an argument of
        // another type throws ClassCastException.
        when (kind) {
            2 -> {
                o as e8.b_2
            }
            else -> {
                o as e8.b_2
            }
        }
    }
}
