/*
 * Another multi-interface callback that keeps owner, kind and extra, and casts the two captured
 * values to whatever each caller needs. f and invoke choose their branch by kind, so the type
 * extra must have depends on kind. The paths build a list of track entries, react to a purchase
 * check on the vocabulary screen, forward one provider to two handlers in turn, and handle the
 * card toolbar menu.
 */
package app.kanji.binding

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.k0_2

import com.google.android.exoplayer2.PlaybackException
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.components.dialog.kanjiPeronnalNote.KanjiPersonalNoteDialogFragment
import com.ralvevo.kanjiburger.ui.kanji.card.FenleTiaFragment
import com.ralvevo.kanjiburger.ui.kanji.card.FenleTiaFragmentDirections
import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyFragment

import app.data.model.KanjiPersonalNote
import app.event.Result
import app.fenletia.ApplyThemeAction
import app.fenletia.LoadKanjiDataAction
import app.payload.ActionPayload
import app.ui.vocabulary.ResetFragmentAction

import e9.d0_2

import wb.e0_2

/**
 * Shared callback object holding two captured values. [kind] selects the
 * behaviour in the methods that serve several callers.
 */
class CardActionHandler(
    val owner: Any,
    val kind: Int,
    val extra: Any,
) : a8.a_2.a_3<Any?>,
    s9.k_2.a_2<Any?>,
    q9.e_2.g_2.a_2<q9.e_2.f_2>,
    ed.a_2.a_3<Any?>,
    Toolbar.OnMenuItemClickListener,
    k0_2<Any?> {

    /**
     * Builds one q9.e_2.f_2 for each index j from 0 until group.a, pairing it with support[j].
     * Every entry shares i, parameters and language. support needs at least group.a entries or the
     * lookup throws, and group.a = 0 yields an empty list.
     */
    override fun a(i: Int, group: d0_2, support: IntArray): e0_2<q9.e_2.f_2> {
        val parameters = owner as q9.e_2.c_2
        val language = extra as String
        val builder = wb.o_2.a_2<q9.e_2.f_2>()
        for (j in 0 until group.a) {
            builder.b(q9.e_2.f_2(i, group, j, parameters, support[j], language))
        }
        return builder.e()
    }

    override fun c(o: Any?) {
        val fragment = owner as VocabularyFragment
        val soundSource = extra as e9.n_2
        val result = o as Result
        // A true result passes the captured sound source to the player's y and then calls w and z,
        // in that order. A false result navigates toward the purchase screen, handing over a
        // ResetFragmentAction built from the fragment and the same source.
        if (result.value as Boolean) {
            fragment.getPlayer().y(soundSource)
            fragment.getPlayer().w()
            fragment.getPlayer().z()
        } else {
            fragment.navigateForResult(
                w3.a_2(R.id.action_vocabularyFragment_to_purchaseFragment),
                ResetFragmentAction(fragment, soundSource),
            )
        }
    }

    override fun f(): Any? {
        // Kind 0 returns whatever uploader.c.U gives for the context; any other kind treats extra
        // as events, passes them to uploader.c.i and returns null.
        return when (kind) {
            0 -> {
                val uploader = owner as y7.n_2
                val context = extra as s7.s_2
                uploader.c.U(context)
            }
            else -> {
                val uploader = owner as y7.n_2
                @Suppress("UNCHECKED_CAST")
                val events = extra as Iterable<Nothing>
                uploader.c.i(events)
                null
            }
        }
    }

    override fun invoke(o: Any?) {
        // Kinds 2, 3, 5 and 7 only cast o. Kinds 4 and 6 and the default branch forward extra to
        // the listener, so extra must be a PlaybackException, g8.e_2 or t9.o_2 respectively.
        when (kind) {
            2 -> {
                o as e8.b_2
            }
            3 -> {
                o as e8.b_2
            }
            4 -> {
                val error = extra as PlaybackException
                (o as e8.b_2).f(error)
            }
            5 -> {
                o as e8.b_2
            }
            6 -> {
                val cues = extra as g8.e_2
                (o as e8.b_2).c(cues)
            }
            7 -> {
                o as e8.b_2
            }
            else -> {
                val size = extra as t9.o_2
                (o as e8.b_2).b(size)
            }
        }
    }

    override fun j(provider: ed.b_2<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val first = owner as ed.a_2.a_3<Any?>
        @Suppress("UNCHECKED_CAST")
        val second = extra as ed.a_2.a_3<Any?>
        // first receives the provider before second; if first throws, second is never called.
        first.j(provider)
        second.j(provider)
    }

    // Opens the personal note dialog or the write helper for the card's kanji.
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val payload = owner as ActionPayload
        val fragment = extra as FenleTiaFragment
        val itemId = item.itemId
        val kanji = payload.kanji
        when (itemId) {
            R.id.menu_kanji_card_note -> {
                // The note comes from the view model's current value and may be null. Both
                // callbacks are attached before g0 hands the dialog to fragment.o() under the tag
                // personalNoteDialog.
                val personalNote = fragment.getViewModel().getPersonalNote().value as KanjiPersonalNote?
                val dialog = KanjiPersonalNoteDialogFragment(kanji, personalNote)
                dialog.onPersonalNoteUpdated = LoadKanjiDataAction(fragment)
                dialog.onPersonalNoteDismissed = ApplyThemeAction(fragment)
                dialog.g0(fragment.o(), "personalNoteDialog")
            }
            R.id.menu_kanji_card_writehelper -> {
                val writeHelper = kanji.writeHelper
                // A kanji without write helper data still consumes the click and returns true, but
                // it navigates nowhere; unknown item ids return false.
                if (writeHelper != null) {
                    val directions = FenleTiaFragmentDirections.ActionFenleTiaFragmentToWriteHelperFragment(
                        writeHelper,
                        kanji.color,
                        payload.store,
                    )
                    a1.c_2.I0(od.b_2.A(fragment.W()), directions)
                }
            }
            else -> return false
        }
        return true
    }
}
