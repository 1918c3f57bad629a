package com.ralvevo.kanjiburger.ui.vocabulary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.AppRun
import com.ralvevo.kanjiburger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A word's screen from the program's start: home → level menu → list → 月's card → 一月 (or 木's → 木), on the API stand-in's data, unpaid. */
@RunWith(RobolectricTestRunner::class)
class VocabularyScreenTest {
    @After
    fun tearDown() = AppRun.reset()

    // Tablets page the level's kanji and the card's words from the API into the cache.
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    @Test
    fun showsTheFormsSamplesAndDecompositionAndAnUnpaidKanjiOpensThePurchaseDialog() = AppRun().start().use { app ->
        app.openWord()
        assertTrue(app.waitUntil { app.texts().containsAll(listOf("一月", "いちがつ", "ichigatsu", "janvier", "一月は寒い。")) })
        val decomposition = app.activity.findViewById<RecyclerView>(R.id.recyclerView_vocabulary_decomposition)
        assertTrue(app.waitUntil { app.texts(decomposition).size == 2 })
        assertEquals(listOf("一  un", "月  mois, lune"), app.texts(decomposition))
        assertEquals(View.VISIBLE, app.activity.findViewById<View>(R.id.cardView_vocabulary_return_kanji_list).visibility)

        decomposition.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(app.waitUntil { "4,99 €" in app.dialogTexts() })
        assertEquals(R.id.vocabularyFragment, app.navController.currentDestination?.id)
    }

    // A word of one kanji lists that kanji alone, and the row opens the purchase dialog (the granted
    // path is PurchaseDialogFragmentTest's).
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    @Test
    fun aWordOfOneKanjiListsItAndItsRowOpensThePurchaseDialog() = AppRun().start().use { app ->
        app.openWord(4, "木", "arbre, bois", "木")
        assertTrue(app.waitUntil { app.texts().containsAll(listOf("き", "ki", "arbre", "木の下で休みます。")) })
        val decomposition = app.activity.findViewById<RecyclerView>(R.id.recyclerView_vocabulary_decomposition)
        assertTrue(app.waitUntil { app.texts(decomposition) == listOf("木  arbre, bois") })

        decomposition.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(app.waitUntil { "4,99 €" in app.dialogTexts() })
    }

    // The word's sound is behind the same check: unpaid, tapping the reading opens the purchase screen.
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    @Test
    fun unpaidWordSoundOpensThePurchaseScreen() = AppRun().start().use { app ->
        app.openWord()
        val indicator = app.activity.findViewById<View>(R.id.imageView_vocabulary_sound_indicator)
        assertTrue(app.waitUntil { indicator.visibility == View.VISIBLE })
        app.activity.findViewById<View>(R.id.cardView_vocabulary_reading).performClick()
        assertTrue(app.waitFor(R.id.purchaseFragment))
    }

    companion object {
        /** Home → the first level's list → 月's card (or the [position]th [kanji]'s), once shown → its word 一月 (or [word]). */
        fun AppRun.openWord(position: Int = 1, kanji: String = "月", translation: String = "mois, lune", word: String = "一月") {
            assertTrue(waitFor(R.id.homeFragment))
            activity.findViewById<View>(R.id.cardView_home_buttom_kanji).performClick()
            assertTrue(waitUntil { "5 cartes" in texts() })
            activity.findViewById<RecyclerView>(R.id.recyclerView_kanji_menu_list).getChildAt(0).performClick()
            assertTrue(waitFor(R.id.kanjiListFragment))
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView_kanji_list)
            assertTrue(waitUntil { texts(list) == listOf("日", "月", "人", "山", "木") })
            list.getChildAt(position).performClick()
            assertTrue(waitUntil { "Le kanji $kanji : $translation" in texts() })
            val words = activity.findViewById<RecyclerView>(R.id.recyclerView_fenle_tia_vocabulary)
            assertTrue(waitUntil { word in texts(words) })
            (0 until words.childCount).map { words.getChildAt(it) }.first { word in texts(it) }.performClick()
            assertTrue(waitFor(R.id.vocabularyFragment))
        }
    }
}
