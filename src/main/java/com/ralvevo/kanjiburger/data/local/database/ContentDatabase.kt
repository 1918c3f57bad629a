package com.ralvevo.kanjiburger.data.local.database

import app.content.dao.BatchInsertDao
import app.content.dao.BatchItemDao
import app.content.dao.ContentCollectionDao
import app.content.dao.ContentDao
import app.content.dao.ContentLookupDao
import app.content.dao.ContentPageDao
import app.content.dao.DifficultyStatisticsDao
import app.content.dao.KanjiDao
import app.content.dao.KanjiStatisticsQueryDao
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
import app.data.model.KatakanaCard
import app.data.model.KatakanaCardContent
import app.data.model.FenleTiaContent
import app.data.model.Vocabulary
import app.data.model.KanjiPronunciationContent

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
}
