package com.ralvevo.kanjiburger

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import apistub.ApiStubServer
import com.github.kittinunf.fuel.core.FuelManager
import com.ralvevo.kanjiburger.ui.activity.BaseActivity
import androidx.work.impl.WorkManagerImpl
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.S3Server
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a person would under Robolectric: the API and S3 stand-ins up, MainApplication
 * from the manifest, BaseActivity launched; the network is reported as the system would.
 */
class AppRun(
    private var network: Boolean = true,
    val api: ApiStubServer = ApiStubServer.fromFile().start(),
    val s3: S3Server = S3Server()
) : AutoCloseable {
    lateinit var controller: ActivityController<BaseActivity>
    val activity get() = controller.get()

    init {
        System.setProperty("api.base.url", api.baseUrl)
        System.setProperty("s3.endpoint", s3.endpoint)
    }

    private var online: NetworkInfo? = null

    fun start(): AppRun = apply {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (online == null) online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(if (network) online else null)
        // Screens read the activity's display, which Robolectric gives activity contexts on demand.
        System.setProperty("robolectric.createActivityContexts", "true")
        controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        if (network) shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** Closes the activity and opens it again, as from the launcher, with or without the network. */
    fun relaunch(network: Boolean): AppRun = apply {
        controller.pause().stop().destroy()
        this.network = network
        start()
    }

    val navController get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val currentFragment: Fragment? get() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Lets the main looper and the background work run until [done] holds (at most [seconds]). */
    fun waitUntil(seconds: Int = 60, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun waitFor(destination: Int, seconds: Int = 60) = waitUntil(seconds) { navController.currentDestination?.id == destination }

    /** The texts that the shown views hold, in tree order. */
    fun texts(root: View = activity.window.decorView): List<String> = buildList {
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
    }

    /** The texts of the dialogs on screen. */
    fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /** The shown view tree as indented text: class, id and text of each view. */
    fun screen(): String = buildString {
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { append(" #").append(it) }
            if (view is TextView && view.text.isNotBlank()) append(" \"").append(view.text).append('"')
            append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
    }

    override fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Work the closing screens posted runs now: Compose's main-thread dispatcher, which
        // outlives the test, would otherwise wait on a post that the next test's looper never runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        reset()
        api.stop()
        s3.close()
        System.clearProperty("api.base.url")
        System.clearProperty("s3.endpoint")
        System.clearProperty("robolectric.createActivityContexts")
    }

    companion object {
        /** Each test builds a new MainApplication: Koin, WorkManager and Fuel's interceptors, which it starts, are let go. */
        fun reset() {
            stopKoin()
            FuelManager.instance.reset()
            listOf("sDefaultInstance", "sDelegatedInstance").forEach {
                WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
            }
        }
    }
}
