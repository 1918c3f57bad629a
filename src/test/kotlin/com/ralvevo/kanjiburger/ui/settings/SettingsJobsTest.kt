/*
 * Robolectric tests of the offline packages in settings, reached from home's toolbar menu.
 * tapAndConfirm taps a package row and confirms the DownloadOfflinePackage dialog. The same step
 * enables a pack and later removes it. Each outcome is checked in three places:
 * OfflinePackRepository.isPackEnabled, row counts in the vocabulary_local_db database, and the
 * number of files in filesDir whose names start with StoreType.LOCAL.prefix. Paid tests grant the
 * kanjiburger_all entitlement before AppRun starts, and tearDown revokes it.
 */
package com.ralvevo.kanjiburger.ui.settings

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import app.offline.OfflinePackRepository
import com.ralvevo.kanjiburger.AppRun
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.S3Server
import java.io.File
import java.nio.file.Files

/** Opens settings from home's toolbar menu, as a person would. */
fun AppRun.openSettings(): SettingsFragment {
    assertTrue(waitFor(R.id.homeFragment))
    activity.findViewById<Toolbar>(R.id.materialToolbar_home).menu.performIdentifierAction(R.id.menu_home_settings, 0)
    // The fragment becomes current before its view exists, so the wait also requires a view, which
    // callers then read through requireView.
    assertTrue(waitUntil { (currentFragment as? SettingsFragment)?.view != null })
    return currentFragment as SettingsFragment
}

/** Settings and offline packs from home's toolbar menu, on the API and S3 stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @After
    fun tearDown() {
        // Entitlements granted by a test are revoked here, so the next test starts unpaid, as the
        // first test requires.
        Purchases.revokeEntitlements()
    }

    /**
     * The holder must be bound; the !! throws if the row is not laid out. Position 0 is the kana
     * pack and position 1 is the N5 kanji pack, as the first test asserts.
     */
    private fun SettingsFragment.row(position: Int) = requireView().findViewById<RecyclerView>(R.id.recyclerView_settings_offline_package)
        .findViewHolderForAdapterPosition(position)!!.itemView

    private fun SettingsFragment.state(position: Int) = row(position).findViewById<TextView>(R.id.textView_offline_package_state).text.toString()

    /** Taps a package row and confirms the dialog it opens. */
    private fun AppRun.tapAndConfirm(settings: SettingsFragment, position: Int) {
        settings.row(position).performClick()
        val manager = settings.parentFragmentManager
        // The dialog is added asynchronously, so the wait is for its fragment to exist and its
        // dialog to be showing before the positive button is pressed.
        assertTrue(waitUntil { (manager.findFragmentByTag("DownloadOfflinePackage") as? DialogFragment)?.dialog?.isShowing == true })
        ((manager.findFragmentByTag("DownloadOfflinePackage") as DialogFragment).dialog as AlertDialog)
            .getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The checks that follow read the repository, the database and the files right after this
        // wait, with no wait of their own.
        assertTrue(waitUntil { manager.findFragmentByTag("DownloadOfflinePackage") == null })
    }

    /**
     * A getter rather than a stored val, so the repository is looked up from the current Koin
     * context at each use.
     */
    private val repository get() = GlobalContext.get().get<OfflinePackRepository>()

    /**
     * A single-row query that adds the hiragana_card and katakana_card counts. use closes the
     * cursor after the first row is read.
     */
    private fun kanaRows() = GlobalContext.get().get<ContentDatabase>(named("vocabulary_local_db")).openHelper.readableDatabase
        .query("SELECT (SELECT COUNT(*) FROM hiragana_card) + (SELECT COUNT(*) FROM katakana_card)")
        .use { it.moveToFirst(); it.getInt(0) }

    /**
     * listFiles returns null when the directory cannot be listed; orEmpty turns that into a count
     * of 0.
     */
    private fun localFiles() = RuntimeEnvironment.getApplication().filesDir.listFiles().orEmpty()
        .count { it.name.startsWith(StoreType.LOCAL.prefix) }

    @Test
    fun settingsListsThePackagesAndUnpaidEnablingOpensThePurchaseScreen() = AppRun().start().use { app ->
        val settings = app.openSettings()
        val list = settings.requireView().findViewById<RecyclerView>(R.id.recyclerView_settings_offline_package)
        // The list has one row per FeaturePackage value.
        assertEquals(FeaturePackage.values().size, list.adapter!!.itemCount)
        assertEquals(listOf("Kana hors ligne", "Hiragana et katakana", settings.getString(R.string.settings_offline_disabled)), app.texts(settings.row(0)))
        assertEquals(listOf("Kanji hors ligne", "Niveau N5"), app.texts(settings.row(1)).take(2))

        settings.row(0).performClick()
        assertTrue(app.waitFor(R.id.purchaseFragment))
        // Unpaid, the tap goes to the purchase screen and no download dialog is added.
        assertNull(settings.parentFragmentManager.findFragmentByTag("DownloadOfflinePackage"))
    }

    @Test
    fun paidKanaDownloadFillsTheLocalStoreServesOfflineAndDeletingEmptiesIt() {
        // Granted before start, so the app is paid from its first screen.
        Purchases.grantEntitlement("kanjiburger_all")
        AppRun().start().use { app ->
            var settings = app.openSettings()
            app.tapAndConfirm(settings, 0)
            assertTrue(repository.isPackEnabled(FeaturePackage.KANA))
            assertTrue(kanaRows() > 0)
            assertTrue(localFiles() > 0)
            assertEquals(settings.getString(R.string.settings_offline_enabled), settings.state(0))
            // Opened again offline, the splash finds the KANA pack and goes on to home
            app.relaunch(network = false)
            assertTrue(app.waitFor(R.id.homeFragment))
            // Offline, a kana card's stroke-order button reads its animation from the pack, with the S3 stand-in gone
            app.s3.close()
            app.activity.findViewById<View>(R.id.cardView_home_button_hiragana).performClick()
            assertTrue(app.waitUntil { app.activity.findViewById<View>(R.id.button_kana_card_write_helper)?.isShown == true })
            app.activity.findViewById<View>(R.id.button_kana_card_write_helper).performClick()
            assertTrue(app.waitFor(R.id.writeHelperFragment))
            assertTrue(app.waitUntil { app.activity.findViewById<LottieAnimationView>(R.id.lottieAnimationView_write_helper).composition != null })
            app.relaunch(network = true)
            settings = app.openSettings()
            // Tapping an enabled pack and confirming removes it. The rows, the files and the state
            // text all return to their disabled values.
            app.tapAndConfirm(settings, 0)
            assertFalse(repository.isPackEnabled(FeaturePackage.KANA))
            assertEquals(0, kanaRows())
            assertEquals(0, localFiles())
            assertEquals(settings.getString(R.string.settings_offline_disabled), settings.state(0))
        }
    }

    /**
     * The table name goes into the SQL as is, so only the fixed names used below are passed.
     */
    private fun localCount(table: String) = GlobalContext.get().get<ContentDatabase>(named("vocabulary_local_db")).openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    // A phone reads a level only from its pack: downloaded, it lists the level's kanji and opens their cards
    @Test
    fun paidKanjiLevelDownloadIsListedOnAPhoneOpensACardAndDeletingEmptiesIt() {
        Purchases.grantEntitlement("kanjiburger_all")
        AppRun().start().use { app ->
            app.tapAndConfirm(app.openSettings(), 1)
            assertTrue(repository.isPackEnabled(FeaturePackage.KANJI_LVL_5))
            // After the N5 download the four tables hold 5, 5, 5 and 11 rows, and filesDir holds
            // 14 local files.
            assertEquals(listOf(5, 5, 5, 11), listOf("kanji_card", "kanji_difficulty_relation", "kanji_card_content", "kanji_pronunciation").map(::localCount))
            assertEquals(14, localFiles())
            app.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(app.waitFor(R.id.homeFragment))
            app.activity.findViewById<View>(R.id.cardView_home_buttom_kanji).performClick()
            assertTrue(app.waitUntil { "5 cartes" in app.texts() })
            app.activity.findViewById<RecyclerView>(R.id.recyclerView_kanji_menu_list).getChildAt(0).performClick()
            assertTrue(app.waitFor(R.id.kanjiListFragment))
            val list = app.activity.findViewById<RecyclerView>(R.id.recyclerView_kanji_list)
            assertTrue(app.waitUntil { app.texts(list) == listOf("日", "月", "人", "山", "木") })
            list.getChildAt(1).performClick()
            assertTrue(app.waitFor(R.id.fenleTiaFragment))
            assertTrue(app.waitUntil { app.activity.findViewById<TextView?>(R.id.textView_fenle_tia_kanji)?.text == "月" })
            // inclusive = false pops everything above home and keeps home itself.
            app.navController.popBackStack(R.id.homeFragment, false)
            app.tapAndConfirm(app.openSettings(), 1)
            assertFalse(repository.isPackEnabled(FeaturePackage.KANJI_LVL_5))
            assertEquals(listOf(0, 0), listOf("kanji_card", "kanji_difficulty_relation").map(::localCount))
            assertEquals(0, localFiles())
        }
    }

    @Test
    fun aDownloadThatFailsMidwayLeavesNothingBehind() {
        // The S3 stand-in lacks one katakana's files: the cards are stored, then that fetch fails
        val root = Files.createTempDirectory("s3").toFile()
        // The default S3Server content is copied into a temporary directory, so the deletion that
        // follows affects only this test.
        S3Server.defaultRoot().copyRecursively(root)
        File(root, "any").listFiles()!!.filter { it.name.startsWith("katakana_u.") }.forEach { it.delete() }
        Purchases.grantEntitlement("kanjiburger_all")
        AppRun(s3 = S3Server(root)).start().use { app ->
            app.tapAndConfirm(app.openSettings(), 0)
            // The failed download is rolled back: the pack is not enabled, and no kana rows or
            // local files remain.
            assertFalse(repository.isPackEnabled(FeaturePackage.KANA))
            assertEquals(0, kanaRows())
            assertEquals(0, localFiles())
        }
    }
}
