/*
 * Sets up the SQLite store behind ContentDatabase through Room. createOpenHelper gives Room a
 * delegate that creates 21 tables at schema version 23, drops them, turns on foreign keys at open,
 * and checks each table against an expected TableInfo after creation or migration. The same 21
 * table names appear in createAllTables, dropAllTables, onValidateSchema, clearAllTables and
 * createInvalidationTracker, so adding or renaming a table means changing all five together. Each
 * DAO accessor locks the same database object, builds its implementation once and caches it in a
 * volatile field. The three private helpers at the end run statements in order, join message text
 * and build a failed validation result.
 */
package com.ralvevo.kanjiburger.data.local.database

import android.content.Context
import androidx.room.util.TableInfo
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import app.content.dao.BatchInsertDao
import app.content.dao.SoundSampleStoreImpl
import app.content.dao.ContentCollectionDao
import app.content.dao.FenleTiaDaoImpl
import app.content.dao.ContentDao
import app.content.dao.FenleTiaDaoImpl2
import app.content.dao.ContentLookupDao
import app.content.dao.ContentLookupDaoImpl
import app.content.dao.DifficultyStatisticsDao
import app.content.dao.DifficultyStatisticsDaoImpl
import app.remotekeys.AudioDaoImpl
import app.content.dao.KanjiDao
import app.content.dao.KatakanaCardDao
import app.remotekeys.KanjiDifficultyRelationDao
import app.remotekeys.KanjiDifficultyRemoteKeysDao
import app.content.dao.KanjiStatisticsQueryDao
import app.content.dao.KanjiStatisticsQueryDaoImpl
import app.remotekeys.KanjiToVocabularyRelationDao
import app.remotekeys.KanjiToVocabularyRemoteKeysDao
import app.content.dao.ListDao
import app.content.dao.KanjiPronunciationDao
import app.content.dao.ListWriterDao
import app.content.dao.ListWriterDaoImpl
import app.content.dao.RangeDao
import app.content.dao.FenleTiaDaoImpl3
import app.content.dao.ResourceLinkDao
import app.content.dao.VocabularyDaoImpl
import app.content.dao.SentenceDao
import app.content.dao.KanjiVocabularyRelationDao
import app.remotekeys.VocabularyDao
import app.remotekeys.AudioDao
import app.remotekeys.VocabularyRemoteKeysDao
import app.content.dao.WordDao
import app.data.model.FenleTia
import app.data.model.HiraganaCard
import app.data.model.FenleTiaContent
import app.data.model.Vocabulary
import app.content.dao.VocabularyDaoImpl2
import java.util.Arrays
import java.util.Collections
import app.content.dao.BatchItemDao

import app.content.dao.ContentPageDao
import app.content.dao.HiraganaCardDao
import app.content.dao.ListItemDao
import app.content.dao.VocabularySampleDao
import app.content.dao.ResourceDao
import app.content.dao.ResourceDao2
import androidx.room.migration.AutoMigrationSpec

/**
 * Concrete database object. It implements ContentDatabase's DAO accessors and the schema hooks
 * that Room calls through its base class. Room calls createOpenHelper during initialisation, then
 * createInvalidationTracker for change notification. It uses the get* methods to match
 * auto-migrations and type converters against the builder's configuration. Every DAO field starts
 * null and is filled on first request. No code here sets a field back to null, so each DAO lives
 * as long as this object.
 */
class ContentDatabase_Impl : ContentDatabase() {
  @Volatile
  @JvmField
  var _wordDao: VocabularyDaoImpl2? = null

  /**
   * Holds the ListWriterDaoImpl handed out by examDao(). It is null until examDao() first runs,
   * and no code sets it again after that.
   */
  @Volatile
  @JvmField
  var _listWriterDao: ListWriterDaoImpl? = null

  /**
   * Holds the HiraganaCardDao that settingsDao() returns as ContentPageDao<HiraganaCard>. It is
   * written once under the shared lock.
   */
  @Volatile
  @JvmField
  var _contentPageDao: HiraganaCardDao? = null

  /**
   * Holds the VocabularyRemoteKeysDao that lessonDao() returns as VocabularyDao. It is volatile
   * for the same unlocked first read as the other fields.
   */
  @Volatile
  @JvmField
  var _vocabularyDao: VocabularyRemoteKeysDao? = null

  /**
   * Holds the FenleTiaDaoImpl3 that quizDao() returns as RangeDao. It stays null until quizDao()
   * is first called.
   */
  @Volatile
  @JvmField
  var _rangeDao: FenleTiaDaoImpl3? = null

  /**
   * Holds the ResourceDao2 that readingDao() returns as ResourceDao. It is filled once, under the
   * lock on this object.
   */
  @Volatile
  @JvmField
  var _resourceDao: ResourceDao2? = null

  /**
   * Holds the VocabularySampleDao that exampleDao() returns as ListItemDao. It is null until the
   * first call.
   */
  @Volatile
  @JvmField
  var _listItemDao: VocabularySampleDao? = null

  /**
   * Holds the KatakanaCardDao that kanjiDao() returns as KanjiDao. The field's type is the
   * concrete class, not the interface the accessor declares.
   */
  @Volatile
  @JvmField
  var _kanjiDao: KatakanaCardDao? = null

  /**
   * Holds the KanjiDifficultyRemoteKeysDao that kanjiStrokeDao() returns as
   * KanjiDifficultyRelationDao. It is created once and then reused.
   */
  @Volatile
  @JvmField
  var _kanjiDifficultyRelationDao: KanjiDifficultyRemoteKeysDao? = null

  /**
   * Holds the KanjiVocabularyRelationDao that bookmarkDao() returns as SentenceDao. It is written
   * only inside bookmarkDao()'s synchronized block.
   */
  @Volatile
  @JvmField
  var _sentenceDao: KanjiVocabularyRelationDao? = null

  /**
   * Holds the AudioDaoImpl that audioDao() returns as AudioDao. It is null until audioDao() first
   * runs.
   */
  @Volatile
  @JvmField
  var _hiraganaCardDao: AudioDaoImpl? = null

  /**
   * Holds the VocabularyDaoImpl that tagDao() returns as ResourceLinkDao. It is created once under
   * the shared monitor.
   */
  @Volatile
  @JvmField
  var _resourceLinkDao: VocabularyDaoImpl? = null

  /**
   * Holds the KanjiStatisticsQueryDaoImpl that progressDao() returns. It is volatile so the
   * lock-free first check sees a finished instance.
   */
  @Volatile
  @JvmField
  var _kanjiStatisticsQueryDao: KanjiStatisticsQueryDaoImpl? = null

  /**
   * Holds the ContentLookupDaoImpl that favoriteDao() returns as ContentLookupDao<FenleTia>. It is
   * filled once.
   */
  @Volatile
  @JvmField
  var _contentLookupDao: ContentLookupDaoImpl? = null

  /**
   * Holds the FenleTiaDaoImpl2 that noteDao() returns as ContentDao. It stays null until the first
   * noteDao() call.
   */
  @Volatile
  @JvmField
  var _contentDao: FenleTiaDaoImpl2? = null

  /**
   * Holds the KanjiToVocabularyRemoteKeysDao that grammarDao() returns as
   * KanjiToVocabularyRelationDao. It is written once.
   */
  @Volatile
  @JvmField
  var _kanjiToVocabularyRelationDao: KanjiToVocabularyRemoteKeysDao? = null

  /**
   * Holds the SoundSampleStoreImpl that sentenceDao() returns as BatchInsertDao. It is created
   * lazily under the lock.
   */
  @Volatile
  @JvmField
  var _batchInsertDao: SoundSampleStoreImpl? = null

  /**
   * Holds the DifficultyStatisticsDaoImpl that vocabularyDao() returns. It is null until that
   * accessor first runs.
   */
  @Volatile
  @JvmField
  var _difficultyStatisticsDao: DifficultyStatisticsDaoImpl? = null

  /**
   * Holds the app.content.dao.VocabularyDao instance that practiceDao() returns. The package name
   * is written out in full because VocabularyDao is also imported from app.remotekeys.
   */
  @Volatile
  @JvmField
  var _batchItemDao: app.content.dao.VocabularyDao? = null

  /**
   * Holds the FenleTiaDaoImpl that radicalDao() returns as ContentCollectionDao. It is written
   * once under the shared monitor.
   */
  @Volatile
  @JvmField
  var _contentCollectionDao: FenleTiaDaoImpl? = null

  /**
   * Holds the KanjiPronunciationDao that historyDao() returns as ListDao<FenleTiaContent>. It is
   * created on first request.
   */
  @Volatile
  @JvmField
  var _listDao: KanjiPronunciationDao? = null

  /**
   * Builds the low-level open helper that Room uses for every connection. It wraps the schema
   * delegate in a RoomOpenHelper, which, as Room works, reads the file's user_version. On a new
   * file it calls createAllTables and onCreate. On an older version it runs migrations and then
   * onValidateSchema. On every open it calls onOpen. The helper then goes into a Configuration for
   * the factory supplied in config.
   */
  override fun createOpenHelper(config: androidx.room.DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper {
    // Delegate(23) sets the schema version for this layout. Any change to the tables below needs
    // this number raised and a matching migration. The two hash strings passed after the delegate
    // are the identity hash and the legacy hash that Room checks against room_master_table.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(23) {
      // Runs on a database that has no schema yet, and after dropAllTables during a destructive
      // migration. Each table is followed by its indexes. Each CREATE uses IF NOT EXISTS, so an
      // existing table with the same name is left as it is, even if its columns differ. Every
      // column, key and index here must match onValidateSchema exactly.
      public override fun createAllTables(db: androidx.sqlite.db.SupportSQLiteDatabase): Unit {
        // difficulty is keyed only by its integer row_id, and unique_code is also unique. resource
        // holds file metadata, and its uuid is the parent key for most foreign keys in the schema.
        // It is created before the card tables, although SQLite does not require that order.
        execAll(db,
            "CREATE TABLE IF NOT EXISTS `difficulty` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unique_code` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_difficulty_row_id` ON `difficulty` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_difficulty_unique_code` ON `difficulty` (`unique_code`)",
            "CREATE TABLE IF NOT EXISTS `resource` (`uuid` TEXT NOT NULL, `filename` TEXT NOT NULL, `extension` TEXT NOT NULL, `type` TEXT NOT NULL, `tags` TEXT NOT NULL, `key` TEXT NOT NULL, `featurePackage` TEXT NOT NULL, `isOnDisk` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The unique index on resource.uuid is what lets SQLite accept resource.uuid as a
        // foreign-key parent, because a parent column must be a primary key or have a unique
        // index. hiragana_card links to resource twice with ON DELETE SET NULL. Both link columns
        // are nullable, so deleting a resource clears the link and keeps the card.
        execAll(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_resource_row_id` ON `resource` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_resource_uuid` ON `resource` (`uuid`)",
            "CREATE TABLE IF NOT EXISTS `hiragana_card` (`uuid` TEXT NOT NULL, `hiragana` TEXT NOT NULL, `romaji` TEXT NOT NULL, `write_helper_uuid` TEXT, `sound_sample_uuid` TEXT, `published` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`write_helper_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`sound_sample_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_hiragana_card_row_id` ON `hiragana_card` (`row_id`)")
        // Indexes on the child columns write_helper_uuid and sound_sample_uuid let SQLite find the
        // rows to update when a resource is deleted. hiragana_card_content's parent_card_uuid is
        // NOT NULL with ON DELETE CASCADE, so removing a hiragana card removes every content row
        // for it.
        execAll(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_hiragana_card_uuid` ON `hiragana_card` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_hiragana_card_write_helper_uuid` ON `hiragana_card` (`write_helper_uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_hiragana_card_sound_sample_uuid` ON `hiragana_card` (`sound_sample_uuid`)",
            "CREATE TABLE IF NOT EXISTS `hiragana_card_content` (`uuid` TEXT NOT NULL, `language` TEXT NOT NULL, `color_card` TEXT NOT NULL, `image_card_uuid` TEXT, `tip` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_card_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`image_card_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`parent_card_uuid`) REFERENCES `hiragana_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Content indexes: row_id and uuid are unique, and parent_card_uuid and image_card_uuid
        // get plain indexes for lookups by parent and for the SET NULL on image deletion.
        execAll(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_hiragana_card_content_row_id` ON `hiragana_card_content` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_hiragana_card_content_uuid` ON `hiragana_card_content` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_hiragana_card_content_parent_card_uuid` ON `hiragana_card_content` (`parent_card_uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_hiragana_card_content_image_card_uuid` ON `hiragana_card_content` (`image_card_uuid`)")
        // katakana_card mirrors hiragana_card column for column, except the text column is
        // katakana. Its two resource links are nullable with SET NULL. Its indexes follow the same
        // naming pattern, which onValidateSchema repeats name for name.
        execAll(db,
            "CREATE TABLE IF NOT EXISTS `katakana_card` (`uuid` TEXT NOT NULL, `katakana` TEXT NOT NULL, `romaji` TEXT NOT NULL, `write_helper_uuid` TEXT, `sound_sample_uuid` TEXT, `published` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`write_helper_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`sound_sample_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_katakana_card_row_id` ON `katakana_card` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_katakana_card_uuid` ON `katakana_card` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_katakana_card_write_helper_uuid` ON `katakana_card` (`write_helper_uuid`)")
        // The katakana_card_content parent link cascades from katakana_card.uuid, in the same way
        // the hiragana content table cascades from hiragana_card.
        execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_katakana_card_sound_sample_uuid` ON `katakana_card` (`sound_sample_uuid`)",
            "CREATE TABLE IF NOT EXISTS `katakana_card_content` (`uuid` TEXT NOT NULL, `language` TEXT NOT NULL, `color_card` TEXT NOT NULL, `image_card_uuid` TEXT, `tip` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_card_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`image_card_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`parent_card_uuid`) REFERENCES `katakana_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_katakana_card_content_row_id` ON `katakana_card_content` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_katakana_card_content_uuid` ON `katakana_card_content` (`uuid`)")
        // kanji_card carries difficulty and priority as plain NOT NULL integers. difficulty has no
        // foreign key here, unlike kanji_difficulty_relation.difficulty. The two resource links,
        // image_card_uuid and write_helper_uuid, are nullable with SET NULL.
        execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_katakana_card_content_parent_card_uuid` ON `katakana_card_content` (`parent_card_uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_katakana_card_content_image_card_uuid` ON `katakana_card_content` (`image_card_uuid`)",
            "CREATE TABLE IF NOT EXISTS `kanji_card` (`uuid` TEXT NOT NULL, `kanji` TEXT NOT NULL, `color_card` TEXT NOT NULL, `image_card_uuid` TEXT, `write_helper_uuid` TEXT, `difficulty` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `published` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`image_card_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`write_helper_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_card_row_id` ON `kanji_card` (`row_id`)")
        // Besides the unique row_id and uuid indexes, kanji_card gets a non-unique index on the
        // kanji text, so the same character may appear in more than one row. It also gets indexes
        // on both resource link columns.
        execAll(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_card_uuid` ON `kanji_card` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_card_kanji` ON `kanji_card` (`kanji`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_card_image_card_uuid` ON `kanji_card` (`image_card_uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_card_write_helper_uuid` ON `kanji_card` (`write_helper_uuid`)")
        // kanji_card_content has only one foreign key, a cascade from kanji_card. Its translation
        // and explanation columns are NOT NULL, so inserts must supply strings for both.
        execAll(db,
            "CREATE TABLE IF NOT EXISTS `kanji_card_content` (`uuid` TEXT NOT NULL, `language` TEXT NOT NULL, `translation` TEXT NOT NULL, `explanation` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_card_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parent_card_uuid`) REFERENCES `kanji_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_card_content_row_id` ON `kanji_card_content` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_card_content_uuid` ON `kanji_card_content` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_card_content_parent_card_uuid` ON `kanji_card_content` (`parent_card_uuid`)")
        // kanji_pronunciation hangs off kanji_card with CASCADE and keeps an optional sound
        // resource with SET NULL. For example, deleting a kanji card with two readings deletes
        // both reading rows, and then their content rows through the next table.
        execAll(db,
            "CREATE TABLE IF NOT EXISTS `kanji_pronunciation` (`uuid` TEXT NOT NULL, `kana` TEXT NOT NULL, `romaji` TEXT NOT NULL, `sound_sample_uuid` TEXT, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_card_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`sound_sample_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`parent_card_uuid`) REFERENCES `kanji_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_pronunciation_row_id` ON `kanji_pronunciation` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_pronunciation_uuid` ON `kanji_pronunciation` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_pronunciation_sound_sample_uuid` ON `kanji_pronunciation` (`sound_sample_uuid`)")
        // kanji_pronunciation_content links through pronunciation_uuid, not parent_card_uuid, so
        // it cascades from a reading rather than directly from the kanji card.
        execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_kanji_pronunciation_parent_card_uuid` ON `kanji_pronunciation` (`parent_card_uuid`)",
            "CREATE TABLE IF NOT EXISTS `kanji_pronunciation_content` (`uuid` TEXT NOT NULL, `language` TEXT NOT NULL, `translation` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `pronunciation_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`pronunciation_uuid`) REFERENCES `kanji_pronunciation`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_pronunciation_content_row_id` ON `kanji_pronunciation_content` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_pronunciation_content_uuid` ON `kanji_pronunciation_content` (`uuid`)")
        // kanji_vocabulary_relation references vocabulary, which is only created further down.
        // SQLite resolves foreign-key parents when rows change, not at CREATE time, so this order
        // works. Both links cascade, so deleting either the kanji card or the vocabulary removes
        // the link row. No unique index covers the pair, so the same pair may be stored more than
        // once.
        execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_kanji_pronunciation_content_pronunciation_uuid` ON `kanji_pronunciation_content` (`pronunciation_uuid`)",
            "CREATE TABLE IF NOT EXISTS `kanji_vocabulary_relation` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kanji_card_uuid` TEXT NOT NULL, `vocabulary_uuid` TEXT NOT NULL, `index_from_backend` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, FOREIGN KEY(`kanji_card_uuid`) REFERENCES `kanji_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`vocabulary_uuid`) REFERENCES `vocabulary`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_vocabulary_relation_row_id` ON `kanji_vocabulary_relation` (`row_id`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_vocabulary_relation_kanji_card_uuid` ON `kanji_vocabulary_relation` (`kanji_card_uuid`)")
        // kanji_difficulty_relation references difficulty through its integer row_id rather than a
        // uuid. Deleting a difficulty row, or the kanji card, removes the relation rows.
        execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_kanji_vocabulary_relation_vocabulary_uuid` ON `kanji_vocabulary_relation` (`vocabulary_uuid`)",
            "CREATE TABLE IF NOT EXISTS `kanji_difficulty_relation` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kanji_card_uuid` TEXT NOT NULL, `difficulty` INTEGER NOT NULL, `index_from_backend` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, FOREIGN KEY(`kanji_card_uuid`) REFERENCES `kanji_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`difficulty`) REFERENCES `difficulty`(`row_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_difficulty_relation_row_id` ON `kanji_difficulty_relation` (`row_id`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_difficulty_relation_kanji_card_uuid` ON `kanji_difficulty_relation` (`kanji_card_uuid`)")
        // The unique index on kanji_statistics.difficulty allows at most one statistics row per
        // difficulty row. An insert of a second row for the same difficulty fails with a
        // constraint error unless the DAO uses a conflict strategy. The table has no created
        // column.
        execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_kanji_difficulty_relation_difficulty` ON `kanji_difficulty_relation` (`difficulty`)",
            "CREATE TABLE IF NOT EXISTS `kanji_statistics` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `difficulty` INTEGER NOT NULL, `count` INTEGER NOT NULL, `countWithPicture` INTEGER NOT NULL, `updated` INTEGER NOT NULL, FOREIGN KEY(`difficulty`) REFERENCES `difficulty`(`row_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_statistics_row_id` ON `kanji_statistics` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_statistics_difficulty` ON `kanji_statistics` (`difficulty`)")
        // The two remote-key tables have integer primary keys without AUTOINCREMENT. They have
        // nullable prevKey and nextKey columns and no foreign keys, so their rows stay when the
        // kanji cards they name are deleted. vocabulary_index cascades from vocabulary, and its
        // search_query may be null.
        execAll(db,
            "CREATE TABLE IF NOT EXISTS `kanji_to_vocabulary_relation_remote_keys` (`identifier` INTEGER NOT NULL, `kanjiIdentifier` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`identifier`))",
            "CREATE TABLE IF NOT EXISTS `kanji_difficulty_relation_remote_keys` (`identifier` INTEGER NOT NULL, `kanji_identifier` TEXT NOT NULL, `difficulty_identifier` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`identifier`))",
            "CREATE TABLE IF NOT EXISTS `vocabulary_index` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vocabulary_uuid` TEXT NOT NULL, `index_from_backend` INTEGER NOT NULL, `search_query` TEXT, FOREIGN KEY(`vocabulary_uuid`) REFERENCES `vocabulary`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_index_row_id` ON `vocabulary_index` (`row_id`)")
        // vocabulary is created here, after the three tables that already reference its uuid. Its
        // flag column is spelled is_free, unlike isFree in the card tables. Column names must
        // match the validation map exactly. sound_vocabulary_uuid is a nullable SET NULL link to
        // resource.
        execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_vocabulary_index_vocabulary_uuid` ON `vocabulary_index` (`vocabulary_uuid`)",
            "CREATE TABLE IF NOT EXISTS `vocabulary` (`uuid` TEXT NOT NULL, `kanji_format` TEXT NOT NULL, `kana_format` TEXT NOT NULL, `romaji_format` TEXT NOT NULL, `sound_vocabulary_uuid` TEXT, `difficulty` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `published` INTEGER NOT NULL, `is_free` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`sound_vocabulary_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_row_id` ON `vocabulary` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_uuid` ON `vocabulary` (`uuid`)")
        // vocabulary_content cascades from vocabulary through parent_uuid, with a unique uuid
        // index so that vocabulary_sample can use it as a parent key.
        execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_vocabulary_sound_vocabulary_uuid` ON `vocabulary` (`sound_vocabulary_uuid`)",
            "CREATE TABLE IF NOT EXISTS `vocabulary_content` (`uuid` TEXT NOT NULL, `language` TEXT NOT NULL, `translation` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parent_uuid`) REFERENCES `vocabulary`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_content_row_id` ON `vocabulary_content` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_content_uuid` ON `vocabulary_content` (`uuid`)")
        // vocabulary_sample's parent is vocabulary_content.uuid, not vocabulary. Deleting a
        // vocabulary row therefore cascades two levels: first its content rows, then each of their
        // samples.
        execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_vocabulary_content_parent_uuid` ON `vocabulary_content` (`parent_uuid`)",
            "CREATE TABLE IF NOT EXISTS `vocabulary_sample` (`uuid` TEXT NOT NULL, `japanese_sample` TEXT NOT NULL, `romaji_sample` TEXT NOT NULL, `translated_sample` TEXT NOT NULL, `sound_sample_uuid` TEXT, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`sound_sample_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`parent_uuid`) REFERENCES `vocabulary_content`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_sample_row_id` ON `vocabulary_sample` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_sample_uuid` ON `vocabulary_sample` (`uuid`)")
        // The vocabulary_sample indexes on parent_uuid and sound_sample_uuid serve the cascade and
        // SET NULL lookups. vocabulary_remote_keys is keyed by a text uuid instead of an integer.
        // Neither remote-key table here has indexes or foreign keys.
        execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_vocabulary_sample_parent_uuid` ON `vocabulary_sample` (`parent_uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_vocabulary_sample_sound_sample_uuid` ON `vocabulary_sample` (`sound_sample_uuid`)",
            "CREATE TABLE IF NOT EXISTS `vocabulary_remote_keys` (`uuid` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`uuid`))",
            "CREATE TABLE IF NOT EXISTS `vocabulary_to_kanji_relation_remote_keys` (`identifier` INTEGER NOT NULL, `vocabularyIdentifier` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`identifier`))")
        // room_master_table is Room's own bookkeeping table. It is not in any of the 21-name
        // lists, so clearAllTables and dropAllTables leave it in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash passed to RoomOpenHelper in a single fixed row. OR REPLACE
        // overwrites that row instead of adding one. Room compares the stored value with its own
        // on later opens to detect a schema that changed without a version bump.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd0c5914acebd1e25217f261c4501140')")
      }

      // Used by Room's destructive fallback, which drops everything and then calls createAllTables
      // again. IF EXISTS lets the drop run on a file where some tables were never created. The
      // list must cover every table that createAllTables makes, or a leftover table would survive
      // the rebuild with its old layout.
      public override fun dropAllTables(db: androidx.sqlite.db.SupportSQLiteDatabase): Unit {
        // Parent tables such as difficulty and resource are dropped before their children. This
        // order is not the reverse of the creation order.
        execAll(db, "DROP TABLE IF EXISTS `difficulty`", "DROP TABLE IF EXISTS `resource`",
            "DROP TABLE IF EXISTS `hiragana_card`", "DROP TABLE IF EXISTS `hiragana_card_content`")
        execAll(db, "DROP TABLE IF EXISTS `katakana_card`", "DROP TABLE IF EXISTS `katakana_card_content`",
            "DROP TABLE IF EXISTS `kanji_card`", "DROP TABLE IF EXISTS `kanji_card_content`")
        execAll(db, "DROP TABLE IF EXISTS `kanji_pronunciation`",
            "DROP TABLE IF EXISTS `kanji_pronunciation_content`",
            "DROP TABLE IF EXISTS `kanji_vocabulary_relation`",
            "DROP TABLE IF EXISTS `kanji_difficulty_relation`")
        execAll(db, "DROP TABLE IF EXISTS `kanji_statistics`",
            "DROP TABLE IF EXISTS `kanji_to_vocabulary_relation_remote_keys`",
            "DROP TABLE IF EXISTS `kanji_difficulty_relation_remote_keys`",
            "DROP TABLE IF EXISTS `vocabulary_index`")
        execAll(db, "DROP TABLE IF EXISTS `vocabulary`", "DROP TABLE IF EXISTS `vocabulary_content`",
            "DROP TABLE IF EXISTS `vocabulary_sample`", "DROP TABLE IF EXISTS `vocabulary_remote_keys`")
        // The last of the 21 tables is dropped on its own. room_master_table is not dropped here.
        db.execSQL("DROP TABLE IF EXISTS `vocabulary_to_kanji_relation_remote_keys`")
      }

      // Left empty, so no rows are seeded when the file is first created. Every table starts
      // empty.
      public override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase): Unit {
      }

      // Runs each time the database opens, after any creation or migration has finished. The order
      // of the two statements below is the order they take effect on the connection.
      public override fun onOpen(db: androidx.sqlite.db.SupportSQLiteDatabase): Unit {
        db.execSQL("PRAGMA foreign_keys = ON")
        // Attaches Room's change tracking to this connection, so that the tables listed in
        // createInvalidationTracker can notify observing queries when they are written.
        this@ContentDatabase_Impl.internalInitInvalidationTracker(db)
      }

      // Empty, so nothing is prepared before migrations run.
      public override fun onPreMigrate(db: androidx.sqlite.db.SupportSQLiteDatabase): Unit {
      }

      // Runs after migrations and before onValidateSchema checks the result.
      public override fun onPostMigrate(db: androidx.sqlite.db.SupportSQLiteDatabase): Unit {
        // Removes any of Room's full-text-search sync triggers left in the file. This schema
        // declares no FTS tables, as the empty shadow-table map in createInvalidationTracker
        // shows.
        androidx.room.util.dropFtsSyncTriggers(db)
      }

      // Checks after a migration that each of the 21 tables on disk has the columns, foreign keys
      // and indexes this code expects. Each block builds an expected TableInfo, reads the live one
      // with TableInfo.read and compares the two with equals. At the first mismatch it returns a
      // failed result naming that table, and Room reports this as an error. If every block passes,
      // the result is valid.
      public override fun onValidateSchema(db: androidx.sqlite.db.SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // In TableInfo.Column, the boolean is NOT NULL and the following number is the column's
        // position in the primary key, with 0 for none. Here row_id is 1, the only key column. The
        // HashMap capacity just matches the column count.
        val _columnsDifficulty: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsDifficulty.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        _columnsDifficulty.put("unique_code", TableInfo.Column("unique_code", "INTEGER", true, 0, null, 1))
        _columnsDifficulty.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsDifficulty.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        // An empty foreign-key set is still compared. Adding a foreign key to difficulty in
        // createAllTables without listing it here would fail validation.
        val _foreignKeysDifficulty = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDifficulty: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        // Index arguments are name, unique, columns and sort orders. Both difficulty indexes are
        // unique and ascending, and their names must match the CREATE statements character for
        // character.
        _indicesDifficulty.add(TableInfo.Index("index_difficulty_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesDifficulty.add(TableInfo.Index("index_difficulty_unique_code", true, Arrays.asList("unique_code"), Arrays.asList("ASC")))
        val _infoDifficulty: TableInfo = TableInfo("difficulty", _columnsDifficulty,
            _foreignKeysDifficulty, _indicesDifficulty)
        // TableInfo.read asks SQLite for the table as it is stored. A table missing from the file
        // reads back with no columns, so the equals check below fails for it.
        val _existingDifficulty: TableInfo? = TableInfo.read(db, "difficulty")
        // Validation stops at the first table that differs. Tables after it are not checked in
        // that run, so a report only ever names one table.
        if (!_infoDifficulty.equals(_existingDifficulty)) {
          // The message gives the table name, the entity class in parentheses, and then the
          // expected and found TableInfo text. The false tells invalid that this result is a
          // failure.
          return invalid(message("difficulty(com.ralvevo.kanjiburger.data.local.database.model.entity.DifficultyEntity).\n Expected:\n",
              _infoDifficulty, "\n Found:\n", _existingDifficulty), false)
        }
        // resource has eleven columns. uuid is not a primary-key column (0), but its unique index
        // below is required for the foreign keys that point at it.
        val _columnsResource: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsResource.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsResource.put("filename", TableInfo.Column("filename", "TEXT", true, 0, null, 1))
        _columnsResource.put("extension", TableInfo.Column("extension", "TEXT", true, 0, null, 1))
        _columnsResource.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsResource.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, 1))
        _columnsResource.put("key", TableInfo.Column("key", "TEXT", true, 0, null, 1))
        _columnsResource.put("featurePackage", TableInfo.Column("featurePackage", "TEXT", true, 0, null, 1))
        _columnsResource.put("isOnDisk", TableInfo.Column("isOnDisk", "INTEGER", true, 0, null, 1))
        _columnsResource.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsResource.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsResource.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        val _foreignKeysResource = HashSet<TableInfo.ForeignKey>(0)
        val _indicesResource: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesResource.add(TableInfo.Index("index_resource_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        // Without this unique uuid index, SQLite would reject changes to any child table whose
        // foreign key names resource.uuid.
        _indicesResource.add(TableInfo.Index("index_resource_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        val _infoResource: TableInfo = TableInfo("resource", _columnsResource, _foreignKeysResource,
            _indicesResource)
        val _existingResource: TableInfo? = TableInfo.read(db, "resource")
        if (!_infoResource.equals(_existingResource)) {
          return invalid(message("resource(com.ralvevo.kanjiburger.data.local.database.model.entity.ResourceMetadata).\n Expected:\n",
              _infoResource, "\n Found:\n", _existingResource), false)
        }
        // Expected layout of hiragana_card. The two link columns are declared nullable (false),
        // which SET NULL needs, because SET NULL on a NOT NULL column would fail.
        val _columnsHiraganaCard: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsHiraganaCard.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsHiraganaCard.put("hiragana", TableInfo.Column("hiragana", "TEXT", true, 0, null, 1))
        _columnsHiraganaCard.put("romaji", TableInfo.Column("romaji", "TEXT", true, 0, null, 1))
        _columnsHiraganaCard.put("write_helper_uuid", TableInfo.Column("write_helper_uuid", "TEXT", false, 0, null, 1))
        _columnsHiraganaCard.put("sound_sample_uuid", TableInfo.Column("sound_sample_uuid", "TEXT", false, 0, null, 1))
        _columnsHiraganaCard.put("published", TableInfo.Column("published", "INTEGER", true, 0, null, 1))
        _columnsHiraganaCard.put("isFree", TableInfo.Column("isFree", "INTEGER", true, 0, null, 1))
        _columnsHiraganaCard.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsHiraganaCard.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsHiraganaCard.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns. For example, deleting resource R sets write_helper_uuid to NULL on
        // every hiragana card that held R, and the cards stay.
        val _foreignKeysHiraganaCard = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysHiraganaCard.add(TableInfo.ForeignKey("resource", "SET NULL", "NO ACTION", Arrays.asList("write_helper_uuid"), Arrays.asList("uuid")))
        _foreignKeysHiraganaCard.add(TableInfo.ForeignKey("resource", "SET NULL", "NO ACTION", Arrays.asList("sound_sample_uuid"), Arrays.asList("uuid")))
        // Four indexes: two unique on row_id and uuid, and two plain ones on the link columns,
        // matching the four CREATE INDEX statements for this table.
        val _indicesHiraganaCard = HashSet<TableInfo.Index>(4)
        _indicesHiraganaCard.add(TableInfo.Index("index_hiragana_card_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesHiraganaCard.add(TableInfo.Index("index_hiragana_card_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesHiraganaCard.add(TableInfo.Index("index_hiragana_card_write_helper_uuid", false, Arrays.asList("write_helper_uuid"), Arrays.asList("ASC")))
        _indicesHiraganaCard.add(TableInfo.Index("index_hiragana_card_sound_sample_uuid", false, Arrays.asList("sound_sample_uuid"), Arrays.asList("ASC")))
        val _infoHiraganaCard: TableInfo = TableInfo("hiragana_card", _columnsHiraganaCard,
            _foreignKeysHiraganaCard, _indicesHiraganaCard)
        val _existingHiraganaCard: TableInfo? = TableInfo.read(db, "hiragana_card")
        if (!_infoHiraganaCard.equals(_existingHiraganaCard)) {
          return invalid(message("hiragana_card(com.ralvevo.kanjiburger.data.local.database.model.entity.HiraganaCard).\n Expected:\n",
              _infoHiraganaCard, "\n Found:\n", _existingHiraganaCard), false)
        }
        // Expected layout of hiragana_card_content. parent_card_uuid is NOT NULL, and
        // image_card_uuid may be null.
        val _columnsHiraganaCardContent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsHiraganaCardContent.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsHiraganaCardContent.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
        _columnsHiraganaCardContent.put("color_card", TableInfo.Column("color_card", "TEXT", true, 0, null, 1))
        _columnsHiraganaCardContent.put("image_card_uuid", TableInfo.Column("image_card_uuid", "TEXT", false, 0, null, 1))
        _columnsHiraganaCardContent.put("tip", TableInfo.Column("tip", "TEXT", true, 0, null, 1))
        _columnsHiraganaCardContent.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsHiraganaCardContent.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsHiraganaCardContent.put("parent_card_uuid", TableInfo.Column("parent_card_uuid", "TEXT", true, 0, null, 1))
        _columnsHiraganaCardContent.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        // One SET NULL link to resource and one CASCADE link to hiragana_card. A parent card
        // deletion removes its content rows, while an image deletion only clears image_card_uuid.
        val _foreignKeysHiraganaCardContent = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysHiraganaCardContent.add(TableInfo.ForeignKey("resource", "SET NULL", "NO ACTION", Arrays.asList("image_card_uuid"), Arrays.asList("uuid")))
        _foreignKeysHiraganaCardContent.add(TableInfo.ForeignKey("hiragana_card", "CASCADE", "NO ACTION", Arrays.asList("parent_card_uuid"), Arrays.asList("uuid")))
        val _indicesHiraganaCardContent = HashSet<TableInfo.Index>(4)
        _indicesHiraganaCardContent.add(TableInfo.Index("index_hiragana_card_content_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesHiraganaCardContent.add(TableInfo.Index("index_hiragana_card_content_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesHiraganaCardContent.add(TableInfo.Index("index_hiragana_card_content_parent_card_uuid", false, Arrays.asList("parent_card_uuid"), Arrays.asList("ASC")))
        _indicesHiraganaCardContent.add(TableInfo.Index("index_hiragana_card_content_image_card_uuid", false, Arrays.asList("image_card_uuid"), Arrays.asList("ASC")))
        val _infoHiraganaCardContent: TableInfo = TableInfo("hiragana_card_content",
            _columnsHiraganaCardContent, _foreignKeysHiraganaCardContent,
            _indicesHiraganaCardContent)
        val _existingHiraganaCardContent: TableInfo? = TableInfo.read(db,
            "hiragana_card_content")
        if (!_infoHiraganaCardContent.equals(_existingHiraganaCardContent)) {
          return invalid(message("hiragana_card_content(com.ralvevo.kanjiburger.data.local.database.model.entity.HiraganaCardContent).\n Expected:\n",
              _infoHiraganaCardContent, "\n Found:\n", _existingHiraganaCardContent), false)
        }
        // katakana_card is checked with the same structure as hiragana_card. Its column list,
        // foreign keys and index names have to be kept in step with its own CREATE statements.
        val _columnsKatakanaCard: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsKatakanaCard.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsKatakanaCard.put("katakana", TableInfo.Column("katakana", "TEXT", true, 0, null, 1))
        _columnsKatakanaCard.put("romaji", TableInfo.Column("romaji", "TEXT", true, 0, null, 1))
        _columnsKatakanaCard.put("write_helper_uuid", TableInfo.Column("write_helper_uuid", "TEXT", false, 0, null, 1))
        _columnsKatakanaCard.put("sound_sample_uuid", TableInfo.Column("sound_sample_uuid", "TEXT", false, 0, null, 1))
        _columnsKatakanaCard.put("published", TableInfo.Column("published", "INTEGER", true, 0, null, 1))
        _columnsKatakanaCard.put("isFree", TableInfo.Column("isFree", "INTEGER", true, 0, null, 1))
        _columnsKatakanaCard.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsKatakanaCard.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsKatakanaCard.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        val _foreignKeysKatakanaCard = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysKatakanaCard.add(TableInfo.ForeignKey("resource", "SET NULL", "NO ACTION", Arrays.asList("write_helper_uuid"), Arrays.asList("uuid")))
        _foreignKeysKatakanaCard.add(TableInfo.ForeignKey("resource", "SET NULL", "NO ACTION", Arrays.asList("sound_sample_uuid"), Arrays.asList("uuid")))
        val _indicesKatakanaCard = HashSet<TableInfo.Index>(4)
        _indicesKatakanaCard.add(TableInfo.Index("index_katakana_card_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKatakanaCard.add(TableInfo.Index("index_katakana_card_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesKatakanaCard.add(TableInfo.Index("index_katakana_card_write_helper_uuid", false, Arrays.asList("write_helper_uuid"), Arrays.asList("ASC")))
        _indicesKatakanaCard.add(TableInfo.Index("index_katakana_card_sound_sample_uuid", false, Arrays.asList("sound_sample_uuid"), Arrays.asList("ASC")))
        val _infoKatakanaCard: TableInfo = TableInfo("katakana_card", _columnsKatakanaCard,
            _foreignKeysKatakanaCard, _indicesKatakanaCard)
        val _existingKatakanaCard: TableInfo? = TableInfo.read(db, "katakana_card")
        if (!_infoKatakanaCard.equals(_existingKatakanaCard)) {
          return invalid(message("katakana_card(com.ralvevo.kanjiburger.data.local.database.model.entity.KatakanaCard).\n Expected:\n",
              _infoKatakanaCard, "\n Found:\n", _existingKatakanaCard), false)
        }
        // Expected layout of katakana_card_content. Its CASCADE parent is katakana_card, not
        // hiragana_card.
        val _columnsKatakanaCardContent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsKatakanaCardContent.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsKatakanaCardContent.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
        _columnsKatakanaCardContent.put("color_card", TableInfo.Column("color_card", "TEXT", true, 0, null, 1))
        _columnsKatakanaCardContent.put("image_card_uuid", TableInfo.Column("image_card_uuid", "TEXT", false, 0, null, 1))
        _columnsKatakanaCardContent.put("tip", TableInfo.Column("tip", "TEXT", true, 0, null, 1))
        _columnsKatakanaCardContent.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsKatakanaCardContent.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsKatakanaCardContent.put("parent_card_uuid", TableInfo.Column("parent_card_uuid", "TEXT", true, 0, null, 1))
        _columnsKatakanaCardContent.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        val _foreignKeysKatakanaCardContent = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysKatakanaCardContent.add(TableInfo.ForeignKey("resource", "SET NULL", "NO ACTION", Arrays.asList("image_card_uuid"), Arrays.asList("uuid")))
        _foreignKeysKatakanaCardContent.add(TableInfo.ForeignKey("katakana_card", "CASCADE", "NO ACTION", Arrays.asList("parent_card_uuid"), Arrays.asList("uuid")))
        val _indicesKatakanaCardContent = HashSet<TableInfo.Index>(4)
        _indicesKatakanaCardContent.add(TableInfo.Index("index_katakana_card_content_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKatakanaCardContent.add(TableInfo.Index("index_katakana_card_content_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesKatakanaCardContent.add(TableInfo.Index("index_katakana_card_content_parent_card_uuid", false, Arrays.asList("parent_card_uuid"), Arrays.asList("ASC")))
        _indicesKatakanaCardContent.add(TableInfo.Index("index_katakana_card_content_image_card_uuid", false, Arrays.asList("image_card_uuid"), Arrays.asList("ASC")))
        val _infoKatakanaCardContent: TableInfo = TableInfo("katakana_card_content",
            _columnsKatakanaCardContent, _foreignKeysKatakanaCardContent,
            _indicesKatakanaCardContent)
        val _existingKatakanaCardContent: TableInfo? = TableInfo.read(db,
            "katakana_card_content")
        if (!_infoKatakanaCardContent.equals(_existingKatakanaCardContent)) {
          return invalid(message("katakana_card_content(com.ralvevo.kanjiburger.data.local.database.model.entity.KatakanaCardContent).\n Expected:\n",
              _infoKatakanaCardContent, "\n Found:\n", _existingKatakanaCardContent), false)
        }
        // The local names in this block use FenleTia, but the table built and read is kanji_card,
        // as the strings show. Twelve columns are expected, including difficulty and priority.
        val _columnsFenleTia: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsFenleTia.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsFenleTia.put("kanji", TableInfo.Column("kanji", "TEXT", true, 0, null, 1))
        _columnsFenleTia.put("color_card", TableInfo.Column("color_card", "TEXT", true, 0, null, 1))
        _columnsFenleTia.put("image_card_uuid", TableInfo.Column("image_card_uuid", "TEXT", false, 0, null, 1))
        _columnsFenleTia.put("write_helper_uuid", TableInfo.Column("write_helper_uuid", "TEXT", false, 0, null, 1))
        _columnsFenleTia.put("difficulty", TableInfo.Column("difficulty", "INTEGER", true, 0, null, 1))
        _columnsFenleTia.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, 1))
        _columnsFenleTia.put("published", TableInfo.Column("published", "INTEGER", true, 0, null, 1))
        _columnsFenleTia.put("isFree", TableInfo.Column("isFree", "INTEGER", true, 0, null, 1))
        _columnsFenleTia.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsFenleTia.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsFenleTia.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        // Only the two resource links are foreign keys. kanji_card.difficulty is compared as a
        // plain NOT NULL integer with no reference.
        val _foreignKeysFenleTia = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysFenleTia.add(TableInfo.ForeignKey("resource", "SET NULL", "NO ACTION", Arrays.asList("image_card_uuid"), Arrays.asList("uuid")))
        _foreignKeysFenleTia.add(TableInfo.ForeignKey("resource", "SET NULL", "NO ACTION", Arrays.asList("write_helper_uuid"), Arrays.asList("uuid")))
        // Five indexes, two unique and three plain. The plain index on kanji allows repeated
        // characters.
        val _indicesFenleTia = HashSet<TableInfo.Index>(5)
        _indicesFenleTia.add(TableInfo.Index("index_kanji_card_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesFenleTia.add(TableInfo.Index("index_kanji_card_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesFenleTia.add(TableInfo.Index("index_kanji_card_kanji", false, Arrays.asList("kanji"), Arrays.asList("ASC")))
        _indicesFenleTia.add(TableInfo.Index("index_kanji_card_image_card_uuid", false, Arrays.asList("image_card_uuid"), Arrays.asList("ASC")))
        _indicesFenleTia.add(TableInfo.Index("index_kanji_card_write_helper_uuid", false, Arrays.asList("write_helper_uuid"), Arrays.asList("ASC")))
        val _infoFenleTia: TableInfo = TableInfo("kanji_card", _columnsFenleTia, _foreignKeysFenleTia,
            _indicesFenleTia)
        val _existingFenleTia: TableInfo? = TableInfo.read(db, "kanji_card")
        if (!_infoFenleTia.equals(_existingFenleTia)) {
          return invalid(message("kanji_card(com.ralvevo.kanjiburger.data.local.database.model.entity.FenleTia).\n Expected:\n",
              _infoFenleTia, "\n Found:\n", _existingFenleTia), false)
        }
        // Expected layout of kanji_card_content: eight columns, with translation and explanation
        // both NOT NULL.
        val _columnsFenleTiaContent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsFenleTiaContent.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsFenleTiaContent.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
        _columnsFenleTiaContent.put("translation", TableInfo.Column("translation", "TEXT", true, 0, null, 1))
        _columnsFenleTiaContent.put("explanation", TableInfo.Column("explanation", "TEXT", true, 0, null, 1))
        _columnsFenleTiaContent.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsFenleTiaContent.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsFenleTiaContent.put("parent_card_uuid", TableInfo.Column("parent_card_uuid", "TEXT", true, 0, null, 1))
        _columnsFenleTiaContent.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        // A single CASCADE foreign key to kanji_card, so the content rows go when their card is
        // deleted.
        val _foreignKeysFenleTiaContent = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysFenleTiaContent.add(TableInfo.ForeignKey("kanji_card", "CASCADE", "NO ACTION", Arrays.asList("parent_card_uuid"), Arrays.asList("uuid")))
        val _indicesFenleTiaContent = HashSet<TableInfo.Index>(3)
        _indicesFenleTiaContent.add(TableInfo.Index("index_kanji_card_content_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesFenleTiaContent.add(TableInfo.Index("index_kanji_card_content_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesFenleTiaContent.add(TableInfo.Index("index_kanji_card_content_parent_card_uuid", false, Arrays.asList("parent_card_uuid"), Arrays.asList("ASC")))
        val _infoFenleTiaContent: TableInfo = TableInfo("kanji_card_content",
            _columnsFenleTiaContent, _foreignKeysFenleTiaContent, _indicesFenleTiaContent)
        val _existingFenleTiaContent: TableInfo? = TableInfo.read(db, "kanji_card_content")
        if (!_infoFenleTiaContent.equals(_existingFenleTiaContent)) {
          return invalid(message("kanji_card_content(com.ralvevo.kanjiburger.data.local.database.model.entity.FenleTiaContent).\n Expected:\n",
              _infoFenleTiaContent, "\n Found:\n", _existingFenleTiaContent), false)
        }
        // Expected layout of kanji_pronunciation: kana and romaji are required, and the sound
        // sample link is optional.
        val _columnsKanjiPronunciation: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsKanjiPronunciation.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsKanjiPronunciation.put("kana", TableInfo.Column("kana", "TEXT", true, 0, null, 1))
        _columnsKanjiPronunciation.put("romaji", TableInfo.Column("romaji", "TEXT", true, 0, null, 1))
        _columnsKanjiPronunciation.put("sound_sample_uuid", TableInfo.Column("sound_sample_uuid", "TEXT", false, 0, null, 1))
        _columnsKanjiPronunciation.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsKanjiPronunciation.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsKanjiPronunciation.put("parent_card_uuid", TableInfo.Column("parent_card_uuid", "TEXT", true, 0, null, 1))
        _columnsKanjiPronunciation.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        // A SET NULL link for the sound and a CASCADE link to kanji_card. A deleted card removes
        // its readings, and a deleted sound only blanks sound_sample_uuid.
        val _foreignKeysKanjiPronunciation = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysKanjiPronunciation.add(TableInfo.ForeignKey("resource", "SET NULL", "NO ACTION", Arrays.asList("sound_sample_uuid"), Arrays.asList("uuid")))
        _foreignKeysKanjiPronunciation.add(TableInfo.ForeignKey("kanji_card", "CASCADE", "NO ACTION", Arrays.asList("parent_card_uuid"), Arrays.asList("uuid")))
        val _indicesKanjiPronunciation = HashSet<TableInfo.Index>(4)
        _indicesKanjiPronunciation.add(TableInfo.Index("index_kanji_pronunciation_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKanjiPronunciation.add(TableInfo.Index("index_kanji_pronunciation_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesKanjiPronunciation.add(TableInfo.Index("index_kanji_pronunciation_sound_sample_uuid", false, Arrays.asList("sound_sample_uuid"), Arrays.asList("ASC")))
        _indicesKanjiPronunciation.add(TableInfo.Index("index_kanji_pronunciation_parent_card_uuid", false, Arrays.asList("parent_card_uuid"), Arrays.asList("ASC")))
        val _infoKanjiPronunciation: TableInfo = TableInfo("kanji_pronunciation",
            _columnsKanjiPronunciation, _foreignKeysKanjiPronunciation, _indicesKanjiPronunciation)
        val _existingKanjiPronunciation: TableInfo? = TableInfo.read(db,
            "kanji_pronunciation")
        if (!_infoKanjiPronunciation.equals(_existingKanjiPronunciation)) {
          return invalid(message("kanji_pronunciation(com.ralvevo.kanjiburger.data.local.database.model.entity.KanjiPronunciation).\n Expected:\n",
              _infoKanjiPronunciation, "\n Found:\n", _existingKanjiPronunciation), false)
        }
        // Expected layout of kanji_pronunciation_content, linked through pronunciation_uuid.
        val _columnsKanjiPronunciationContent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsKanjiPronunciationContent.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsKanjiPronunciationContent.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
        _columnsKanjiPronunciationContent.put("translation", TableInfo.Column("translation", "TEXT", true, 0, null, 1))
        _columnsKanjiPronunciationContent.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsKanjiPronunciationContent.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsKanjiPronunciationContent.put("pronunciation_uuid", TableInfo.Column("pronunciation_uuid", "TEXT", true, 0, null, 1))
        _columnsKanjiPronunciationContent.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        // Cascades from kanji_pronunciation.uuid. Deleting a kanji card therefore reaches this
        // table two levels down.
        val _foreignKeysKanjiPronunciationContent = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysKanjiPronunciationContent.add(TableInfo.ForeignKey("kanji_pronunciation", "CASCADE", "NO ACTION", Arrays.asList("pronunciation_uuid"), Arrays.asList("uuid")))
        val _indicesKanjiPronunciationContent = HashSet<TableInfo.Index>(3)
        _indicesKanjiPronunciationContent.add(TableInfo.Index("index_kanji_pronunciation_content_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKanjiPronunciationContent.add(TableInfo.Index("index_kanji_pronunciation_content_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesKanjiPronunciationContent.add(TableInfo.Index("index_kanji_pronunciation_content_pronunciation_uuid", false, Arrays.asList("pronunciation_uuid"), Arrays.asList("ASC")))
        val _infoKanjiPronunciationContent: TableInfo = TableInfo("kanji_pronunciation_content",
            _columnsKanjiPronunciationContent, _foreignKeysKanjiPronunciationContent,
            _indicesKanjiPronunciationContent)
        val _existingKanjiPronunciationContent: TableInfo? = TableInfo.read(db,
            "kanji_pronunciation_content")
        if (!_infoKanjiPronunciationContent.equals(_existingKanjiPronunciationContent)) {
          return invalid(message("kanji_pronunciation_content(com.ralvevo.kanjiburger.data.local.database.model.entity.KanjiPronunciationContent).\n Expected:\n",
              _infoKanjiPronunciationContent, "\n Found:\n", _existingKanjiPronunciationContent), false)
        }
        // kanji_vocabulary_relation has no uuid column. Its key is the auto-increment row_id, and
        // it stores an index_from_backend and a priority for each link.
        val _columnsKanjiVocabularyRelation: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsKanjiVocabularyRelation.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        _columnsKanjiVocabularyRelation.put("kanji_card_uuid", TableInfo.Column("kanji_card_uuid", "TEXT", true, 0, null, 1))
        _columnsKanjiVocabularyRelation.put("vocabulary_uuid", TableInfo.Column("vocabulary_uuid", "TEXT", true, 0, null, 1))
        _columnsKanjiVocabularyRelation.put("index_from_backend", TableInfo.Column("index_from_backend", "INTEGER", true, 0, null, 1))
        _columnsKanjiVocabularyRelation.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, 1))
        _columnsKanjiVocabularyRelation.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsKanjiVocabularyRelation.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        // Both foreign keys cascade. Removing either the kanji card or the vocabulary entry
        // deletes the link row.
        val _foreignKeysKanjiVocabularyRelation = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysKanjiVocabularyRelation.add(TableInfo.ForeignKey("kanji_card", "CASCADE", "NO ACTION", Arrays.asList("kanji_card_uuid"), Arrays.asList("uuid")))
        _foreignKeysKanjiVocabularyRelation.add(TableInfo.ForeignKey("vocabulary", "CASCADE", "NO ACTION", Arrays.asList("vocabulary_uuid"), Arrays.asList("uuid")))
        // Neither the kanji_card_uuid index nor the vocabulary_uuid index is unique, so validation
        // expects duplicate pairs to be allowed.
        val _indicesKanjiVocabularyRelation = HashSet<TableInfo.Index>(3)
        _indicesKanjiVocabularyRelation.add(TableInfo.Index("index_kanji_vocabulary_relation_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKanjiVocabularyRelation.add(TableInfo.Index("index_kanji_vocabulary_relation_kanji_card_uuid", false, Arrays.asList("kanji_card_uuid"), Arrays.asList("ASC")))
        _indicesKanjiVocabularyRelation.add(TableInfo.Index("index_kanji_vocabulary_relation_vocabulary_uuid", false, Arrays.asList("vocabulary_uuid"), Arrays.asList("ASC")))
        val _infoKanjiVocabularyRelation: TableInfo = TableInfo("kanji_vocabulary_relation",
            _columnsKanjiVocabularyRelation, _foreignKeysKanjiVocabularyRelation,
            _indicesKanjiVocabularyRelation)
        val _existingKanjiVocabularyRelation: TableInfo? = TableInfo.read(db,
            "kanji_vocabulary_relation")
        if (!_infoKanjiVocabularyRelation.equals(_existingKanjiVocabularyRelation)) {
          return invalid(message("kanji_vocabulary_relation(com.ralvevo.kanjiburger.data.local.database.model.entity.KanjiVocabularyRelationEntity).\n Expected:\n",
              _infoKanjiVocabularyRelation, "\n Found:\n", _existingKanjiVocabularyRelation), false)
        }
        // kanji_difficulty_relation links a kanji card uuid to an integer difficulty row id.
        val _columnsKanjiDifficultyRelation: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsKanjiDifficultyRelation.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        _columnsKanjiDifficultyRelation.put("kanji_card_uuid", TableInfo.Column("kanji_card_uuid", "TEXT", true, 0, null, 1))
        _columnsKanjiDifficultyRelation.put("difficulty", TableInfo.Column("difficulty", "INTEGER", true, 0, null, 1))
        _columnsKanjiDifficultyRelation.put("index_from_backend", TableInfo.Column("index_from_backend", "INTEGER", true, 0, null, 1))
        _columnsKanjiDifficultyRelation.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsKanjiDifficultyRelation.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        // The difficulty foreign key targets difficulty.row_id, not a uuid. Both links cascade on
        // delete.
        val _foreignKeysKanjiDifficultyRelation = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysKanjiDifficultyRelation.add(TableInfo.ForeignKey("kanji_card", "CASCADE", "NO ACTION", Arrays.asList("kanji_card_uuid"), Arrays.asList("uuid")))
        _foreignKeysKanjiDifficultyRelation.add(TableInfo.ForeignKey("difficulty", "CASCADE", "NO ACTION", Arrays.asList("difficulty"), Arrays.asList("row_id")))
        val _indicesKanjiDifficultyRelation = HashSet<TableInfo.Index>(3)
        _indicesKanjiDifficultyRelation.add(TableInfo.Index("index_kanji_difficulty_relation_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKanjiDifficultyRelation.add(TableInfo.Index("index_kanji_difficulty_relation_kanji_card_uuid", false, Arrays.asList("kanji_card_uuid"), Arrays.asList("ASC")))
        _indicesKanjiDifficultyRelation.add(TableInfo.Index("index_kanji_difficulty_relation_difficulty", false, Arrays.asList("difficulty"), Arrays.asList("ASC")))
        val _infoKanjiDifficultyRelation: TableInfo = TableInfo("kanji_difficulty_relation",
            _columnsKanjiDifficultyRelation, _foreignKeysKanjiDifficultyRelation,
            _indicesKanjiDifficultyRelation)
        val _existingKanjiDifficultyRelation: TableInfo? = TableInfo.read(db,
            "kanji_difficulty_relation")
        if (!_infoKanjiDifficultyRelation.equals(_existingKanjiDifficultyRelation)) {
          return invalid(message("kanji_difficulty_relation(com.ralvevo.kanjiburger.data.local.database.model.entity.KanjiDifficultyRelationEntity).\n Expected:\n",
              _infoKanjiDifficultyRelation, "\n Found:\n", _existingKanjiDifficultyRelation), false)
        }
        // Expected layout of kanji_statistics: count and countWithPicture per difficulty, with
        // updated but no created column.
        val _columnsKanjiStatistics: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsKanjiStatistics.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        _columnsKanjiStatistics.put("difficulty", TableInfo.Column("difficulty", "INTEGER", true, 0, null, 1))
        _columnsKanjiStatistics.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
        _columnsKanjiStatistics.put("countWithPicture", TableInfo.Column("countWithPicture", "INTEGER", true, 0, null, 1))
        _columnsKanjiStatistics.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        val _foreignKeysKanjiStatistics = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysKanjiStatistics.add(TableInfo.ForeignKey("difficulty", "CASCADE", "NO ACTION", Arrays.asList("difficulty"), Arrays.asList("row_id")))
        // The difficulty index is unique (true), which limits the table to one statistics row per
        // difficulty.
        val _indicesKanjiStatistics = HashSet<TableInfo.Index>(2)
        _indicesKanjiStatistics.add(TableInfo.Index("index_kanji_statistics_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKanjiStatistics.add(TableInfo.Index("index_kanji_statistics_difficulty", true, Arrays.asList("difficulty"), Arrays.asList("ASC")))
        val _infoKanjiStatistics: TableInfo = TableInfo("kanji_statistics",
            _columnsKanjiStatistics, _foreignKeysKanjiStatistics, _indicesKanjiStatistics)
        val _existingKanjiStatistics: TableInfo? = TableInfo.read(db, "kanji_statistics")
        if (!_infoKanjiStatistics.equals(_existingKanjiStatistics)) {
          return invalid(message("kanji_statistics(com.ralvevo.kanjiburger.data.local.database.model.entity.KanjiStatisticsEntity).\n Expected:\n",
              _infoKanjiStatistics, "\n Found:\n", _existingKanjiStatistics), false)
        }
        // The key column identifier is INTEGER with primary-key position 1. kanjiIdentifier is
        // camel case here, unlike the snake-case kanji_identifier in the next table.
        val _columnsKanjiToVocabularyRelationRemoteKeys: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsKanjiToVocabularyRelationRemoteKeys.put("identifier", TableInfo.Column("identifier", "INTEGER", true, 1, null, 1))
        _columnsKanjiToVocabularyRelationRemoteKeys.put("kanjiIdentifier", TableInfo.Column("kanjiIdentifier", "TEXT", true, 0, null, 1))
        _columnsKanjiToVocabularyRelationRemoteKeys.put("prevKey", TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1))
        _columnsKanjiToVocabularyRelationRemoteKeys.put("nextKey", TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1))
        // Empty foreign-key and index sets. Nothing ties these rows to kanji_card, so card
        // deletions leave them untouched.
        val _foreignKeysKanjiToVocabularyRelationRemoteKeys = HashSet<TableInfo.ForeignKey>(0)
        val _indicesKanjiToVocabularyRelationRemoteKeys: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoKanjiToVocabularyRelationRemoteKeys: TableInfo = TableInfo("kanji_to_vocabulary_relation_remote_keys",
            _columnsKanjiToVocabularyRelationRemoteKeys,
            _foreignKeysKanjiToVocabularyRelationRemoteKeys,
            _indicesKanjiToVocabularyRelationRemoteKeys)
        val _existingKanjiToVocabularyRelationRemoteKeys: TableInfo? = TableInfo.read(db,
            "kanji_to_vocabulary_relation_remote_keys")
        if (!_infoKanjiToVocabularyRelationRemoteKeys.equals(_existingKanjiToVocabularyRelationRemoteKeys)) {
          return invalid(message("kanji_to_vocabulary_relation_remote_keys(com.ralvevo.kanjiburger.data.local.database.cache.KanjiToVocabularyRelationRemoteKeys).\n Expected:\n",
              _infoKanjiToVocabularyRelationRemoteKeys, "\n Found:\n", _existingKanjiToVocabularyRelationRemoteKeys), false)
        }
        // Expected layout of kanji_difficulty_relation_remote_keys: a key identifier, a text
        // kanji_identifier and an integer difficulty_identifier, with nullable paging keys.
        val _columnsKanjiDifficultyRelationRemoteKeys: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsKanjiDifficultyRelationRemoteKeys.put("identifier", TableInfo.Column("identifier", "INTEGER", true, 1, null, 1))
        _columnsKanjiDifficultyRelationRemoteKeys.put("kanji_identifier", TableInfo.Column("kanji_identifier", "TEXT", true, 0, null, 1))
        _columnsKanjiDifficultyRelationRemoteKeys.put("difficulty_identifier", TableInfo.Column("difficulty_identifier", "INTEGER", true, 0, null, 1))
        _columnsKanjiDifficultyRelationRemoteKeys.put("prevKey", TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1))
        _columnsKanjiDifficultyRelationRemoteKeys.put("nextKey", TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1))
        val _foreignKeysKanjiDifficultyRelationRemoteKeys = HashSet<TableInfo.ForeignKey>(0)
        val _indicesKanjiDifficultyRelationRemoteKeys: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoKanjiDifficultyRelationRemoteKeys: TableInfo = TableInfo("kanji_difficulty_relation_remote_keys",
            _columnsKanjiDifficultyRelationRemoteKeys,
            _foreignKeysKanjiDifficultyRelationRemoteKeys,
            _indicesKanjiDifficultyRelationRemoteKeys)
        val _existingKanjiDifficultyRelationRemoteKeys: TableInfo? = TableInfo.read(db,
            "kanji_difficulty_relation_remote_keys")
        if (!_infoKanjiDifficultyRelationRemoteKeys.equals(_existingKanjiDifficultyRelationRemoteKeys)) {
          return invalid(message("kanji_difficulty_relation_remote_keys(com.ralvevo.kanjiburger.data.local.database.cache.KanjiDifficultyRelationRemoteKeys).\n Expected:\n",
              _infoKanjiDifficultyRelationRemoteKeys, "\n Found:\n", _existingKanjiDifficultyRelationRemoteKeys), false)
        }
        // Expected layout of vocabulary_index. search_query is nullable (false), so rows without a
        // query are allowed.
        val _columnsVocabularyIndex: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsVocabularyIndex.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        _columnsVocabularyIndex.put("vocabulary_uuid", TableInfo.Column("vocabulary_uuid", "TEXT", true, 0, null, 1))
        _columnsVocabularyIndex.put("index_from_backend", TableInfo.Column("index_from_backend", "INTEGER", true, 0, null, 1))
        _columnsVocabularyIndex.put("search_query", TableInfo.Column("search_query", "TEXT", false, 0, null, 1))
        // Cascades from vocabulary.uuid, so deleting a vocabulary entry removes its index rows.
        val _foreignKeysVocabularyIndex = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysVocabularyIndex.add(TableInfo.ForeignKey("vocabulary", "CASCADE", "NO ACTION", Arrays.asList("vocabulary_uuid"), Arrays.asList("uuid")))
        val _indicesVocabularyIndex = HashSet<TableInfo.Index>(2)
        _indicesVocabularyIndex.add(TableInfo.Index("index_vocabulary_index_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesVocabularyIndex.add(TableInfo.Index("index_vocabulary_index_vocabulary_uuid", false, Arrays.asList("vocabulary_uuid"), Arrays.asList("ASC")))
        val _infoVocabularyIndex: TableInfo = TableInfo("vocabulary_index", _columnsVocabularyIndex,
            _foreignKeysVocabularyIndex, _indicesVocabularyIndex)
        val _existingVocabularyIndex: TableInfo? = TableInfo.read(db, "vocabulary_index")
        if (!_infoVocabularyIndex.equals(_existingVocabularyIndex)) {
          return invalid(message("vocabulary_index(com.ralvevo.kanjiburger.data.local.database.model.entity.indexed.VocabularyIndex).\n Expected:\n",
              _infoVocabularyIndex, "\n Found:\n", _existingVocabularyIndex), false)
        }
        // Expected layout of vocabulary. The flag column is is_free, and the sound link is
        // sound_vocabulary_uuid, not sound_sample_uuid.
        val _columnsVocabulary: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsVocabulary.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsVocabulary.put("kanji_format", TableInfo.Column("kanji_format", "TEXT", true, 0, null, 1))
        _columnsVocabulary.put("kana_format", TableInfo.Column("kana_format", "TEXT", true, 0, null, 1))
        _columnsVocabulary.put("romaji_format", TableInfo.Column("romaji_format", "TEXT", true, 0, null, 1))
        _columnsVocabulary.put("sound_vocabulary_uuid", TableInfo.Column("sound_vocabulary_uuid", "TEXT", false, 0, null, 1))
        _columnsVocabulary.put("difficulty", TableInfo.Column("difficulty", "INTEGER", true, 0, null, 1))
        _columnsVocabulary.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, 1))
        _columnsVocabulary.put("published", TableInfo.Column("published", "INTEGER", true, 0, null, 1))
        _columnsVocabulary.put("is_free", TableInfo.Column("is_free", "INTEGER", true, 0, null, 1))
        _columnsVocabulary.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsVocabulary.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsVocabulary.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        // The only foreign key is the SET NULL link to resource. difficulty here is a plain
        // integer, as it is in kanji_card.
        val _foreignKeysVocabulary = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysVocabulary.add(TableInfo.ForeignKey("resource", "SET NULL", "NO ACTION", Arrays.asList("sound_vocabulary_uuid"), Arrays.asList("uuid")))
        val _indicesVocabulary = HashSet<TableInfo.Index>(3)
        _indicesVocabulary.add(TableInfo.Index("index_vocabulary_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesVocabulary.add(TableInfo.Index("index_vocabulary_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesVocabulary.add(TableInfo.Index("index_vocabulary_sound_vocabulary_uuid", false, Arrays.asList("sound_vocabulary_uuid"), Arrays.asList("ASC")))
        val _infoVocabulary: TableInfo = TableInfo("vocabulary", _columnsVocabulary, _foreignKeysVocabulary,
            _indicesVocabulary)
        val _existingVocabulary: TableInfo? = TableInfo.read(db, "vocabulary")
        if (!_infoVocabulary.equals(_existingVocabulary)) {
          return invalid(message("vocabulary(com.ralvevo.kanjiburger.data.local.database.model.entity.Vocabulary).\n Expected:\n",
              _infoVocabulary, "\n Found:\n", _existingVocabulary), false)
        }
        // Expected layout of vocabulary_content, with a required translation per language.
        val _columnsVocabularyContent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsVocabularyContent.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsVocabularyContent.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
        _columnsVocabularyContent.put("translation", TableInfo.Column("translation", "TEXT", true, 0, null, 1))
        _columnsVocabularyContent.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsVocabularyContent.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsVocabularyContent.put("parent_uuid", TableInfo.Column("parent_uuid", "TEXT", true, 0, null, 1))
        _columnsVocabularyContent.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        // Cascades from vocabulary through parent_uuid. Its own unique uuid index serves as the
        // parent key for vocabulary_sample.
        val _foreignKeysVocabularyContent = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysVocabularyContent.add(TableInfo.ForeignKey("vocabulary", "CASCADE", "NO ACTION", Arrays.asList("parent_uuid"), Arrays.asList("uuid")))
        val _indicesVocabularyContent = HashSet<TableInfo.Index>(3)
        _indicesVocabularyContent.add(TableInfo.Index("index_vocabulary_content_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesVocabularyContent.add(TableInfo.Index("index_vocabulary_content_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesVocabularyContent.add(TableInfo.Index("index_vocabulary_content_parent_uuid", false, Arrays.asList("parent_uuid"), Arrays.asList("ASC")))
        val _infoVocabularyContent: TableInfo = TableInfo("vocabulary_content",
            _columnsVocabularyContent, _foreignKeysVocabularyContent, _indicesVocabularyContent)
        val _existingVocabularyContent: TableInfo? = TableInfo.read(db,
            "vocabulary_content")
        if (!_infoVocabularyContent.equals(_existingVocabularyContent)) {
          return invalid(message("vocabulary_content(com.ralvevo.kanjiburger.data.local.database.model.entity.VocabularyContent).\n Expected:\n",
              _infoVocabularyContent, "\n Found:\n", _existingVocabularyContent), false)
        }
        // Expected layout of vocabulary_sample: Japanese, romaji and translated example text, all
        // required, plus an optional sound.
        val _columnsVocabularySample: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsVocabularySample.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsVocabularySample.put("japanese_sample", TableInfo.Column("japanese_sample", "TEXT", true, 0, null, 1))
        _columnsVocabularySample.put("romaji_sample", TableInfo.Column("romaji_sample", "TEXT", true, 0, null, 1))
        _columnsVocabularySample.put("translated_sample", TableInfo.Column("translated_sample", "TEXT", true, 0, null, 1))
        _columnsVocabularySample.put("sound_sample_uuid", TableInfo.Column("sound_sample_uuid", "TEXT", false, 0, null, 1))
        _columnsVocabularySample.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsVocabularySample.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, 1))
        _columnsVocabularySample.put("parent_uuid", TableInfo.Column("parent_uuid", "TEXT", true, 0, null, 1))
        _columnsVocabularySample.put("row_id", TableInfo.Column("row_id", "INTEGER", true, 1, null, 1))
        // A sound link with SET NULL and a parent link to vocabulary_content with CASCADE. For
        // example, deleting one vocabulary row with two content rows of three samples each removes
        // those two content rows and all six samples.
        val _foreignKeysVocabularySample = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysVocabularySample.add(TableInfo.ForeignKey("resource", "SET NULL", "NO ACTION", Arrays.asList("sound_sample_uuid"), Arrays.asList("uuid")))
        _foreignKeysVocabularySample.add(TableInfo.ForeignKey("vocabulary_content", "CASCADE", "NO ACTION", Arrays.asList("parent_uuid"), Arrays.asList("uuid")))
        val _indicesVocabularySample = HashSet<TableInfo.Index>(4)
        _indicesVocabularySample.add(TableInfo.Index("index_vocabulary_sample_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesVocabularySample.add(TableInfo.Index("index_vocabulary_sample_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesVocabularySample.add(TableInfo.Index("index_vocabulary_sample_parent_uuid", false, Arrays.asList("parent_uuid"), Arrays.asList("ASC")))
        _indicesVocabularySample.add(TableInfo.Index("index_vocabulary_sample_sound_sample_uuid", false, Arrays.asList("sound_sample_uuid"), Arrays.asList("ASC")))
        val _infoVocabularySample: TableInfo = TableInfo("vocabulary_sample",
            _columnsVocabularySample, _foreignKeysVocabularySample, _indicesVocabularySample)
        val _existingVocabularySample: TableInfo? = TableInfo.read(db,
            "vocabulary_sample")
        if (!_infoVocabularySample.equals(_existingVocabularySample)) {
          return invalid(message("vocabulary_sample(com.ralvevo.kanjiburger.data.local.database.model.entity.VocabularySample).\n Expected:\n",
              _infoVocabularySample, "\n Found:\n", _existingVocabularySample), false)
        }
        // vocabulary_remote_keys is the one remote-key table whose primary key is text: uuid has
        // primary-key position 1 and is declared TEXT.
        val _columnsVocabularyRemoteKeys: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsVocabularyRemoteKeys.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
        _columnsVocabularyRemoteKeys.put("prevKey", TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1))
        _columnsVocabularyRemoteKeys.put("nextKey", TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1))
        val _foreignKeysVocabularyRemoteKeys = HashSet<TableInfo.ForeignKey>(0)
        val _indicesVocabularyRemoteKeys: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVocabularyRemoteKeys: TableInfo = TableInfo("vocabulary_remote_keys",
            _columnsVocabularyRemoteKeys, _foreignKeysVocabularyRemoteKeys,
            _indicesVocabularyRemoteKeys)
        val _existingVocabularyRemoteKeys: TableInfo? = TableInfo.read(db,
            "vocabulary_remote_keys")
        if (!_infoVocabularyRemoteKeys.equals(_existingVocabularyRemoteKeys)) {
          return invalid(message("vocabulary_remote_keys(com.ralvevo.kanjiburger.data.local.database.cache.VocabularyRemoteKeys).\n Expected:\n",
              _infoVocabularyRemoteKeys, "\n Found:\n", _existingVocabularyRemoteKeys), false)
        }
        // Expected layout of vocabulary_to_kanji_relation_remote_keys, the mirror of the
        // kanji-to-vocabulary table, keyed by an integer identifier.
        val _columnsVocabularyToKanjiRelationRemoteKeys: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsVocabularyToKanjiRelationRemoteKeys.put("identifier", TableInfo.Column("identifier", "INTEGER", true, 1, null, 1))
        _columnsVocabularyToKanjiRelationRemoteKeys.put("vocabularyIdentifier", TableInfo.Column("vocabularyIdentifier", "TEXT", true, 0, null, 1))
        _columnsVocabularyToKanjiRelationRemoteKeys.put("prevKey", TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1))
        _columnsVocabularyToKanjiRelationRemoteKeys.put("nextKey", TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1))
        val _foreignKeysVocabularyToKanjiRelationRemoteKeys = HashSet<TableInfo.ForeignKey>(0)
        val _indicesVocabularyToKanjiRelationRemoteKeys: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVocabularyToKanjiRelationRemoteKeys: TableInfo = TableInfo("vocabulary_to_kanji_relation_remote_keys",
            _columnsVocabularyToKanjiRelationRemoteKeys,
            _foreignKeysVocabularyToKanjiRelationRemoteKeys,
            _indicesVocabularyToKanjiRelationRemoteKeys)
        val _existingVocabularyToKanjiRelationRemoteKeys: TableInfo? = TableInfo.read(db,
            "vocabulary_to_kanji_relation_remote_keys")
        if (!_infoVocabularyToKanjiRelationRemoteKeys.equals(_existingVocabularyToKanjiRelationRemoteKeys)) {
          return invalid(message("vocabulary_to_kanji_relation_remote_keys(com.ralvevo.kanjiburger.data.local.database.cache.VocabularyToKanjiRelationRemoteKeys).\n Expected:\n",
              _infoVocabularyToKanjiRelationRemoteKeys, "\n Found:\n", _existingVocabularyToKanjiRelationRemoteKeys), false)
        }
        // Reached only when all 21 tables compared equal. The null message means there is nothing
        // to report.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "bd0c5914acebd1e25217f261c4501140", "8f7f7b90db18a5797dfead4d48d99c8d")
    // The context and name come from the configuration that the Room builder produced.
    val _context: Context = config.context
    // Nullable: for this helper, a null name means an in-memory database with no file.
    val _name: String? = config.name
    // The two false values are the Configuration flags for using the no-backup directory and for
    // allowing data loss during corruption recovery, so neither is turned on.
    val _sqliteConfig: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false)
    // The !! throws if the configuration has no open-helper factory. Otherwise the factory builds
    // the helper that runs the delegate above.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  }

  /**
   * Deletes the rows of every table but keeps the tables and room_master_table, so the identity
   * hash and the schema survive.
   */
  override fun clearAllTables() {
    // The true flag tells performClear that these tables have foreign keys, so Room handles
    // foreign-key enforcement around the deletes. The list must name all 21 tables, or rows in a
    // missing one would survive a clear.
    super.performClear(true, "difficulty", "resource", "hiragana_card", "hiragana_card_content",
        "katakana_card", "katakana_card_content", "kanji_card", "kanji_card_content",
        "kanji_pronunciation", "kanji_pronunciation_content", "kanji_vocabulary_relation",
        "kanji_difficulty_relation", "kanji_statistics", "kanji_to_vocabulary_relation_remote_keys",
        "kanji_difficulty_relation_remote_keys", "vocabulary_index", "vocabulary",
        "vocabulary_content", "vocabulary_sample", "vocabulary_remote_keys",
        "vocabulary_to_kanji_relation_remote_keys")
  }

  /**
   * Builds the tracker that onOpen attaches to each connection. Writes to any listed table mark it
   * changed, and queries observing that table are then re-run.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because the schema has no FTS tables whose shadow tables would need mapping.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    // Empty because the schema declares no views that would need to be resolved to the tables
    // behind them.
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Lists all 21 tables. A table left out here would still work, but changes to it would never
    // notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "difficulty",
        "resource", "hiragana_card", "hiragana_card_content", "katakana_card", "katakana_card_content",
        "kanji_card", "kanji_card_content", "kanji_pronunciation", "kanji_pronunciation_content",
        "kanji_vocabulary_relation", "kanji_difficulty_relation", "kanji_statistics", "kanji_to_vocabulary_relation_remote_keys",
        "kanji_difficulty_relation_remote_keys", "vocabulary_index", "vocabulary", "vocabulary_content",
        "vocabulary_sample", "vocabulary_remote_keys", "vocabulary_to_kanji_relation_remote_keys")
  }

  /**
   * No auto-migrations are declared, so Room adds no schema steps of its own when moving an older
   * file to version 23.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<androidx.room.migration.Migration> {
    // The spread of an empty array yields an empty list.
    val _autoMigrations: List<androidx.room.migration.Migration> = Arrays.asList(*emptyArray<androidx.room.migration.Migration>())
    return _autoMigrations
  }

  /**
   * Returns an empty set, because with no auto-migrations there are no specs that the builder must
   * supply.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Maps each DAO interface class to the type-converter classes its queries need. Room checks this
   * map against the converters registered on the builder.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Every entry below lists no converters, so none of these 21 DAOs requires a converter from
    // the builder.
    _typeConvertersMap.put(KanjiDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(KanjiDifficultyRelationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SentenceDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(AudioDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ResourceLinkDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(KanjiStatisticsQueryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ContentLookupDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ContentDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(KanjiToVocabularyRelationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(BatchInsertDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DifficultyStatisticsDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(BatchItemDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ContentCollectionDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ListDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(WordDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ListWriterDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ContentPageDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(VocabularyDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(RangeDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ResourceDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ListItemDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Lazy, double-checked creation. A non-null field is returned without locking. Otherwise the
   * code locks this database object and checks again, so two threads racing on the first call
   * build only one instance. It then constructs DifficultyStatisticsDaoImpl with this database and
   * returns it as DifficultyStatisticsDao. Every accessor below locks the same monitor, so first
   * creations of different DAOs are serialised.
   */
  public override fun vocabularyDao(): DifficultyStatisticsDao {
    if (_difficultyStatisticsDao != null) {
      return _difficultyStatisticsDao!!
    }
    synchronized(this) {
      if (_difficultyStatisticsDao == null) {
        _difficultyStatisticsDao = DifficultyStatisticsDaoImpl(this)
      }
      return _difficultyStatisticsDao!!
    }
  }

  /**
   * Same lazy pattern: on first call it builds a ResourceDao2 bound to this database, and returns
   * the cached one on later calls.
   */
  public override fun readingDao(): ResourceDao {
    if (_resourceDao != null) {
      return _resourceDao!!
    }
    synchronized(this) {
      if (_resourceDao == null) {
        _resourceDao = ResourceDao2(this)
      }
      return _resourceDao!!
    }
  }

  /**
   * Returns the single SoundSampleStoreImpl, typed as BatchInsertDao with a star projection, and
   * creates it under the lock on first use.
   */
  public override fun sentenceDao(): BatchInsertDao<*> {
    if (_batchInsertDao != null) {
      return _batchInsertDao!!
    }
    synchronized(this) {
      if (_batchInsertDao == null) {
        _batchInsertDao = SoundSampleStoreImpl(this)
      }
      return _batchInsertDao!!
    }
  }

  /**
   * Returns the single VocabularyDaoImpl as ResourceLinkDao. The second null check inside the lock
   * stops a racing thread from replacing an instance that was just built.
   */
  public override fun tagDao(): ResourceLinkDao {
    if (_resourceLinkDao != null) {
      return _resourceLinkDao!!
    }
    synchronized(this) {
      if (_resourceLinkDao == null) {
        _resourceLinkDao = VocabularyDaoImpl(this)
      }
      return _resourceLinkDao!!
    }
  }

  /**
   * Returns the single AudioDaoImpl, creating it under the shared monitor on first call.
   */
  public override fun audioDao(): AudioDao {
    if (_hiraganaCardDao != null) {
      return _hiraganaCardDao!!
    }
    synchronized(this) {
      if (_hiraganaCardDao == null) {
        _hiraganaCardDao = AudioDaoImpl(this)
      }
      return _hiraganaCardDao!!
    }
  }

  /**
   * Returns the single VocabularyRemoteKeysDao, typed as the VocabularyDao imported from
   * app.remotekeys.
   */
  public override fun lessonDao(): VocabularyDao {
    if (_vocabularyDao != null) {
      return _vocabularyDao!!
    }
    synchronized(this) {
      if (_vocabularyDao == null) {
        _vocabularyDao = VocabularyRemoteKeysDao(this)
      }
      return _vocabularyDao!!
    }
  }

  /**
   * Returns the single VocabularyDaoImpl2 as WordDao<Vocabulary>, creating it with this database
   * on first call.
   */
  public override fun strokeDao(): WordDao<Vocabulary> {
    if (_wordDao != null) {
      return _wordDao!!
    }
    synchronized(this) {
      if (_wordDao == null) {
        _wordDao = VocabularyDaoImpl2(this)
      }
      return _wordDao!!
    }
  }

  /**
   * Returns the single KanjiPronunciationDao as ListDao<FenleTiaContent>, built lazily under the
   * lock.
   */
  public override fun historyDao(): ListDao<FenleTiaContent> {
    if (_listDao != null) {
      return _listDao!!
    }
    synchronized(this) {
      if (_listDao == null) {
        _listDao = KanjiPronunciationDao(this)
      }
      return _listDao!!
    }
  }

  /**
   * Returns the single FenleTiaDaoImpl as ContentCollectionDao, creating it on first request.
   */
  public override fun radicalDao(): ContentCollectionDao {
    if (_contentCollectionDao != null) {
      return _contentCollectionDao!!
    }
    synchronized(this) {
      if (_contentCollectionDao == null) {
        _contentCollectionDao = FenleTiaDaoImpl(this)
      }
      return _contentCollectionDao!!
    }
  }

  /**
   * Returns the single HiraganaCardDao as ContentPageDao<HiraganaCard>, built once with this
   * database.
   */
  public override fun settingsDao(): ContentPageDao<HiraganaCard> {
    if (_contentPageDao != null) {
      return _contentPageDao!!
    }
    synchronized(this) {
      if (_contentPageDao == null) {
        _contentPageDao = HiraganaCardDao(this)
      }
      return _contentPageDao!!
    }
  }

  /**
   * Returns the single ListWriterDaoImpl. The lock-free read on the fast path relies on the field
   * being volatile.
   */
  public override fun examDao(): ListWriterDao {
    if (_listWriterDao != null) {
      return _listWriterDao!!
    }
    synchronized(this) {
      if (_listWriterDao == null) {
        _listWriterDao = ListWriterDaoImpl(this)
      }
      return _listWriterDao!!
    }
  }

  /**
   * Returns the single VocabularySampleDao as ListItemDao with a star projection, creating it on
   * first call.
   */
  public override fun exampleDao(): ListItemDao<*> {
    if (_listItemDao != null) {
      return _listItemDao!!
    }
    synchronized(this) {
      if (_listItemDao == null) {
        _listItemDao = VocabularySampleDao(this)
      }
      return _listItemDao!!
    }
  }

  /**
   * Returns the single KatakanaCardDao as KanjiDao, built once under the shared monitor.
   */
  public override fun kanjiDao(): KanjiDao<*> {
    if (_kanjiDao != null) {
      return _kanjiDao!!
    }
    synchronized(this) {
      if (_kanjiDao == null) {
        _kanjiDao = KatakanaCardDao(this)
      }
      return _kanjiDao!!
    }
  }

  /**
   * Returns the single KanjiVocabularyRelationDao as SentenceDao, created lazily.
   */
  public override fun bookmarkDao(): SentenceDao {
    if (_sentenceDao != null) {
      return _sentenceDao!!
    }
    synchronized(this) {
      if (_sentenceDao == null) {
        _sentenceDao = KanjiVocabularyRelationDao(this)
      }
      return _sentenceDao!!
    }
  }

  /**
   * Returns the single KanjiDifficultyRemoteKeysDao as KanjiDifficultyRelationDao, created on
   * first request.
   */
  public override fun kanjiStrokeDao(): KanjiDifficultyRelationDao {
    if (_kanjiDifficultyRelationDao != null) {
      return _kanjiDifficultyRelationDao!!
    }
    synchronized(this) {
      if (_kanjiDifficultyRelationDao == null) {
        _kanjiDifficultyRelationDao = KanjiDifficultyRemoteKeysDao(this)
      }
      return _kanjiDifficultyRelationDao!!
    }
  }

  /**
   * Returns the single ContentLookupDaoImpl as ContentLookupDao<FenleTia>, built once.
   */
  public override fun favoriteDao(): ContentLookupDao<FenleTia> {
    if (_contentLookupDao != null) {
      return _contentLookupDao!!
    }
    synchronized(this) {
      if (_contentLookupDao == null) {
        _contentLookupDao = ContentLookupDaoImpl(this)
      }
      return _contentLookupDao!!
    }
  }

  /**
   * Returns the single KanjiStatisticsQueryDaoImpl, constructed with this database the first time
   * it is asked for.
   */
  public override fun progressDao(): KanjiStatisticsQueryDao {
    if (_kanjiStatisticsQueryDao != null) {
      return _kanjiStatisticsQueryDao!!
    }
    synchronized(this) {
      if (_kanjiStatisticsQueryDao == null) {
        _kanjiStatisticsQueryDao = KanjiStatisticsQueryDaoImpl(this)
      }
      return _kanjiStatisticsQueryDao!!
    }
  }

  /**
   * Returns the single FenleTiaDaoImpl3 as RangeDao with a star projection, created under the
   * lock.
   */
  public override fun quizDao(): RangeDao<*> {
    if (_rangeDao != null) {
      return _rangeDao!!
    }
    synchronized(this) {
      if (_rangeDao == null) {
        _rangeDao = FenleTiaDaoImpl3(this)
      }
      return _rangeDao!!
    }
  }

  /**
   * Returns the single KanjiToVocabularyRemoteKeysDao as KanjiToVocabularyRelationDao, built
   * lazily.
   */
  public override fun grammarDao(): KanjiToVocabularyRelationDao {
    if (_kanjiToVocabularyRelationDao != null) {
      return _kanjiToVocabularyRelationDao!!
    }
    synchronized(this) {
      if (_kanjiToVocabularyRelationDao == null) {
        _kanjiToVocabularyRelationDao = KanjiToVocabularyRemoteKeysDao(this)
      }
      return _kanjiToVocabularyRelationDao!!
    }
  }

  /**
   * Returns the single FenleTiaDaoImpl2 as ContentDao, created on first call.
   */
  public override fun noteDao(): ContentDao {
    if (_contentDao != null) {
      return _contentDao!!
    }
    synchronized(this) {
      if (_contentDao == null) {
        _contentDao = FenleTiaDaoImpl2(this)
      }
      return _contentDao!!
    }
  }

  /**
   * Returns the single app.content.dao.VocabularyDao as BatchItemDao<KanjiPronunciationContent>.
   * The full package name keeps it apart from the imported app.remotekeys.VocabularyDao.
   */
  public override fun practiceDao(): BatchItemDao<app.data.model.KanjiPronunciationContent> {
    if (_batchItemDao != null) {
      return _batchItemDao!!
    }
    synchronized(this) {
      if (_batchItemDao == null) {
        _batchItemDao = app.content.dao.VocabularyDao(this)
      }
      return _batchItemDao!!
    }
  }
}

/** Runs each statement in order on [db]. */
private fun execAll(db: androidx.sqlite.db.SupportSQLiteDatabase, vararg statements: String) = statements.forEach(db::execSQL)

/** The mismatch message, its parts joined. */
private fun message(vararg parts: Any?) = parts.joinToString("")

/**
 * Builds the result for a table that failed its check. Every call in onValidateSchema passes false
 * for valid, and the message carries the joined Expected and Found text.
 */
private fun invalid(message: String, valid: Boolean) = RoomOpenHelper.ValidationResult(valid, message)
