/*
 * Robolectric tests drive the courses hub from home's courses card through its three ViewPager2
 * tabs, into the writing board's kana viewer and into the full-screen YouTube player. openCourses
 * reaches the hub, page selects a tab and waits for its page view, find walks a view tree for the
 * first view of a type, and playerReady sends network and player-bridge events until the embedded
 * player accepts commands. The full-screen test checks that the video id, the time and the play
 * state reach the youtubeActivity destination through the activity's YoutubeViewModel, and that
 * the values set there are still held after a back press.
 */
package com.ralvevo.kanjiburger.ui.courses

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.youtube.YoutubeViewModel
import com.google.android.material.tabs.TabLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.ralvevo.kanjiburger.AppRun
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.ixdaRix.IxdaRixFragment
import ixdarix.IxdaRixAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The courses hub, opened from home's courses card. */
@RunWith(RobolectricTestRunner::class)
class CoursesJobsTest {
    @After
    fun tearDown() = AppRun.reset()

    private fun AppRun.openCourses(): AppRun = apply {
        assertTrue(waitFor(R.id.homeFragment))
        activity.findViewById<View>(R.id.cardView_home_button_course).performClick()
        assertTrue(waitFor(R.id.coursesFragment))
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView at child 0, and a page's holder
     * exists only once the pager has laid it out. So the view is captured inside waitUntil, and
     * the assertion fails if it never appears.
     */
    private fun AppRun.page(position: Int): View {
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        lateinit var page: View
        assertTrue(waitUntil {
            (activity.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView)
                .findViewHolderForAdapterPosition(position)?.itemView?.also { page = it } != null
        })
        return page
    }

    /**
     * Depth-first and pre-order: the receiver is checked before its children, and children are
     * checked in index order, so the first match in layout order wins. Returns null when no view
     * in the tree is of that type.
     */
    private fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }

    /** Stands for the network and the player page: the IFrame API and the player report ready. */
    private fun AppRun.playerReady(webView: WebView): YouTubePlayerBridge {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // Every callback registered with the shadow ConnectivityManager is told that a network is
        // available.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        waitUntil { true }
        // The player registered this object on the WebView under the name YouTubePlayerBridge, so
        // calling its send methods mimics the page's JavaScript calling back.
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The events go in order: first IFrame API ready, then player ready. A condition-free
        // waitUntil follows each one.
        bridge.sendYouTubeIFrameAPIReady()
        waitUntil { true }
        bridge.sendReady()
        waitUntil { true }
        return bridge
    }

    @Test
    fun theTabsShowTheirListsAndALessonSeeksInTheVideo() = AppRun().start().openCourses().use { app ->
        val tabs = app.activity.findViewById<TabLayout>(R.id.tabLayout)
        // The tab titles are compared in order, by their text.
        assertEquals(listOf("Vidéo", "Écriture", "Prononciation"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        val video = app.page(0)
        val lessons = video.findViewById<RecyclerView>(R.id.recyclerView_courses_video_lessons_list)
        assertEquals(29, lessons.adapter!!.itemCount)
        val webView = video.find(WebView::class.java)!!
        app.playerReady(webView)
        // The URL is passed as the assertion message, so a failure prints the actual call. Before
        // any lesson is tapped, the video is only cued, not loaded.
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("cueVideo('o22o2URXJAM'"))
        // Not playing: a lesson loads the video at its second.
        lessons.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Tapping the lesson at position 3 sends loadVideo with the start 1401.0 for the same
        // video id.
        assertTrue(app.waitUntil { shadowOf(webView).lastLoadedUrl.contains("loadVideo('o22o2URXJAM',1401.0)") })

        val writing = app.page(1)
        assertTrue(writing.findViewById<View>(R.id.constraintLayout_courses_writing_hiragana_board_button).isShown)
        assertTrue(writing.findViewById<View>(R.id.constraintLayout_courses_writing_katakana_board_button).isShown)

        val pronunciation = app.page(2)
        // The pronunciation tab has 5 vowel items and 7 consonant items.
        assertEquals(5, pronunciation.findViewById<RecyclerView>(R.id.recyclerVowel).adapter!!.itemCount)
        assertEquals(7, pronunciation.findViewById<RecyclerView>(R.id.recyclerConsonant).adapter!!.itemCount)
    }

    @Test
    fun aWritingBoardCellOpensTheViewerOnThatKana() = AppRun().start().openCourses().use { app ->
        app.page(1).findViewById<View>(R.id.constraintLayout_courses_writing_hiragana_board_button).performClick()
        assertTrue(app.waitFor(R.id.writingBoardFragment))
        lateinit var grid: RecyclerView
        // The grid is created after navigation, so it is looked up again on each check. Its cell
        // at position 1 must be bound before it can be clicked.
        assertTrue(app.waitUntil { app.activity.findViewById<RecyclerView?>(R.id.recyclerView_writing_board_base)?.also { grid = it }?.findViewHolderForAdapterPosition(1) != null })
        // The second cell of the base chart: い.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(app.waitFor(R.id.ixdaRixFragment))
        val viewer = app.currentFragment as IxdaRixFragment
        // The viewer's adapter fills its items after it opens. Reading currentItem before then
        // would index an empty list.
        assertTrue(app.waitUntil { (viewer.binding.viewpagerKana.adapter as IxdaRixAdapter).items.isNotEmpty() })
        val adapter = viewer.binding.viewpagerKana.adapter as IxdaRixAdapter
        assertEquals("い", adapter.items[viewer.binding.viewpagerKana.currentItem].card.kana)
    }

    @Test
    fun fullScreenVideoOpensFromTheVideoTabAndReturnsOnBack() = AppRun().start().openCourses().use { app ->
        val webView = app.page(0).find(WebView::class.java)!!
        // The tab's player reports the string "1401" and "PLAYING". The view model later holds
        // these as 1401f and PlayerState.PLAYING.
        val bridge = app.playerReady(webView)
        bridge.sendVideoId("o22o2URXJAM")
        bridge.sendVideoCurrentTime("1401")
        bridge.sendStateChange("PLAYING")
        app.waitUntil { true }
        // The player's full-screen button.
        shadowOf(webView).webChromeClient.onShowCustomView(View(app.activity), object : WebChromeClient.CustomViewCallback {
            override fun onCustomViewHidden() = Unit
        })
        // Entering full screen navigates to youtubeActivity, with the video id as its
        // videoIdentifier argument.
        assertTrue(app.waitFor(R.id.youtubeActivity))
        assertEquals("o22o2URXJAM", app.navController.currentBackStackEntry!!.arguments!!.getString("videoIdentifier"))
        // The view model comes from the activity, so this instance is the one that both the tab
        // and the full-screen screen write to.
        val viewModel = app.activity.getViewModel<YoutubeViewModel>()
        assertEquals(1401f, viewModel.playbackTime)
        assertEquals(PlayerState.PLAYING, viewModel.playerState)

        lateinit var fullScreen: WebView
        // The full-screen WebView exists only after navigation, so it is looked for again until
        // found.
        assertTrue(app.waitUntil { app.activity.findViewById<View?>(R.id.youtubePlayerView_fullscreen)?.find(WebView::class.java)?.also { fullScreen = it } != null })
        val fullScreenBridge = app.playerReady(fullScreen)
        // Was playing when it left the tab: playback goes on.
        assertEquals("javascript:playVideo()", shadowOf(fullScreen).lastLoadedUrl)
        // The full-screen player moves on to 1500 and pauses. After going back, the same view
        // model instance reports 1500f and PAUSED.
        fullScreenBridge.sendVideoCurrentTime("1500")
        fullScreenBridge.sendStateChange("PAUSED")
        app.waitUntil { true }

        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitFor(R.id.coursesFragment))
        assertEquals(1500f, viewModel.playbackTime)
        assertEquals(PlayerState.PAUSED, viewModel.playerState)
    }
}
