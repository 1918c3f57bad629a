package com.ralvevo.kanjiburger.data.local.database

import app.content.dao.BatchInsertDao
import app.content.dao.BatchItemDao
import app.content.dao.ContentCollectionDao
import app.content.dao.ContentDao
import app.content.dao.ContentLookupDao
import app.content.dao.ContentLookupDaoImpl
import app.content.dao.ContentPageDao
import app.content.dao.DifficultyStatisticsDao
import app.content.dao.KanjiDao
import app.content.dao.KanjiPronunciationRowDao
import app.content.dao.KanjiStatisticsQueryDao
import app.content.dao.KanjiStatisticsQueryDaoImpl
import app.content.dao.ListDao
import app.content.dao.ListItemDao
import app.content.dao.ListWriterDao
import app.content.dao.RangeDao
import app.content.dao.ResourceDao
import app.content.dao.ResourceLinkDao
import app.content.dao.SentenceDao
import app.content.dao.WordDao
import app.remotekeys.AudioDao
import app.remotekeys.KanjiDifficultyRelationDao
import app.remotekeys.KanjiToVocabularyRelationDao
import app.remotekeys.VocabularyDao
import androidx.room.RoomDatabase
import app.data.model.FenleTia
import app.data.model.HiraganaCard
import app.data.model.FenleTiaContent
import app.data.model.Vocabulary
import app.data.model.ContentEntity
import app.data.model.KanjiPronunciationContent
import app.data.model.SampleEntity
import app.data.model.KatakanaCard
import app.data.model.KatakanaCardContent

/**
 * Accessor names do not follow their return types: vocabularyDao returns DifficultyStatisticsDao,
 * and noteDao returns ContentDao. Callers must pick accessors by return type. Only kanjiDao's name
 * matches its type. All accessors are abstract, so the implementing class supplies each DAO.
 */
abstract class ContentDatabase : RoomDatabase() {
    abstract fun vocabularyDao(): DifficultyStatisticsDao

    abstract fun grammarDao(): KanjiToVocabularyRelationDao

    abstract fun radicalDao(): ContentCollectionDao

    abstract fun sentenceDao(): BatchInsertDao<KatakanaCardContent>

    abstract fun kanjiDao(): KanjiDao<KatakanaCard>

    abstract fun readingDao(): ResourceDao

    abstract fun exampleDao(): ListItemDao<*>

    abstract fun strokeDao(): WordDao<Vocabulary>

    abstract fun tagDao(): ResourceLinkDao

    abstract fun lessonDao(): VocabularyDao

    abstract fun quizDao(): RangeDao<*>

    abstract fun audioDao(): AudioDao

    abstract fun progressDao(): KanjiStatisticsQueryDao

    abstract fun bookmarkDao(): SentenceDao

    abstract fun settingsDao(): ContentPageDao<HiraganaCard>

    abstract fun historyDao(): ListDao<FenleTiaContent>

    abstract fun favoriteDao(): ContentLookupDao<FenleTia>

    abstract fun noteDao(): ContentDao

    abstract fun practiceDao(): BatchItemDao<KanjiPronunciationContent>

    abstract fun examDao(): ListWriterDao

    abstract fun kanjiStrokeDao(): KanjiDifficultyRelationDao

    // The names the services, repositories and view models call, each on the accessor above that
    // serves its table.
    fun hiraganaCardDao() = settingsDao()

    fun hiraganaDao() = settingsDao()

    fun hiraganaCardContentDao() = bookmarkDao()

    @Suppress("UNCHECKED_CAST")
    fun katakanaCardDao() = kanjiDao() as KanjiDao<KatakanaCard>

    fun katakanaDao() = katakanaCardDao()

    fun listDao() = katakanaCardDao()

    @Suppress("UNCHECKED_CAST")
    fun katakanaCardContentDao() = sentenceDao() as BatchInsertDao<KatakanaCardContent>

    fun resourceMetadataDao() = readingDao()

    fun getResourceDao() = readingDao()

    fun resourceDao() = readingDao()

    fun difficultyDao() = progressDao() as KanjiStatisticsQueryDaoImpl

    fun getDifficultyDao() = difficultyDao()

    fun getKanjiStatisticsDao() = vocabularyDao()

    fun getKanjiDifficultyRelationDao() = noteDao()

    fun remoteKeysDao() = kanjiStrokeDao()

    fun kanjiRelationDao() = radicalDao()

    fun getKanjiRelationDao() = radicalDao()

    fun cardDao() = radicalDao()

    fun vocabularyDecompositionDao() = radicalDao()

    fun getFenleTiaDao() = favoriteDao() as ContentLookupDaoImpl

    fun getFenleTiaContentDao() = historyDao()

    private val kanjiPronunciationRowDao by lazy { KanjiPronunciationRowDao(this) }

    fun getKanjiPronunciationDao() = kanjiPronunciationRowDao

    @Suppress("UNCHECKED_CAST")
    fun getKanjiPronunciationContentDao() = practiceDao() as BatchItemDao<KanjiPronunciationContent>

    fun vocabularyIndexDao() = tagDao()

    @Suppress("UNCHECKED_CAST")
    fun sampleDao() = quizDao() as RangeDao<SampleEntity>

    @Suppress("UNCHECKED_CAST")
    fun contentDao() = exampleDao() as ListItemDao<ContentEntity>
}
