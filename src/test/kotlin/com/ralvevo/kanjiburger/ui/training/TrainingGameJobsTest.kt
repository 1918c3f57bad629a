package com.ralvevo.kanjiburger.ui.training

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apistub.ApiStubServer
import app.api.requests.FenleTiaStatisticsLoader
import app.api.requests.HiraganaCardFetcher
import app.api.requests.KanjiFetcher
import app.api.requests.KatakanaCardLoader
import app.api.requests.ResourceFetcher
import app.api.requests.VocabularyApi
import app.data.model.ContentEntity
import app.data.model.HiraganaCard
import app.data.model.Vocabulary
import app.di2.AppDatabaseProvider
import app.di2.ContentCacheDatabaseProvider
import app.di2.ContentLocalDatabaseProvider
import app.firebase.AppFileProvider
import app.firebase.PreferencesProvider
import app.firebase.S3ContentClient
import app.offline.HiraganaService
import app.offline.KanjiService
import app.offline.KatakanaService
import app.offline.OfflinePackRepository
import app.offline.ResourceService
import app.offline.VocabularyService
import app.repository.FeaturePackageStore
import app.repository.GrammarLocalRepository
import app.repository.KanjiLocalRepository
import app.repository.ListLocalRepository
import app.repository.ResourceLocalRepository
import app.repository.ReviewLocalRepository
import app.repository.VocabularyLocalRepository
import app.training.kana.TrainingKanaGameViewModel
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import com.ralvevo.kanjiburger.ui.courses.CoursesJobsTest
import kotlinx.coroutines.runBlocking
import model.types.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import training.vocabulary.game.TrainingVocabularyGameViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrainingGameJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var training: TrainingFragment
    private lateinit var inner: NavController
    private lateinit var cache: ContentDatabase

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(done: () -> Boolean): Boolean {
        repeat(500) { idle(); if (done()) return true; Thread.sleep(10) }
        return false
    }

    private fun clickList(id: Int, position: Int) = training.requireView().findViewById<RecyclerView>(id).run {
        measure(0, 0); layout(0, 0, 1000, 4000); getChildAt(position).performClick()
    }

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(module {
                val cache = named("vocabulary_cache_db")
                val local = named("vocabulary_local_db")
                single(local, definition = ContentLocalDatabaseProvider)
                single(cache, definition = ContentCacheDatabaseProvider)
                single { FeaturePackageStore(PreferencesProvider(app)) }
                single { ResourceLocalRepository(AppFileProvider(app), get(cache), get(local), get()) }
                single { ResourceService(ResourceFetcher(), get(), S3ContentClient()) }
                single { HiraganaService(HiraganaCardFetcher(), ReviewLocalRepository(get(cache), get(local), get()), get()) }
                single { KatakanaService(KatakanaCardLoader(), ListLocalRepository(get(cache), get(local), get()), get()) }
                single {
                    KanjiService(FenleTiaStatisticsLoader(), KanjiLocalRepository(AppDatabaseProvider(this, it).personalNoteDao(), get(cache), get(local), get()),
                        GrammarLocalRepository(get(cache), get(local), get()), get(), KanjiFetcher())
                }
                single { VocabularyService(VocabularyApi(), VocabularyLocalRepository(get(cache), get(local), get()), get()) }
                single { OfflinePackRepository(get(), get(), get(), get(), get(), get(), get()) }
                viewModel { TrainingKanaGameViewModel(get(), get(), get()) }
                viewModel { TrainingVocabularyGameViewModel(get(), get()) }
            })
        }.koin
        cache = koin.get(named("vocabulary_cache_db"))
        // The kana the splash would have synced: twelve hiragana.
        val kana = listOf("a" to "あ", "i" to "い", "u" to "う", "e" to "え", "o" to "お", "ka" to "か",
            "ki" to "き", "ku" to "く", "ke" to "け", "ko" to "こ", "sa" to "さ", "shi" to "し")
        runBlocking {
            cache.hiraganaDao().insertAll(kana.mapIndexed { i, (romaji, hiragana) ->
                HiraganaCard("h$i", hiragana, romaji, null, null, true, true, 0L, 0L, 0L)
            })
        }
        activity = Robolectric.buildActivity(CoursesJobsTest.Host::class.java).setup().get()
        training = TrainingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, training).commitNow()
        inner = (training.childFragmentManager.findFragmentById(R.id.nav_host_fragment_training) as NavHostFragment).navController
        idle()
    }

    @After
    fun stop() {
        cache.close()
        stopKoin()
    }

    private fun openKanaGame() {
        clickList(R.id.recyclerView, 0)
        idle()
        training.requireView().findViewById<View>(R.id.cardView_training_kana_mode_button_hiragana_to_romaji).performClick()
        training.requireView().findViewById<View>(R.id.cardView_training_kana_start).performClick()
        idle()
        assertEquals(R.id.trainingKanaGameFragment, inner.currentDestination?.id)
    }

    @Test
    fun kanaGameAsksTenQuestionsFromTheDataAndCountsAWrongTry() {
        openKanaGame()
        val pager = training.requireView().findViewById<ViewPager2>(R.id.viewPager)
        assertTrue(waitUntil { (pager.adapter?.itemCount ?: 0) == 10 })
        val hiragana = setOf("あ", "い", "う", "え", "お", "か", "き", "く", "け", "こ", "さ", "し")
        repeat(10) { question ->
            idle()
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(question)!!.itemView
            val prompt = page.findViewById<TextView>(R.id.textView_training_kana_question_item_question).text.toString()
            assertTrue(prompt in hiragana)
            val choices = listOf(R.id.textView_training_kana_question_item_answer1, R.id.textView_training_kana_question_item_answer2,
                R.id.textView_training_kana_question_item_answer3, R.id.textView_training_kana_question_item_answer4)
                .map { page.findViewById<TextView>(it) }
            val right = choices.first { c -> runBlocking { cache.hiraganaDao().findByRomaji(c.text.toString()) }.firstOrNull()?.getHiragana() == prompt }
            // The first question is missed once before the right choice.
            if (question == 0) choices.first { it !== right }.performClick()
            right.performClick()
        }
        idle()
        assertEquals(R.id.trainingKanaResultFragment, inner.currentDestination?.id)
        val title = training.requireView().findViewById<TextView>(R.id.textView_training_title).text.toString()
        assertTrue(title, title.startsWith("Score : C "))
        val rows = training.requireView().findViewById<RecyclerView>(R.id.recyclerView_training_kana_result)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        assertEquals(10, rows.adapter!!.itemCount)
        assertEquals("2", rows.getChildAt(0).findViewById<TextView>(R.id.textView_training_kana_result_item_try).text.toString())
    }

    @Test
    fun leavingAGameMidwayAsksForConfirmation() {
        openKanaGame()
        val pager = training.requireView().findViewById<ViewPager2>(R.id.viewPager)
        assertTrue(waitUntil { (pager.adapter?.itemCount ?: 0) == 10 })
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(R.id.trainingKanaGameFragment, inner.currentDestination?.id)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.trainingKanaModeFragment, inner.currentDestination?.id)
    }

    @Test
    fun vocabularyGameAsksTheLevelsWordsAndScoresThem() {
        val api = ApiStubServer.fromFile().start()
        System.setProperty("api.base.url", api.baseUrl)
        try {
            // Words of the first level (N5) the cache holds, and one of the next level that must not be asked.
            val words = (0 until 12).map { Vocabulary("w$it", "語$it", "ご$it", "go$it", null, Difficulty.CASUAL, it, true, true, 0L, 0L, 0L) } +
                Vocabulary("x", "外", "そと", "soto", null, Difficulty.EASY, 0, true, true, 0L, 0L, 0L)
            runBlocking {
                cache.strokeDao().insertAll(ArrayList(words))
                cache.contentDao().insert(words.map { ContentEntity("c" + it.uuid, Language.FRENCH, "mot " + it.uuid, 0L, 0L, it.uuid, 0L) })
            }
            clickList(R.id.recyclerView, 1 + TrainingVocabularyMode.QCM_KANJI_TO_KANA.ordinal)
            idle()
            training.requireView().findViewById<View>(R.id.cardView_training_vocabulary_difficulty_button_n5).performClick()
            training.requireView().findViewById<View>(R.id.cardView_training_vocabulary_start).performClick()
            idle()
            assertEquals(R.id.trainingVocabularyGameFragment, inner.currentDestination?.id)
            val pager = training.requireView().findViewById<ViewPager2>(R.id.viewPager)
            assertTrue(waitUntil { (pager.adapter?.itemCount ?: 0) == 10 })
            val kana = words.filter { it.difficulty == Difficulty.CASUAL }.associate { it.kanjiFormat to it.kanaFormat }
            repeat(10) { question ->
                idle()
                val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(question)!!.itemView
                val prompt = page.findViewById<TextView>(R.id.textView_training_vocabulary_question_item_question).text.toString()
                val choices = listOf(R.id.textView_training_vocabulary_question_item_answer1, R.id.textView_training_vocabulary_question_item_answer2,
                    R.id.textView_training_vocabulary_question_item_answer3, R.id.textView_training_vocabulary_question_item_answer4)
                    .map { page.findViewById<TextView>(it) }
                // The first question is answered wrong, the others right.
                choices.first { (it.text == kana.getValue(prompt)) == (question != 0) }.performClick()
            }
            idle()
            assertEquals(R.id.trainingVocabularyResultFragment, inner.currentDestination?.id)
            assertEquals("Score : 9", training.requireView().findViewById<TextView>(R.id.textView_training_title).text.toString())
        } finally {
            api.stop()
            System.clearProperty("api.base.url")
        }
    }
}
