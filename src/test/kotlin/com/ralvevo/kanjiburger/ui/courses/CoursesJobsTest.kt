package com.ralvevo.kanjiburger.ui.courses

import android.app.Application
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.Result
import app.youtube.YoutubeViewModel
import app.ui.window.SystemBarsStyle
import billing.ErrorHandler
import com.google.android.material.tabs.TabLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import com.revenuecat.purchases.PurchasesError
import ixdarix.IxdaRixFragmentArgs
import listener.BillingListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoursesJobsTest {

    /** Test host until the app's own activity starts under test: a NavHost on the app's graph. */
    class Host : FragmentActivity(), ErrorHandler, BillingListener {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun showError(error: VisualError, messageId: Int?, callback: (() -> Unit)?) = Unit
        override fun onPurchaseSuccess(style: SystemBarsStyle) = Unit
        override fun createPresenter(owner: Observer<Result<Boolean>>): LiveData<Result<Boolean>> = MutableLiveData()
        override fun showPurchaseError(error: PurchasesError, callback: (() -> Unit)?) = Unit
        override fun loadOfferings(listener: PurchaseDialogFragment.PurchaseListener) = Unit
    }

    private lateinit var host: Host
    private lateinit var nav: NavController

    @Before
    fun start() {
        startKoin { modules(module { factoryOf(::YoutubeViewModel) }) }
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost)
            .setPrimaryNavigationFragment(navHost).commitNow()
        // The kana viewer belongs to another screen: a blank page stands for it here.
        navHost.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".IxdaRixFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        nav = navHost.navController
        nav.graph = nav.navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(R.id.coursesFragment) }
        idle()
    }

    @After
    fun stop() = stopKoin()

    private fun idle() = ShadowLooper.idleMainLooper()

    private fun page(position: Int): View {
        host.findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        idle()
        return (host.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }

    /** Stands for the network and the player page: the IFrame API and the player report ready. */
    private fun playerReady(webView: WebView) {
        val connectivity = host.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        idle()
        bridge.sendReady()
        idle()
    }

    @Test
    fun writingBoardCellOpensTheViewerOnThatKana() {
        page(1).findViewById<View>(R.id.constraintLayout_courses_writing_hiragana_board_button).performClick()
        idle()
        assertEquals(R.id.writingBoardFragment, nav.currentDestination?.id)

        val grid = host.findViewById<RecyclerView>(R.id.recyclerView_writing_board_base)
        grid.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        idle()
        assertEquals(R.id.ixdaRixFragment, nav.currentDestination?.id)
        assertEquals(
            IxdaRixFragmentArgs(KanaType.HIRAGANA, "ka"),
            IxdaRixFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        )
    }

    @Test
    fun coursesTabsShowTheirListsAndALessonSeeksInTheVideo() {
        val tabs = host.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Vidéo", "Écriture", "Prononciation"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        val video = page(0)
        val lessons = video.findViewById<RecyclerView>(R.id.recyclerView_courses_video_lessons_list)
        assertEquals(29, lessons.adapter!!.itemCount)
        val webView = video.find(WebView::class.java)!!
        playerReady(webView)
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("cueVideo('o22o2URXJAM'"))
        // Not playing: a lesson loads the video at its second.
        lessons.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("loadVideo('o22o2URXJAM',1401.0)"))

        val pronunciation = page(2)
        assertEquals(5, pronunciation.findViewById<RecyclerView>(R.id.recyclerVowel).adapter!!.itemCount)
        assertEquals(7, pronunciation.findViewById<RecyclerView>(R.id.recyclerConsonant).adapter!!.itemCount)
    }

    @Test
    fun fullScreenKeepsTheSecondAndStateAndReturnsOnBack() {
        val webView = page(0).find(WebView::class.java)!!
        playerReady(webView)
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendVideoId("o22o2URXJAM")
        bridge.sendVideoCurrentTime("1401")
        bridge.sendStateChange("PLAYING")
        idle()
        // The player's full-screen button.
        shadowOf(webView).webChromeClient.onShowCustomView(View(host), object : WebChromeClient.CustomViewCallback {
            override fun onCustomViewHidden() = Unit
        })
        idle()
        assertEquals(R.id.youtubeActivity, nav.currentDestination?.id)
        assertEquals("o22o2URXJAM", nav.currentBackStackEntry!!.arguments!!.getString("videoIdentifier"))
        val viewModel = host.getViewModel<YoutubeViewModel>()
        assertEquals(1401f, viewModel.playbackTime)
        assertEquals(PlayerState.PLAYING, viewModel.playerState)

        val fullScreen = host.findViewById<View>(R.id.youtubePlayerView_fullscreen).find(WebView::class.java)!!
        playerReady(fullScreen)
        // Was playing when it left the tab: playback goes on.
        assertEquals("javascript:playVideo()", shadowOf(fullScreen).lastLoadedUrl)
        val fullScreenBridge = shadowOf(fullScreen).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        fullScreenBridge.sendVideoCurrentTime("1500")
        fullScreenBridge.sendStateChange("PAUSED")
        idle()

        host.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.coursesFragment, nav.currentDestination?.id)
        assertEquals(1500f, viewModel.playbackTime)
        assertEquals(PlayerState.PAUSED, viewModel.playerState)
    }
}
