/*
 * Robolectric tests for the kana card viewer, IxdaRixFragment, reached from home's hiragana card
 * on the cards the splash synced. openHiragana navigates there, pages() reads the kana of the
 * adapter's items, and page() finds the holder of the pager's current item, which is null until it
 * is laid out. Images and sounds load asynchronously from the app's S3 server, so the tests wait
 * for a decoded drawable or an enabled sound button before acting. One test breaks a resource key
 * in the cache database to reach the error dialog.
 */
package ixdarix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ExoPlayer
import com.ralvevo.kanjiburger.AppRun
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.ui.ixdaRix.IxdaRixFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/** The kana card viewer from home's hiragana card, on the cards the splash synced, with images and sounds from the S3 stand-in. */
@RunWith(RobolectricTestRunner::class)
class IxdaRixViewerTest {
    @After
    fun tearDown() = AppRun.reset()

    private fun AppRun.openHiragana(): IxdaRixFragment {
        assertTrue(waitFor(R.id.homeFragment))
        activity.findViewById<View>(R.id.cardView_home_button_hiragana).performClick()
        assertTrue(waitFor(R.id.ixdaRixFragment))
        // The cast is valid only after the wait above has seen the destination.
        return currentFragment as IxdaRixFragment
    }

    /**
     * Reads the adapter's data rather than its views, so pages not yet laid out are counted too.
     */
    private fun IxdaRixFragment.pages() = (binding.viewpagerKana.adapter as IxdaRixAdapter).items.map { it.card.kana }

    /**
     * The cast to a nullable type lets a missing holder give null, while a holder of any other
     * type still throws.
     */
    private fun IxdaRixFragment.page() =
        (binding.viewpagerKana.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(binding.viewpagerKana.currentItem) as IxdaRixViewHolder?

    @Test
    fun syncedCardsShowTheSwitchShowsKatakanaAndASoundGoesToThePlayer() = AppRun().start().use { app ->
        val viewer = app.openHiragana()
        // A drawable appears only once the shown card's image has been fetched and decoded.
        assertTrue(app.waitUntil { viewer.page()?.binding?.imageViewKanaCard?.drawable != null })
        assertEquals(listOf("あ", "い", "う", "え", "お", "き", "く", "け", "こ", "さ"), viewer.pages())
        assertEquals("Hiragana", viewer.binding.materialToolbarIxdaRix.title)

        // Runs the menu item's action as if it were tapped.
        viewer.binding.materialToolbarIxdaRix.menu.performIdentifierAction(R.id.menu_kana_card_switch, 0)
        assertTrue(app.waitUntil { viewer.pages() == listOf("ア", "イ", "ウ", "エ", "オ", "キ", "ク", "ケ", "コ", "サ") })
        assertEquals("Katakana", viewer.binding.materialToolbarIxdaRix.title)

        // A Kotlin "by lazy" property keeps its Lazy in a field named with the suffix $delegate;
        // reading value creates the player if it has not been made yet.
        val player = IxdaRixFragment::class.java.getDeclaredField("player\$delegate").apply { isAccessible = true }
            .get(viewer).let { (it as Lazy<*>).value as ExoPlayer }
        assertTrue(app.waitUntil { viewer.page()?.binding?.buttonKanaCardSound?.isEnabled == true })
        viewer.page()!!.binding.buttonKanaCardSound.performClick()
        // One tap on the sound button puts exactly one media item in the player.
        assertEquals(1, player.mediaItemCount)
    }

    // The card's stroke-order button opens the kana's write-helper animation in the card's colour.
    @Test
    fun theCardsStrokeOrderButtonPlaysTheKanasAnimation() = AppRun().start().use { app ->
        val viewer = app.openHiragana()
        assertTrue(app.waitUntil { viewer.page() != null })
        viewer.page()!!.binding.buttonKanaCardWriteHelper.performClick()
        assertTrue(app.waitFor(R.id.writeHelperFragment))
        val animation = app.activity.findViewById<LottieAnimationView>(R.id.lottieAnimationView_write_helper)
        assertTrue(app.waitUntil { animation.composition != null })
        // The first hiragana card is expected to pass ColorCard.GOLD as the write helper's colour.
        assertEquals(ColorCard.GOLD, app.navController.currentBackStackEntry?.arguments?.get("color"))
        // No dialog texts means the write helper opened without an error.
        assertEquals(emptyList<String>(), app.dialogTexts())
    }

    // The toolbar's stroke-order item opens the write helper of the page shown, as its card's button does.
    @Test
    fun theToolbarsStrokeOrderItemPlaysTheCurrentPagesAnimation() = AppRun().start().use { app ->
        val viewer = app.openHiragana()
        assertTrue(app.waitUntil { viewer.pages().size == 10 })
        // Moves to the third card (う), so a match below proves the toolbar item follows the page
        // shown and not the first one.
        viewer.binding.viewpagerKana.currentItem = 2
        val writeHelper = (viewer.binding.viewpagerKana.adapter as IxdaRixAdapter).items[2].card.writeHelper
        viewer.binding.materialToolbarIxdaRix.menu.performIdentifierAction(R.id.menu_kana_card_write_helper, 0)
        assertTrue(app.waitFor(R.id.writeHelperFragment))
        val animation = app.activity.findViewById<LottieAnimationView>(R.id.lottieAnimationView_write_helper)
        assertTrue(app.waitUntil { animation.composition != null })
        val arguments = app.navController.currentBackStackEntry?.arguments
        assertEquals(writeHelper, arguments?.getString("writeHelperIdentifier"))
        assertEquals(emptyList<String>(), app.dialogTexts())
    }

    @Test
    fun resourcesFetchedOnceAreReadFromDiskTheSecondTime() = AppRun().start().use { app ->
        val viewer = app.openHiragana()
        assertTrue(app.waitUntil { viewer.page()?.binding?.imageViewKanaCard?.drawable != null })
        // The S3 stand-in goes: the second opening has only the files the first one wrote
        app.s3.close()
        // Back from the viewer returns to home, which openHiragana waits for.
        app.activity.onBackPressedDispatcher.onBackPressed()
        val again = app.openHiragana()
        assertTrue(app.waitUntil { again.page()?.binding?.imageViewKanaCard?.drawable != null })
        assertEquals(10, again.pages().size)
    }

    @Test
    fun anImageTheS3StandInLacksReachesTheMissingResourceError() = AppRun().start().use { app ->
        assertTrue(app.waitFor(R.id.homeFragment))
        val cache = GlobalContext.get().get<ContentDatabase>(named("vocabulary_cache_db"))
        runBlocking {
            // Takes the first content of the first settingsDao entry, finds its image resource,
            // and rewrites its key to a file the S3 server does not have; the !! fails if that
            // content has no image.
            val image = cache.readingDao().findByKey(cache.settingsDao().getAll().first().contents.first().imageCard!!).first()
            cache.readingDao().updateResource(image.copy(key = "hiragana_none.png"))
        }
        val viewer = app.openHiragana()
        val title = app.activity.getString(R.string.error_title_need_reload_app)
        assertTrue(app.waitUntil { title in app.dialogTexts() })
        // When the error appears, the viewer shows no cards at all.
        assertEquals(emptyList<String>(), viewer.pages())
    }
}
