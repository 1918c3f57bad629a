/*
 * Inflates the app's two navigation graphs in plain NavControllers and steps through them with the
 * generated Directions classes. It checks the current destination, the back stack and the Safe
 * Args bundles carried along. NoViewNavigator registers under the "fragment" name, so the graphs'
 * fragment destinations inflate without any fragment or activity being created. The main graph is
 * checked from the splash to the ixdaRix screen and back down to home. The training graph goes
 * from mode to difficulty, game and result, then returns to the difficulty picker.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import com.ralvevo.kanjiburger.ui.home.HomeDirections
import com.ralvevo.kanjiburger.ui.splashscreen.SplashscreenFragmentDirections
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyDifficultyFragmentDirections
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyGameDirections
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyUserAnswer
import dalnotro.TrainingFragmentDirections
import dalnotro.TrainingModeFragmentDirections
import ixdarix.IxdaRixFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import vocabularytraining.TrainingVocabularyResultFragmentArgs

/**
 * A bare Application is enough: NavController needs only a context, with no activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavGraphTest {
    /** Stands for the fragment navigator: keeps the back stack, shows no fragment. */
    @Navigator.Name("fragment")
    class NoViewNavigator : Navigator<NavDestination>() {
        /**
         * Each XML destination becomes a plain NavDestination holding the id, arguments and
         * actions that the inflater reads.
         */
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun graphsInflateAndDirectionsReachTheirDestinationWithArguments() {
        val context = RuntimeEnvironment.getApplication()
        val controller = NavController(context)
        // Must come before setGraph, because inflation looks up the navigator named by each
        // destination's tag and fails if "fragment" is unknown.
        controller.navigatorProvider.addNavigator(NoViewNavigator())
        controller.setGraph(R.xml.nav_graph)
        // The graph's start destination is the splash screen.
        assertEquals(R.id.splashscreenFragment, controller.currentDestination?.id)

        controller.navigate(SplashscreenFragmentDirections.actionSplashscreenFragmentToHomeFragment())
        controller.navigate(HomeDirections.actionHomeFragmentToIxdaRixFragment(KanaType.KATAKANA, "ka"))
        assertEquals(R.id.ixdaRixFragment, controller.currentDestination?.id)
        // Reads back the entry's bundle; equality with a freshly built Args object shows both the
        // kana type and "ka" survived.
        val args = IxdaRixFragmentArgs.fromBundle(controller.currentBackStackEntry!!.arguments!!)
        assertEquals(IxdaRixFragmentArgs(KanaType.KATAKANA, "ka"), args)
        // The splash popped itself: home is the bottom of the stack.
        controller.popBackStack()
        assertEquals(R.id.homeFragment, controller.currentDestination?.id)
        // popBackStack returns false when nothing is left to pop, which shows home was the last
        // entry.
        assertFalse(controller.popBackStack())

        // The training graph: a round's answers reach the result screen, whose card pops back to
        // the difficulty picker.
        val inner = NavController(context)
        inner.navigatorProvider.addNavigator(NoViewNavigator())
        inner.setGraph(R.xml.training_nav_graph)
        assertEquals(R.id.trainingModeFragment, inner.currentDestination?.id)
        val mode = TrainingVocabularyMode.QCM_KANJI_TO_KANA
        inner.navigate(TrainingModeFragmentDirections.actionToVocabularyDifficultyFragment(mode))
        inner.navigate(TrainingVocabularyDifficultyFragmentDirections.actionToGame(mode, Difficulty.HARD))
        // A single correct answer is enough to show that the answer array reaches the result
        // screen's arguments.
        val answer = TrainingVocabularyUserAnswer("v1", "q", "a", "a", true, false)
        inner.navigate(TrainingVocabularyGameDirections.actionToResultFragment(arrayOf(answer), mode, Difficulty.HARD))
        val result = TrainingVocabularyResultFragmentArgs.fromBundle(inner.currentBackStackEntry!!.arguments!!)
        // Arrays compare by identity, so the answers are compared as lists.
        assertEquals(listOf(answer), result.answers.toList())
        // The action comes from TrainingFragmentDirections while the result screen is current, so
        // the graph must resolve it from there.
        inner.navigate(TrainingFragmentDirections.actionToVocabularyDifficultyFragment())
        assertEquals(R.id.trainingVocabularyDifficultyFragment, inner.currentDestination?.id)
    }
}
