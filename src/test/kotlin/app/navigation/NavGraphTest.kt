package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.ui.home.HomeDirections
import com.ralvevo.kanjiburger.ui.splashscreen.SplashscreenFragmentDirections
import ixdarix.IxdaRixFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavGraphTest {
    /** Stands for the fragment navigator: keeps the back stack, shows no fragment. */
    @Navigator.Name("fragment")
    class NoViewNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun graphsInflateAndDirectionsReachTheirDestinationWithArguments() {
        val context = RuntimeEnvironment.getApplication()
        val controller = NavController(context)
        controller.navigatorProvider.addNavigator(NoViewNavigator())
        controller.setGraph(R.xml.nav_graph)
        assertEquals(R.id.splashscreenFragment, controller.currentDestination?.id)

        controller.navigate(SplashscreenFragmentDirections.actionSplashscreenFragmentToHomeFragment())
        controller.navigate(HomeDirections.actionHomeFragmentToIxdaRixFragment(KanaType.KATAKANA, "ka"))
        assertEquals(R.id.ixdaRixFragment, controller.currentDestination?.id)
        val args = IxdaRixFragmentArgs.fromBundle(controller.currentBackStackEntry!!.arguments!!)
        assertEquals(IxdaRixFragmentArgs(KanaType.KATAKANA, "ka"), args)
        // The splash popped itself: back from home leaves the graph.
        controller.popBackStack()
        assertEquals(R.id.homeFragment, controller.currentDestination?.id)

        val training = NavInflater(context, controller.navigatorProvider).inflate(R.xml.training_nav_graph)
        assertEquals(R.id.trainingModeFragment, training.startDestinationId)
    }
}
