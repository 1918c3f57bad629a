package com.ralvevo.kanjiburger.ui.training

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingKanaMode
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import com.ralvevo.kanjiburger.ui.courses.CoursesJobsTest
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaUserAnswer
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyUserAnswer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrainingJobsTest {
    /** Stands for the main graph's fragment navigator: keeps the back stack, shows no screen. */
    @Navigator.Name("fragment")
    class NoViewNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private lateinit var training: TrainingFragment
    private lateinit var outer: NavController
    private lateinit var inner: NavController

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun title() = training.requireView().findViewById<TextView>(R.id.textView_training_title).text.toString()

    private fun list(id: Int) = training.requireView().findViewById<RecyclerView>(id).also {
        it.measure(0, 0); it.layout(0, 0, 1000, 4000)
    }

    @Before
    fun openTrainingFromHome() {
        val activity = Robolectric.buildActivity(CoursesJobsTest.Host::class.java).setup().get()
        outer = NavController(activity).apply {
            navigatorProvider.addNavigator(NoViewNavigator())
            setGraph(R.xml.nav_graph)
            navigate(R.id.homeFragment)
            navigate(R.id.action_homeFragment_to_trainingFragment)
        }
        training = TrainingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, training).commitNow()
        Navigation.setViewNavController(training.requireView(), outer)
        inner = (training.childFragmentManager.findFragmentById(R.id.nav_host_fragment_training) as NavHostFragment).navController
        idle()
    }

    @Test
    fun kanaResultCountsAWrongAnswerAndOpensTheKanaViewer() {
        // The hub lists the kana quiz and the five vocabulary modes; the first opens the kana modes.
        val modes = list(R.id.recyclerView)
        assertEquals(6, modes.adapter!!.itemCount)
        modes.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.trainingKanaModeFragment, inner.currentDestination?.id)

        val right = TrainingKanaUserAnswer("ka", KanaType.HIRAGANA, "か", "ka", 1, true, false, 300)
        val wrong = TrainingKanaUserAnswer("shi", KanaType.HIRAGANA, "し", "shi", 2, true, false, 400)
        inner.navigate(R.id.trainingKanaResultFragment, Bundle().apply {
            putParcelableArray("result", arrayOf(right, wrong))
            putSerializable("mode", TrainingKanaMode.QCM_HIRAGANA_TO_ROMAJI)
        })
        idle()
        // One answer needed a second try: grade C, total 0.700 s.
        assertEquals("Score : C    0.700s", title())
        val rows = list(R.id.recyclerView_training_kana_result)
        assertEquals(2, rows.adapter!!.itemCount)
        rows.getChildAt(1).performClick()
        assertEquals(R.id.ixdaRixFragment, outer.currentDestination?.id)
        assertEquals("shi", outer.currentBackStackEntry!!.arguments!!.getString("kanaRomaji"))
    }

    @Test
    fun vocabularyResultScoresTheRightAnswersAndOpensTheWord() {
        list(R.id.recyclerView).getChildAt(1).performClick()
        idle()
        assertEquals(R.id.trainingVocabularyDifficultyFragment, inner.currentDestination?.id)

        val right = TrainingVocabularyUserAnswer("v1", "猫", "chat", "chat", true, false)
        val wrong = TrainingVocabularyUserAnswer("v2", "犬", "chat", "chien", true, false)
        inner.navigate(R.id.trainingVocabularyResultFragment, Bundle().apply {
            putParcelableArray("result", arrayOf(right, wrong))
            putSerializable("mode", TrainingVocabularyMode.QCM_KANJI_TO_NATIVE)
            putSerializable("difficulty", Difficulty.CASUAL)
        })
        idle()
        assertEquals("Score : 1", title())
        list(R.id.recyclerView).getChildAt(1).performClick()
        assertEquals(R.id.vocabularyFragment, outer.currentDestination?.id)
        assertEquals("v2", outer.currentBackStackEntry!!.arguments!!.getString("vocabularyIdentifier"))
    }
}
