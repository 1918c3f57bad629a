/*
 * Robolectric tests of the dictionary search. openDictionary reaches the screen from home, list
 * returns its RecyclerView, and rows maps each adapter position to the texts of its bound row, or
 * to null when no holder is bound there. Each test first waits for the 14 words listed on opening,
 * then submits a query, either with the editor's Go action or with the Enter key, and compares
 * what the list shows. The offline test first downloads the CASUAL pack through
 * OfflinePackRepository, then removes the active network, and expects results read from
 * StoreType.LOCAL.
 */
package com.ralvevo.kanjiburger.ui.dictionary

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.AppRun
import com.ralvevo.kanjiburger.R
import android.content.Context
import android.net.ConnectivityManager
import app.offline.OfflinePackRepository
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Dictionary search from the program's start: home's dictionary card, a typed query, a result. */
@RunWith(RobolectricTestRunner::class)
class DictionaryScreenTest {
    @After
    fun tearDown() = AppRun.reset()

    private fun AppRun.openDictionary(): DictionaryFragment {
        assertTrue(waitFor(R.id.homeFragment))
        activity.findViewById<View>(R.id.cardView_home_button_dictionary).performClick()
        assertTrue(waitFor(R.id.dictionaryFragment))
        // This throws a ClassCastException if any other fragment is current once
        // dictionaryFragment is reached.
        return currentFragment as DictionaryFragment
    }

    private fun AppRun.list() = activity.findViewById<RecyclerView>(R.id.recyclerView_dictionary_list)

    /** The rows the list binds, by adapter position (rows being animated out are left aside). */
    private fun AppRun.rows() = list().let { list ->
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)?.itemView?.let(::texts) }
    }

    @Test
    fun aTypedQueryListsTheMatchingWordsAndAResultOpensItsDetail() = AppRun().start().use { app ->
        val dictionary = app.openDictionary()
        // The words shown on opening give way to the search's.
        assertTrue(app.waitUntil { dictionary.adapter.itemCount == 14 })
        // The query is trimmed and lower-cased before it is sent; "Go" submits it.
        app.activity.findViewById<EditText>(R.id.editText_dictionary_search).apply {
            setText(" San ")
            // onEditorAction with IME_ACTION_GO runs the field's editor action, as the keyboard's
            // Go key would.
            onEditorAction(EditorInfo.IME_ACTION_GO)
        }
        // The whole row list must equal these two rows, each holding kanji, reading and meaning,
        // in this order. An extra row or another order keeps the wait going until it fails.
        assertTrue(app.waitUntil { app.rows() == listOf(listOf("三月", "さんがつ", "mars"), listOf("山水", "さんすい", "paysage")) })

        app.list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(app.waitFor(R.id.vocabularyFragment))
        // Opening the first row passes that word's id as the vocabularyIdentifier argument.
        assertEquals("bb20d58e-ac3d-53e6-b13f-33789b09ba7c", app.currentFragment!!.requireArguments().getString("vocabularyIdentifier"))
        assertTrue(app.waitUntil { "さんがつ" in app.texts() })
    }

    @Test
    fun anEmptyQueryListsEveryWordAndNoMatchAnEmptyList() = AppRun().start().use { app ->
        val dictionary = app.openDictionary()
        // The screen opens on the empty query: every word of the stand-in.
        assertTrue(app.waitUntil { dictionary.adapter.itemCount == 14 })
        val search = app.activity.findViewById<EditText>(R.id.editText_dictionary_search)
        search.setText("zzz")
        // Enter submits too; the clear button shows once there is text.
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // Visibility is checked at once, without a wait, so the clear button must already show
        // right after the text is set and the key is handled.
        assertEquals(View.VISIBLE, dictionary.binding.imageButtonDictionaryClear.visibility)
        // An item count of zero alone could also match a search still in progress. Requiring the
        // loader to be hidden as well pins this down as the finished, empty result.
        assertTrue(app.waitUntil { dictionary.adapter.itemCount == 0 && !dictionary.binding.lottieAnimationViewDictionaryLoader.isShown })
        assertTrue(dictionary.binding.recyclerViewDictionaryList.isShown)
        // An empty result shows the list, not the retry button, so it is not treated as an error.
        assertFalse(dictionary.binding.retryButtonDictionaryList.isShown)
    }

    @Test
    fun offlineTheSearchReadsTheDownloadedVocabularyPack() = AppRun().start().use { app ->
        assertTrue(app.waitFor(R.id.homeFragment))
        // The first level's vocabulary pack is downloaded, then the network goes.
        runBlocking { GlobalContext.get().get<OfflinePackRepository>().observePackSize(Difficulty.CASUAL).collect() }
        val connectivity = app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With a null active NetworkInfo, the device reports no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val dictionary = app.openDictionary()
        // The offline store lists 11 words, of which only the first three are checked, by their
        // first text.
        assertTrue(app.waitUntil { dictionary.adapter.itemCount == 11 && app.rows().take(3).map { it?.first() } == listOf("一人", "一月", "三月") })
        assertEquals(StoreType.LOCAL, dictionary.storeType)
        dictionary.binding.editTextDictionarySearch.apply {
            setText("san")
            onEditorAction(EditorInfo.IME_ACTION_GO)
        }
        // Offline, "san" leaves a single row.
        assertTrue(app.waitUntil { app.rows().map { it?.first() } == listOf("三月") })
    }
}
