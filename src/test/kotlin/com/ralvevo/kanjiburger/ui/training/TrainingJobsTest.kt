/*
 * Robolectric tests that drive the training feature through the running app started by AppRun: tap
 * home's training card, pick a mode from the list, answer the ten pages of the game's pager, and
 * check the result screen. The helpers build on one another: openMode leads into openKanaGame, and
 * play answers the questions, while every wait goes through waitInGame, which steps the main
 * looper one task at a time. The right answers come from the Koin-provided cache database, so the
 * tests follow whatever data the app synced rather than fixed strings. Each test opens its own
 * AppRun inside use and calls AppRun.reset after it.
 */
package com.ralvevo.kanjiburger.ui.training

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralvevo.kanjiburger.AppRun
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** The training quizzes, from home's training card, on the kana the splash synced and the words of the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrainingJobsTest {
    /**
     * Runs after every test, so each test's AppRun().start() begins from a reset state.
     */
    @After
    fun tearDown() = AppRun.reset()

    /**
     * This is a getter, so the lookup runs on each read and follows the Koin context of the app
     * the current test started.
     */
    private val cache get() = GlobalContext.get().get<ContentDatabase>(named("vocabulary_cache_db"))

    /**
     * The cast throws while any other fragment is shown, which is why callers first wait for
     * R.id.trainingFragment.
     */
    private val AppRun.training get() = currentFragment as TrainingFragment

    /**
     * The mode, game and result screens are destinations of this NavHostFragment nested in
     * TrainingFragment, not of the activity's NavController, so the tests check their progress
     * here.
     */
    private val AppRun.inner: NavController get() =
        (training.childFragmentManager.findFragmentById(R.id.nav_host_fragment_training) as NavHostFragment).navController

    /**
     * Like [AppRun.waitUntil], but runs the main looper's tasks one at a time: the kana game's
     * stopwatch ticks every millisecond, so the looper never comes to rest while a game runs.
     */
    private fun AppRun.waitInGame(done: () -> Boolean): Boolean {
        // A sixty-second wall-clock limit; returning false lets the caller's assertTrue fail
        // instead of hanging.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            // Runs one task if work is due now or any delayed task is scheduled
            // (nextScheduledTaskTime is zero when none is). Because the 1 ms tick always
            // reschedules itself, done() is checked between single tasks, never after a full
            // drain.
            if (!shadowOf(Looper.getMainLooper()).isIdle || shadowOf(Looper.getMainLooper()).nextScheduledTaskTime != Duration.ZERO)
                shadowOf(Looper.getMainLooper()).runOneTask()
            else Thread.sleep(5)
        }
        return false
    }

    /**
     * Goes through view(), so it waits for the title view before reading it.
     */
    private fun AppRun.title() = (view(R.id.textView_training_title) as TextView).text.toString()

    /** The view [id] of the shown training screen, once it is there. */
    private fun AppRun.view(id: Int): View {
        // Captured inside the lambda, because the wait both finds the view and hands it out.
        lateinit var view: View
        // requireView is called anew on each check, so a screen whose view is replaced during the
        // wait is searched afresh.
        assertTrue(waitInGame { training.requireView().findViewById<View?>(id)?.also { view = it } != null })
        return view
    }

    /**
     * Position 0 of the mode list is the kana game, and the vocabulary modes follow it, so the
     * vocabulary test passes 1 + ordinal.
     */
    private fun AppRun.openMode(position: Int) {
        assertTrue(waitFor(R.id.homeFragment))
        activity.findViewById<View>(R.id.cardView_home_button_training).performClick()
        assertTrue(waitFor(R.id.trainingFragment))
        val modes = view(R.id.recyclerView) as RecyclerView
        // The RecyclerView lays out its rows later, so the holder for position can be null until
        // the looper has run.
        assertTrue(waitInGame { modes.findViewHolderForAdapterPosition(position) != null })
        modes.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Waits for the game's ten questions and answers each; [pick] chooses among the four choices given the prompt. */
    private fun AppRun.play(prefix: String, pick: (question: Int, prompt: String, choices: List<TextView>) -> TextView) {
        // Answers are read by resource name, so the same loop serves the kana and vocabulary
        // games.
        val pager = view(R.id.viewPager) as ViewPager2
        // The page count is checked before answering, because the pager's adapter is filled only
        // after the questions load.
        assertTrue(waitInGame { (pager.adapter?.itemCount ?: 0) == 10 })
        repeat(10) { question ->
            lateinit var page: View
            // Child 0 of a ViewPager2 is its inner RecyclerView, and the page holder for question
            // is found there once laid out.
            assertTrue(waitInGame { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(question)?.itemView?.also { page = it } != null })
            // For example, prefix "kana" with name "answer2" gives
            // textView_training_kana_question_item_answer2.
            val id = { name: String -> activity.resources.getIdentifier("textView_training_${prefix}_question_item_$name", "id", activity.packageName) }
            val prompt = page.findViewById<TextView>(id("question")).text.toString()
            // The choices are answer1 to answer4 in that order, and whatever pick returns is
            // tapped once more.
            pick(question, prompt, (1..4).map { page.findViewById(id("answer$it")) }).performClick()
        }
    }

    /**
     * Defaults to hiragana-to-romaji; the katakana test passes its own mode button.
     */
    private fun AppRun.openKanaGame(mode: Int = R.id.cardView_training_kana_mode_button_hiragana_to_romaji) {
        openMode(0)
        assertTrue(waitInGame { inner.currentDestination?.id == R.id.trainingKanaModeFragment })
        view(mode).performClick()
        view(R.id.cardView_training_kana_start).performClick()
        assertTrue(waitInGame { inner.currentDestination?.id == R.id.trainingKanaGameFragment })
    }

    @Test
    fun kanaQuizAsksTenQuestionsFromTheDataAndCountsAWrongTry() = AppRun().start().use { app ->
        app.openKanaGame()
        // Queries the hiragana cards on each call; single throws unless exactly one card has the
        // prompt as its hiragana.
        val romaji = { kana: String -> runBlocking { cache.hiraganaDao().getAll() }.single { it.card.getHiragana() == kana }.card.getRomaji() }
        app.play("kana") { question, prompt, choices ->
            val right = choices.single { it.text == romaji(prompt) }
            // The first question is missed once before the right choice; the second's right choice is tapped twice.
            if (question == 0) choices.first { it !== right }.performClick()
            // Question 1's right choice is tapped here and then again by play, so it gets two
            // taps.
            right.also { if (question == 1) it.performClick() }
        }
        // The result screen is again a destination of the inner graph.
        assertTrue(app.waitInGame { app.inner.currentDestination?.id == R.id.trainingKanaResultFragment })
        assertTrue(app.waitInGame { app.title().startsWith("Score : ") })
        // With one wrong try among the ten questions, the title is expected to carry grade C; the
        // message shows the title on failure.
        assertTrue(app.title(), app.title().startsWith("Score : C "))
        val rows = app.view(R.id.recyclerView_training_kana_result) as RecyclerView
        assertEquals(10, rows.adapter!!.itemCount)
        assertTrue(app.waitInGame { rows.findViewHolderForAdapterPosition(1) != null })
        val tries = { row: Int -> rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.textView_training_kana_result_item_try).text.toString() }
        // Row 0 counts question 0's wrong tap plus its right one, so it shows 2; the double tap on
        // question 1 counts once, so it shows 1.
        assertEquals(listOf("2", "1"), listOf(tries(0), tries(1)))
    }

    @Test
    fun katakanaQuizAsksEachSyncedKatakanaOnce() = AppRun().start().use { app ->
        // The katakana modes draw their questions and choices from the synced katakana alike.
        app.openKanaGame(R.id.cardView_training_kana_mode_button_katakana_to_romaji)
        // Maps each katakana to its romaji; getValue below throws if a prompt is not among the
        // synced katakana.
        val romaji = runBlocking { cache.katakanaDao().getAllLists() }.associate { it.card.katakana to it.card.romaji }
        val prompts = mutableListOf<String>()
        app.play("kana") { _, prompt, choices -> prompts += prompt; choices.single { it.text == romaji.getValue(prompt) } }
        // The set of prompts must equal every key, so with ten questions each synced katakana is
        // asked and none is left out.
        assertEquals(romaji.keys, prompts.toSet())
        assertTrue(app.waitInGame { app.inner.currentDestination?.id == R.id.trainingKanaResultFragment })
        assertTrue(app.waitInGame { app.title().startsWith("Score : ") })
        assertEquals(10, (app.view(R.id.recyclerView_training_kana_result) as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun vocabularyQuizAsksTheLevelsWordsAndScoresThem() = AppRun().start().use { app ->
        app.openMode(1 + TrainingVocabularyMode.QCM_KANJI_TO_KANA.ordinal)
        assertTrue(app.waitInGame { app.inner.currentDestination?.id == R.id.trainingVocabularyDifficultyFragment })
        app.view(R.id.cardView_training_vocabulary_difficulty_button_n4).performClick()
        app.view(R.id.cardView_training_vocabulary_difficulty_button_n5).performClick()
        // Only the level chosen last stays highlighted: N4's title and reading are gray again.
        val n4 = listOf(R.id.textView_training_difficulty_title_n4, R.id.textView_training_difficulty_readable_n4)
        // Tapping N4 and then N5 must leave both of N4's texts in the gray font colour.
        assertEquals(n4.map { app.activity.getColor(R.color.colorFontGray) }, n4.map { (app.view(it) as TextView).currentTextColor })
        app.view(R.id.cardView_training_vocabulary_start).performClick()
        assertTrue(app.waitInGame { app.inner.currentDestination?.id == R.id.trainingVocabularyGameFragment })
        app.play("vocabulary") { question, prompt, choices ->
            val kana = runBlocking { cache.strokeDao().getByDifficulty(Difficulty.CASUAL) }.associate { it.vocabulary.kanjiFormat to it.vocabulary.kanaFormat }
            // The first question is answered wrong, with two taps, the others right.
            choices.first { (it.text == kana.getValue(prompt)) == (question != 0) }.also { if (question == 0) it.performClick() }
        }
        assertTrue(app.waitInGame { app.inner.currentDestination?.id == R.id.trainingVocabularyResultFragment })
        assertTrue(app.waitInGame { app.title().startsWith("Score : ") })
        // Nine right answers out of ten give "Score : 9".
        assertEquals("Score : 9", app.title())
    }

    @Test
    fun leavingAGameMidwayAsksForConfirmation() = AppRun().start().use { app ->
        app.openKanaGame()
        val pager = app.view(R.id.viewPager) as ViewPager2
        assertTrue(app.waitInGame { (pager.adapter?.itemCount ?: 0) == 10 })
        // Pressing back while a game runs must open a confirmation dialog instead of leaving the
        // game.
        app.activity.onBackPressedDispatcher.onBackPressed()
        // The cast fails if no dialog was shown.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The game stays the current screen until the dialog is answered.
        assertEquals(R.id.trainingKanaGameFragment, app.inner.currentDestination?.id)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming leads back to the kana mode choice.
        assertTrue(app.waitInGame { app.inner.currentDestination?.id == R.id.trainingKanaModeFragment })
    }
}
