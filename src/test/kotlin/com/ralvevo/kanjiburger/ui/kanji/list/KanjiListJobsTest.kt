package com.ralvevo.kanjiburger.ui.kanji.list

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.AppRun
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The kanji list from the program's start: home → level menu → list of a level → a kanji's card. */
@RunWith(RobolectricTestRunner::class)
class KanjiListJobsTest {
    @After
    fun tearDown() = AppRun.reset()

    private fun AppRun.openFirstLevel(): RecyclerView {
        if (navController.currentDestination?.id != R.id.callaRiaFragment) {
            assertTrue(waitFor(R.id.homeFragment))
            activity.findViewById<View>(R.id.cardView_home_buttom_kanji).performClick()
        }
        // The first level, N5, holds the stand-in's four first-level kanji.
        assertTrue(waitUntil { "4 cartes" in texts() })
        activity.findViewById<RecyclerView>(R.id.recyclerView_kanji_menu_list).getChildAt(0).performClick()
        assertTrue(waitFor(R.id.kanjiListFragment))
        return activity.findViewById(R.id.recyclerView_kanji_list)
    }

    // Tablets page the level's kanji from the API into the cache; the first level needs no purchase.
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    @Test
    fun levelListPagesTheApiKanjiIntoTheCacheAndOpensACard() = AppRun().start().use { app ->
        val list = app.openFirstLevel()
        assertTrue(app.waitUntil { app.texts(list) == listOf("日", "月", "人", "山") })
        val cache = GlobalContext.get().get<ContentDatabase>(named("vocabulary_cache_db"))
        val stored = runBlocking { cache.noteDao().deleteContent(Difficulty.CASUAL.toValue()) }
        assertEquals(listOf("日", "月", "人", "山"), stored.map { it.cardWithChildren.card.kanji })

        list.getChildAt(1).performClick()
        assertTrue(app.waitFor(R.id.fenleTiaFragment))
        assertEquals("0433907e-bac3-51e8-89cf-1c07f25fefdf", app.navController.currentBackStackEntry?.arguments?.getString("cardIdentifier"))
    }

    // The layout toggle switches the grid to rows, and the stored choice comes back when the list opens again.
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    @Test
    fun layoutToggleIsStoredAndReapplied() = AppRun().start().use { app ->
        val list = app.openFirstLevel()
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        app.activity.findViewById<View>(R.id.layout).performClick()
        assertEquals(1, (list.layoutManager as GridLayoutManager).spanCount)

        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitFor(R.id.callaRiaFragment))
        val reopened = app.openFirstLevel()
        assertEquals(1, (reopened.layoutManager as GridLayoutManager).spanCount)
    }

    // Phones read a level only from its offline pack: without one an error shows, and closing it goes back.
    @Test
    fun phoneWithoutTheLevelPackShowsTheErrorAndGoesBack() = AppRun().start().use { app ->
        app.openFirstLevel()
        val title = app.activity.getString(R.string.error_title_offline_package_unavailable)
        assertTrue(app.waitUntil { title in app.dialogTexts() })
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        assertTrue(app.waitFor(R.id.callaRiaFragment))
    }
}
