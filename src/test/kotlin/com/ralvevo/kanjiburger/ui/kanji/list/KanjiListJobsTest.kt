package com.ralvevo.kanjiburger.ui.kanji.list

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.revenuecat.purchases.Purchases
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.AppRun
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import kotlinx.coroutines.runBlocking
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputLayout
import com.ralvevo.kanjiburger.data.local.database.AppDatabase
import androidx.fragment.app.DialogFragment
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
    fun tearDown() {
        Purchases.revokeEntitlements()
        AppRun.reset()
    }

    private fun AppRun.openFirstLevel(): RecyclerView {
        tapLevel(0)
        assertTrue(waitFor(R.id.kanjiListFragment))
        return activity.findViewById(R.id.recyclerView_kanji_list)
    }

    /** Home → Kanji → the level menu's [row]. */
    private fun AppRun.tapLevel(row: Int) {
        if (navController.currentDestination?.id != R.id.callaRiaFragment) {
            assertTrue(waitFor(R.id.homeFragment))
            activity.findViewById<View>(R.id.cardView_home_buttom_kanji).performClick()
        }
        // The first level, N5, holds the stand-in's five first-level kanji.
        assertTrue(waitUntil { "5 cartes" in texts() })
        assertTrue(texts().toString(), "Niveau 5 - Débutant" in texts())
        activity.findViewById<RecyclerView>(R.id.recyclerView_kanji_menu_list).getChildAt(row).performClick()
    }

    // Tablets page the level's kanji from the API into the cache; the first level needs no purchase.
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    @Test
    fun levelListPagesTheApiKanjiIntoTheCacheAndOpensACard() = AppRun().start().use { app ->
        val list = app.openFirstLevel()
        assertTrue(app.waitUntil { app.texts(list) == listOf("日", "月", "人", "山", "木") })
        // Each cell takes its kanji's card colour from colors.xml (日 is CELESTE_BLUE).
        val card = list.getChildAt(0).findViewById<View>(R.id.frameLayout_kanji_list_cell_card)
        assertEquals(0xFF4EA5D9.toInt(), (card.background as android.graphics.drawable.ColorDrawable).color)
        val cache = GlobalContext.get().get<ContentDatabase>(named("vocabulary_cache_db"))
        val stored = runBlocking { cache.noteDao().deleteContent(Difficulty.CASUAL.toValue()) }
        assertEquals(listOf("日", "月", "人", "山", "木"), stored.map { it.cardWithChildren.card.kanji })

        list.getChildAt(1).performClick()
        assertTrue(app.waitFor(R.id.fenleTiaFragment))
        assertEquals("0433907e-bac3-51e8-89cf-1c07f25fefdf", app.navController.currentBackStackEntry?.arguments?.getString("cardIdentifier"))
    }

    // Unpaid, a paid level opens the purchase screen: its back answer (denied) and system back leave the list; granted
    // there (the store takes the payment), the list comes back with the level's kanji.
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    @Test
    fun paidLevelOpensThePurchaseScreenAndLoadsOnceGranted() = AppRun().start().use { app ->
        app.tapLevel(1)
        assertTrue(app.waitFor(R.id.purchaseFragment))
        assertEquals(R.id.kanjiListFragment, app.navController.previousBackStackEntry?.destination?.id)
        assertTrue(app.waitUntil { app.tapCompose("Back") })
        assertTrue(app.waitFor(R.id.callaRiaFragment))
        app.tapLevel(1)
        assertTrue(app.waitFor(R.id.purchaseFragment))
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitFor(R.id.callaRiaFragment))

        app.tapLevel(1)
        assertTrue(app.waitFor(R.id.purchaseFragment))
        Purchases.grantEntitlement("kanjiburger_all")
        assertTrue(app.waitUntil { app.tapCompose("4,99 €") })
        assertTrue(app.waitUntil { app.tapCompose("OK") })
        assertTrue(app.waitFor(R.id.kanjiListFragment))
        val list = app.activity.findViewById<RecyclerView>(R.id.recyclerView_kanji_list)
        assertTrue(app.waitUntil { app.texts(list) == listOf("水", "火") })
    }

    /** Taps the shown Compose node (screen or dialog) that is clickable and holds [label] as text or description. */
    private fun AppRun.tapCompose(label: String): Boolean {
        fun roots(v: View): List<ViewRootForTest> =
            if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        val node = windows.flatMap(::roots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).any { label in it.labels() } } ?: return false
        node.config[SemanticsActions.OnClick].action!!()
        return true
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

    private fun AppRun.openMoonCard(): View {
        val list = openFirstLevel()
        assertTrue(waitUntil { "月" in texts(list) })
        list.getChildAt(1).performClick()
        assertTrue(waitFor(R.id.fenleTiaFragment))
        // The menu answers once the card is loaded
        assertTrue(waitUntil { activity.findViewById<android.widget.TextView?>(R.id.textView_fenle_tia_kanji)?.text == "月" })
        return activity.findViewById(R.id.materialToolbar_fenle_tia)
    }

    private fun AppRun.menu(toolbar: View, item: Int) =
        (toolbar as androidx.appcompat.widget.Toolbar).menu.performIdentifierAction(item, 0)

    // The card shows the kanji's pronunciations and, paged from kanji-cards/{id}/vocabulary, its words.
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    @Test
    fun kanjiCardShowsItsPronunciationsAndVocabulary() = AppRun().start().use { app ->
        app.openMoonCard()
        val pronunciations = app.activity.findViewById<RecyclerView>(R.id.recyclerView_fenle_tia_pronunciation)
        val vocabulary = app.activity.findViewById<RecyclerView>(R.id.recyclerView_fenle_tia_vocabulary)
        assertTrue(app.waitUntil { app.texts(pronunciations).containsAll(listOf("げつ", "がつ", "つき")) })
        assertTrue(app.waitUntil { app.texts(vocabulary).containsAll(listOf("一月", "三月", "水月")) })
    }

    // The card's note menu adds a note to AppDatabase, then updates it, then erases it; the card,
    // opened again, shows the stored note.
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    @Test
    fun personalNoteIsSavedUpdatedAndErasedFromTheCardMenu() = AppRun().start().use { app ->
        var toolbar = app.openMoonCard()
        val notes = GlobalContext.get().get<AppDatabase>().personalNoteDao()
        val uuid = app.navController.currentBackStackEntry!!.arguments!!.getString("cardIdentifier")!!
        fun reopen() {
            app.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(app.waitFor(R.id.kanjiListFragment))
            val list = app.activity.findViewById<RecyclerView>(R.id.recyclerView_kanji_list)
            assertTrue(app.waitUntil { "月" in app.texts(list) })
            list.getChildAt(1).performClick()
            assertTrue(app.waitFor(R.id.fenleTiaFragment))
            assertTrue(app.waitUntil { app.activity.findViewById<android.widget.TextView?>(R.id.textView_fenle_tia_kanji)?.text == "月" })
            toolbar = app.activity.findViewById(R.id.materialToolbar_fenle_tia)
        }
        // The dialog's buttons write from its view model's scope while the dialog closes: the
        // write is awaited before the main looper lets the dialog go, as a device's frame would.
        fun note(text: String?, button: Int, stored: String?) {
            val manager = app.currentFragment!!.parentFragmentManager
            app.menu(toolbar, R.id.menu_kanji_card_note)
            assertTrue(app.waitUntil { (manager.findFragmentByTag("personalNoteDialog") as? DialogFragment)?.dialog?.isShowing == true })
            val dialog = (manager.findFragmentByTag("personalNoteDialog") as DialogFragment).dialog as AlertDialog
            text?.let { dialog.findViewById<TextInputLayout>(R.id.textInputLayout_dialog_personal_note)!!.editText!!.setText(it) }
            dialog.getButton(button).performClick()
            // Up to the button's click message, which hides the dialog; the fragment goes on a later one
            while (dialog.isShowing) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask()
            val end = System.currentTimeMillis() + 60_000
            while (runBlocking { notes.findByUuid(uuid) }?.note != stored && System.currentTimeMillis() < end) Thread.sleep(20)
            assertEquals(stored, runBlocking { notes.findByUuid(uuid) }?.note)
            assertTrue(app.waitUntil { manager.findFragmentByTag("personalNoteDialog") == null })
        }
        note("mountain", AlertDialog.BUTTON_POSITIVE, "mountain")
        reopen()
        assertTrue(app.waitUntil { "mountain" in app.texts() })
        note("the moon", AlertDialog.BUTTON_POSITIVE, "the moon")
        reopen()
        assertTrue(app.waitUntil { "the moon" in app.texts() })
        note(null, AlertDialog.BUTTON_NEUTRAL, null)
    }

    // The card's write-helper menu opens the stroke-order animation of the kanji's resource.
    @Config(qualifiers = "sw800dp-w800dp-h1280dp")
    @Test
    fun writeHelperPlaysTheKanjisStrokeOrder() = AppRun().start().use { app ->
        app.menu(app.openMoonCard(), R.id.menu_kanji_card_writehelper)
        assertTrue(app.waitFor(R.id.writeHelperFragment))
        val animation = app.activity.findViewById<LottieAnimationView>(R.id.lottieAnimationView_write_helper)
        assertTrue(app.waitUntil { animation.composition != null })
    }
}
