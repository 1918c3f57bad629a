/*
 * Checks that the two ContentDatabase instances built by ContentLocalDatabaseProvider and
 * ContentCacheDatabaseProvider store and read back kana cards, kanji with their content and
 * vocabulary, resources and statistics. Before each test, Koin is started with both providers
 * under their qualifiers and the databases are fetched from it. After each test, both databases
 * are closed and Koin is stopped, so every test gets a newly started Koin. Which entity each DAO
 * accessor handles is shown by the rows inserted into it.
 */
package app.data

import androidx.paging.PagingSource
import app.data.model.DifficultyEntity
import app.data.model.FenleTia
import app.data.model.HiraganaCard
import app.data.model.HiraganaCardContent
import app.data.model.FenleTiaContent
import app.data.model.KanjiStatisticsEntity
import app.data.model.KanjiVocabularyRelationEntity
import app.data.model.ResourceMetadata
import app.data.model.Vocabulary
import app.di2.ContentCacheDatabaseProvider
import app.di2.ContentLocalDatabaseProvider
import app.study.model.KanjiWithVocabularyRelation
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import kotlinx.coroutines.runBlocking
import model.types.CardKind
import model.types.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentDatabaseTest {
    private lateinit var local: ContentDatabase
    private lateinit var cache: ContentDatabase

    @Before
    fun open() {
        // startKoin fails while another Koin context is running, which is why close has to call
        // stopKoin after every test.
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single(qualifier = named("vocabulary_local_db"), definition = ContentLocalDatabaseProvider)
                single(qualifier = named("vocabulary_cache_db"), definition = ContentCacheDatabaseProvider)
            })
        }.koin
        local = koin.get(named("vocabulary_local_db"))
        cache = koin.get(named("vocabulary_cache_db"))
    }

    @After
    fun close() {
        local.close()
        cache.close()
        stopKoin()
    }

    @Test
    fun aKanaCardIsReadBackWithItsContents() = runBlocking {
        // The content row names h-a as its card, and that link is how getAll nests the content
        // under the card.
        local.settingsDao().insertItems(arrayListOf(HiraganaCard("h-a", "あ", "a", null, null, true, true, 1L, 1L, 0L)))
        local.bookmarkDao().upsertSentences(
            arrayListOf(HiraganaCardContent("c-a", Language.FRENCH, ColorCard.GOLD, null, "tip", 1L, 1L, "h-a", 0L))
        )
        val cards = local.settingsDao().getAll()
        assertEquals(1, cards.size)
        assertEquals("あ", cards[0].card.getHiragana())
        assertEquals(ColorCard.GOLD, cards[0].contents.single().getColorCard())
        // The cache database is another file: nothing written locally shows there.
        assertTrue(cache.settingsDao().getAll().isEmpty())
    }

    @Test
    fun aKanjiIsReadBackWithItsContentsAndVocabulary() = runBlocking {
        cache.favoriteDao().insertList(
            arrayListOf(FenleTia("k-1", "山", ColorCard.IVORY, null, null, Difficulty.CASUAL, 1, true, true, 1L, 1L, 0L))
        )
        cache.historyDao().insertList(arrayListOf(FenleTiaContent("kc-1", Language.ENGLISH, "mountain", "", 1L, 1L, "k-1", 0L)))
        cache.strokeDao().insertAll(
            arrayListOf(Vocabulary("v-1", "山", "やま", "yama", null, Difficulty.CASUAL, 1, true, true, 1L, 1L, 0L))
        )
        // The relation row joins kanji k-1 to vocabulary v-1, which getDetail then returns as the
        // page for k-1.
        cache.radicalDao().insertResources(listOf(KanjiVocabularyRelationEntity(0L, "k-1", "v-1", 0, 1, 1L, 1L)))

        // findByKey looks up the kanji by its character, not by its uuid, and returns null when
        // nothing matches, as the check for 川 shows.
        val kanji = cache.favoriteDao().findByKey("山")!!
        assertEquals("mountain", kanji.contentCollection.single().translation)

        // getDetail returns a PagingSource; a Refresh load with no key and a size of 10 reads the
        // first page directly, without a Pager.
        val page = cache.radicalDao().getDetail("k-1")
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page<Int, KanjiWithVocabularyRelation>
        assertEquals("やま", page.data.single().vocabularyWithContent.vocabulary.kanaFormat)
        assertNull(cache.favoriteDao().findByKey("川"))
    }

    @Test
    fun deletingAPackageRemovesOnlyItsResources() = runBlocking {
        val kana = ResourceMetadata("r-1", "a", "png", CardKind.IMAGE_CARD, "", "key-1", FeaturePackage.KANA, true, 1L, 1L, 0)
        val kanji = ResourceMetadata("r-2", "b", "png", CardKind.IMAGE_CARD, "", "key-2", FeaturePackage.KANJI_LVL_5, true, 1L, 1L, 0)
        local.readingDao().upsertResources(arrayListOf(kana, kanji))
        // Written again with the same uuid, the row is replaced, not doubled.
        local.readingDao().upsertResources(arrayListOf(kanji.copy(filename = "c")))

        // Only rows of the KANA package are removed; the KANJI_LVL_5 row must survive with its
        // replaced filename.
        local.readingDao().deleteByFeaturePackage(FeaturePackage.KANA)

        assertTrue(local.readingDao().findByKey("r-1").isEmpty())
        assertEquals("c", local.readingDao().findByKey("r-2").single().filename)
    }

    @Test
    fun statisticsAreKeptPerStoredDifficulty() = runBlocking {
        // Stores one row per Difficulty value in its toValue form; the count check shows that no
        // two values collapse into one row.
        cache.getDifficultyDao().insertAll(Difficulty.values().map { DifficultyEntity(0L, it.toValue(), 1L, 1L) })
        assertEquals(Difficulty.values().size, cache.difficultyDao().getAll().size)
        // The statistics row refers to this stored row's rowId, not to the enum.
        val hard = cache.getDifficultyDao().getByValue(Difficulty.HARD.toValue())

        cache.getKanjiStatisticsDao().insertAll(listOf(KanjiStatisticsEntity(hard.rowId, 12L, 3L, 1L)))

        assertEquals(12L, cache.getKanjiStatisticsDao().getStatisticsByDifficulty(Difficulty.HARD).single().count)
        // getStatisticsByDifficulty takes the enum and finds rows through the difficulty stored
        // for it, so EASY, which has no statistics row, yields an empty list.
        assertTrue(cache.getKanjiStatisticsDao().getStatisticsByDifficulty(Difficulty.EASY).isEmpty())
    }
}
