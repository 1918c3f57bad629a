package com.ralvevo.kanjiburger.data.local.database

import android.content.Context
import androidx.appcompat.widget.g1_2
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import app.content.dao.BatchInsertDao
import contentdao.BatchInsertDao_Impl
import app.content.dao.ContentCollectionDao
import contentdao.ContentCollectionDao_Impl
import contentdao.ContentDao
import contentdao.ContentDao_Impl
import app.content.dao.ContentLookupDao
import contentdao.ContentLookupDao_Impl
import app.content.dao.DifficultyStatisticsDao
import contentdao.DifficultyStatisticsDao_Impl
import app.content.dao.HiraganaCardDao
import contentdao.HiraganaCardDao_Impl
import contentdao.KanjiDao
import contentdao.KanjiDao_Impl
import app.remotekeys.KanjiDifficultyRelationDao
import contentdao.KanjiDifficultyRelationDao_Impl
import app.content.dao.KanjiStatisticsQueryDao
import contentdao.KanjiStatisticsQueryDao_Impl
import app.remotekeys.KanjiToVocabularyRelationDao
import contentdao.KanjiToVocabularyRelationDao_Impl
import app.content.dao.ListDao
import contentdao.ListDao_Impl
import app.content.dao.ListWriterDao
import contentdao.ListWriterDao_Impl
import app.content.dao.RangeDao
import contentdao.RangeDao_Impl
import app.content.dao.ResourceLinkDao
import contentdao.ResourceLinkDao_Impl
import app.content.dao.SentenceDao
import contentdao.SentenceDao_Impl
import contentdao.VocabularyDao
import contentdao.VocabularyDao_Impl
import app.content.dao.WordDao
import contentdao.WordDao_Impl
import java.util.Arrays
import java.util.Collections
import app.content.dao.BatchItemDao
import resourcedao.BatchItemDao_Impl
import app.content.dao.ContentPageDao
import resourcedao.ContentPageDao_Impl
import app.content.dao.ListItemDao
import resourcedao.ListItemDao_Impl
import app.content.dao.ResourceDao
import resourcedao.ResourceDao_Impl
import y.y0_2

/**
 * This schema holds 21 tables. The CREATE statements in a(), the drops in b(), the checks in g()
 * and the name list in d() all cover the same 21 tables and must be kept in step when one of them
 * changes.
 */
class ContentDatabase_Impl : ContentDatabase() {
  @Volatile
  @JvmField
  var _wordDao: WordDao_Impl? = null

  @Volatile
  @JvmField
  var _listWriterDao: ListWriterDao_Impl? = null

  @Volatile
  @JvmField
  var _contentPageDao: ContentPageDao_Impl? = null

  @Volatile
  @JvmField
  var _vocabularyDao: VocabularyDao_Impl? = null

  @Volatile
  @JvmField
  var _rangeDao: RangeDao_Impl? = null

  @Volatile
  @JvmField
  var _resourceDao: ResourceDao_Impl? = null

  @Volatile
  @JvmField
  var _listItemDao: ListItemDao_Impl? = null

  @Volatile
  @JvmField
  var _kanjiDao: KanjiDao_Impl? = null

  @Volatile
  @JvmField
  var _kanjiDifficultyRelationDao: KanjiDifficultyRelationDao_Impl? = null

  @Volatile
  @JvmField
  var _sentenceDao: SentenceDao_Impl? = null

  @Volatile
  @JvmField
  var _hiraganaCardDao: HiraganaCardDao_Impl? = null

  @Volatile
  @JvmField
  var _resourceLinkDao: ResourceLinkDao_Impl? = null

  @Volatile
  @JvmField
  var _kanjiStatisticsQueryDao: KanjiStatisticsQueryDao_Impl? = null

  @Volatile
  @JvmField
  var _contentLookupDao: ContentLookupDao_Impl? = null

  @Volatile
  @JvmField
  var _contentDao: ContentDao_Impl? = null

  @Volatile
  @JvmField
  var _kanjiToVocabularyRelationDao: KanjiToVocabularyRelationDao_Impl? = null

  @Volatile
  @JvmField
  var _batchInsertDao: BatchInsertDao_Impl? = null

  @Volatile
  @JvmField
  var _difficultyStatisticsDao: DifficultyStatisticsDao_Impl? = null

  @Volatile
  @JvmField
  var _batchItemDao: BatchItemDao_Impl? = null

  @Volatile
  @JvmField
  var _contentCollectionDao: ContentCollectionDao_Impl? = null

  @Volatile
  @JvmField
  var _listDao: ListDao_Impl? = null

  /**
   * The statements in a() and the expected descriptions in g() describe the same schema. A column,
   * key or index changed in one but not the other makes g() report a mismatch for that table.
   */
  override fun e(config: androidx.room.DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper {
    val _openCallback: v_2 = v_2(config, object : v_2.a_2(23) {
      public override fun a(db: androidx.sqlite.db.SupportSQLiteDatabase): Unit {
        // SQLite checks a foreign-key parent only when rows are written, not when a table is
        // created, so the order of these CREATE statements is not what keeps references valid.
        // kanji_vocabulary_relation, for instance, references vocabulary before vocabulary is
        // created. Every statement uses IF NOT EXISTS, so running the list against a file that
        // already has some of these tables does not fail on them.
        g1_2.e(db,
            "CREATE TABLE IF NOT EXISTS `difficulty` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unique_code` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_difficulty_row_id` ON `difficulty` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_difficulty_unique_code` ON `difficulty` (`unique_code`)",
            "CREATE TABLE IF NOT EXISTS `resource` (`uuid` TEXT NOT NULL, `filename` TEXT NOT NULL, `extension` TEXT NOT NULL, `type` TEXT NOT NULL, `tags` TEXT NOT NULL, `key` TEXT NOT NULL, `featurePackage` TEXT NOT NULL, `isOnDisk` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The unique index on resource.uuid is what lets other tables reference resource(uuid).
        // SQLite requires the parent column of a foreign key to be a primary key or to carry a
        // unique index. Without one, writes to a child table fail with a foreign key mismatch. The
        // uuid unique indexes on hiragana_card, katakana_card, kanji_card, kanji_pronunciation,
        // vocabulary and vocabulary_content serve the same purpose for their children.
        g1_2.e(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_resource_row_id` ON `resource` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_resource_uuid` ON `resource` (`uuid`)",
            "CREATE TABLE IF NOT EXISTS `hiragana_card` (`uuid` TEXT NOT NULL, `hiragana` TEXT NOT NULL, `romaji` TEXT NOT NULL, `write_helper_uuid` TEXT, `sound_sample_uuid` TEXT, `published` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`write_helper_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`sound_sample_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_hiragana_card_row_id` ON `hiragana_card` (`row_id`)")
        // A hiragana card's content rows are deleted with the card (CASCADE on parent_card_uuid,
        // which is NOT NULL). image_card_uuid is nullable because deleting the referenced resource
        // sets it to NULL.
        g1_2.e(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_hiragana_card_uuid` ON `hiragana_card` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_hiragana_card_write_helper_uuid` ON `hiragana_card` (`write_helper_uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_hiragana_card_sound_sample_uuid` ON `hiragana_card` (`sound_sample_uuid`)",
            "CREATE TABLE IF NOT EXISTS `hiragana_card_content` (`uuid` TEXT NOT NULL, `language` TEXT NOT NULL, `color_card` TEXT NOT NULL, `image_card_uuid` TEXT, `tip` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_card_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`image_card_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`parent_card_uuid`) REFERENCES `hiragana_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Each foreign-key child column gets its own non-unique index, so that a delete on the
        // parent can find child rows without scanning the whole child table. Removing one of these
        // indexes makes the matching cascade or SET NULL scan the child table, and also makes g()
        // report a mismatch.
        g1_2.e(db,
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_hiragana_card_content_row_id` ON `hiragana_card_content` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_hiragana_card_content_uuid` ON `hiragana_card_content` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_hiragana_card_content_parent_card_uuid` ON `hiragana_card_content` (`parent_card_uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_hiragana_card_content_image_card_uuid` ON `hiragana_card_content` (`image_card_uuid`)")
        // Katakana cards follow the same rules as hiragana cards: write_helper_uuid and
        // sound_sample_uuid are nullable and are set to NULL when their resource is deleted, and
        // content rows cascade from katakana_card.
        g1_2.e(db,
            "CREATE TABLE IF NOT EXISTS `katakana_card` (`uuid` TEXT NOT NULL, `katakana` TEXT NOT NULL, `romaji` TEXT NOT NULL, `write_helper_uuid` TEXT, `sound_sample_uuid` TEXT, `published` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`write_helper_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`sound_sample_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_katakana_card_row_id` ON `katakana_card` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_katakana_card_uuid` ON `katakana_card` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_katakana_card_write_helper_uuid` ON `katakana_card` (`write_helper_uuid`)")
        g1_2.e(db,
            "CREATE INDEX IF NOT EXISTS `index_katakana_card_sound_sample_uuid` ON `katakana_card` (`sound_sample_uuid`)",
            "CREATE TABLE IF NOT EXISTS `katakana_card_content` (`uuid` TEXT NOT NULL, `language` TEXT NOT NULL, `color_card` TEXT NOT NULL, `image_card_uuid` TEXT, `tip` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_card_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`image_card_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`parent_card_uuid`) REFERENCES `katakana_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_katakana_card_content_row_id` ON `katakana_card_content` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_katakana_card_content_uuid` ON `katakana_card_content` (`uuid`)")
        // kanji_card.difficulty is a plain INTEGER with no foreign key. Deleting a row from
        // difficulty leaves kanji cards untouched; only kanji_difficulty_relation and
        // kanji_statistics are tied to the difficulty table. Both image_card_uuid and
        // write_helper_uuid are nullable because deleting the referenced resource sets them to
        // NULL.
        g1_2.e(db,
            "CREATE INDEX IF NOT EXISTS `index_katakana_card_content_parent_card_uuid` ON `katakana_card_content` (`parent_card_uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_katakana_card_content_image_card_uuid` ON `katakana_card_content` (`image_card_uuid`)",
            "CREATE TABLE IF NOT EXISTS `kanji_card` (`uuid` TEXT NOT NULL, `kanji` TEXT NOT NULL, `color_card` TEXT NOT NULL, `image_card_uuid` TEXT, `write_helper_uuid` TEXT, `difficulty` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `published` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`image_card_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`write_helper_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_card_row_id` ON `kanji_card` (`row_id`)")
        // The index on kanji is not unique, so two cards may hold the same kanji text. Only uuid
        // and row_id are unique in kanji_card.
        g1_2.e(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_card_uuid` ON `kanji_card` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_card_kanji` ON `kanji_card` (`kanji`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_card_image_card_uuid` ON `kanji_card` (`image_card_uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_card_write_helper_uuid` ON `kanji_card` (`write_helper_uuid`)")
        g1_2.e(db,
            "CREATE TABLE IF NOT EXISTS `kanji_card_content` (`uuid` TEXT NOT NULL, `language` TEXT NOT NULL, `translation` TEXT NOT NULL, `explanation` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_card_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parent_card_uuid`) REFERENCES `kanji_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_card_content_row_id` ON `kanji_card_content` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_card_content_uuid` ON `kanji_card_content` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_card_content_parent_card_uuid` ON `kanji_card_content` (`parent_card_uuid`)")
        // A pronunciation is deleted with its kanji_card. Its sound sample link is set to NULL
        // when the resource goes.
        g1_2.e(db,
            "CREATE TABLE IF NOT EXISTS `kanji_pronunciation` (`uuid` TEXT NOT NULL, `kana` TEXT NOT NULL, `romaji` TEXT NOT NULL, `sound_sample_uuid` TEXT, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_card_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`sound_sample_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`parent_card_uuid`) REFERENCES `kanji_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_pronunciation_row_id` ON `kanji_pronunciation` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_pronunciation_uuid` ON `kanji_pronunciation` (`uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_pronunciation_sound_sample_uuid` ON `kanji_pronunciation` (`sound_sample_uuid`)")
        // Deleting a kanji_card cascades three levels: its kanji_card_content rows, its
        // kanji_pronunciation rows, and through those the kanji_pronunciation_content rows. For
        // example, a card with 2 pronunciations of 3 content rows each loses 2 + 6 = 8 rows in the
        // pronunciation tables, in addition to its own content and relation rows.
        g1_2.e(db,
            "CREATE INDEX IF NOT EXISTS `index_kanji_pronunciation_parent_card_uuid` ON `kanji_pronunciation` (`parent_card_uuid`)",
            "CREATE TABLE IF NOT EXISTS `kanji_pronunciation_content` (`uuid` TEXT NOT NULL, `language` TEXT NOT NULL, `translation` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `pronunciation_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`pronunciation_uuid`) REFERENCES `kanji_pronunciation`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_pronunciation_content_row_id` ON `kanji_pronunciation_content` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_pronunciation_content_uuid` ON `kanji_pronunciation_content` (`uuid`)")
        // kanji_vocabulary_relation links kanji cards and vocabulary many to many, and deleting
        // either side removes the link row. No unique index covers the (kanji_card_uuid,
        // vocabulary_uuid) pair, so the same pair can be stored more than once.
        g1_2.e(db,
            "CREATE INDEX IF NOT EXISTS `index_kanji_pronunciation_content_pronunciation_uuid` ON `kanji_pronunciation_content` (`pronunciation_uuid`)",
            "CREATE TABLE IF NOT EXISTS `kanji_vocabulary_relation` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kanji_card_uuid` TEXT NOT NULL, `vocabulary_uuid` TEXT NOT NULL, `index_from_backend` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, FOREIGN KEY(`kanji_card_uuid`) REFERENCES `kanji_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`vocabulary_uuid`) REFERENCES `vocabulary`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_vocabulary_relation_row_id` ON `kanji_vocabulary_relation` (`row_id`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_vocabulary_relation_kanji_card_uuid` ON `kanji_vocabulary_relation` (`kanji_card_uuid`)")
        // kanji_difficulty_relation.difficulty holds difficulty.row_id, not
        // difficulty.unique_code. A value taken from unique_code either points at whatever row
        // happens to have that row_id or fails the foreign key check. Deleting a difficulty row
        // removes every relation row that points to it.
        g1_2.e(db,
            "CREATE INDEX IF NOT EXISTS `index_kanji_vocabulary_relation_vocabulary_uuid` ON `kanji_vocabulary_relation` (`vocabulary_uuid`)",
            "CREATE TABLE IF NOT EXISTS `kanji_difficulty_relation` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kanji_card_uuid` TEXT NOT NULL, `difficulty` INTEGER NOT NULL, `index_from_backend` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, FOREIGN KEY(`kanji_card_uuid`) REFERENCES `kanji_card`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`difficulty`) REFERENCES `difficulty`(`row_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_difficulty_relation_row_id` ON `kanji_difficulty_relation` (`row_id`)",
            "CREATE INDEX IF NOT EXISTS `index_kanji_difficulty_relation_kanji_card_uuid` ON `kanji_difficulty_relation` (`kanji_card_uuid`)")
        // The unique index on kanji_statistics.difficulty allows at most one statistics row per
        // difficulty row, so a second insert for the same difficulty violates the index. Like the
        // relation table, this column holds difficulty.row_id, and the statistics row is deleted
        // together with its difficulty.
        g1_2.e(db,
            "CREATE INDEX IF NOT EXISTS `index_kanji_difficulty_relation_difficulty` ON `kanji_difficulty_relation` (`difficulty`)",
            "CREATE TABLE IF NOT EXISTS `kanji_statistics` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `difficulty` INTEGER NOT NULL, `count` INTEGER NOT NULL, `countWithPicture` INTEGER NOT NULL, `updated` INTEGER NOT NULL, FOREIGN KEY(`difficulty`) REFERENCES `difficulty`(`row_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_statistics_row_id` ON `kanji_statistics` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_kanji_statistics_difficulty` ON `kanji_statistics` (`difficulty`)")
        // The remote-key tables declare no foreign keys and no index besides their primary key.
        // Deleting the kanji or vocabulary they name leaves these rows in place. prevKey and
        // nextKey are nullable. vocabulary_index rows are deleted together with their vocabulary,
        // and search_query may be NULL.
        g1_2.e(db,
            "CREATE TABLE IF NOT EXISTS `kanji_to_vocabulary_relation_remote_keys` (`identifier` INTEGER NOT NULL, `kanjiIdentifier` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`identifier`))",
            "CREATE TABLE IF NOT EXISTS `kanji_difficulty_relation_remote_keys` (`identifier` INTEGER NOT NULL, `kanji_identifier` TEXT NOT NULL, `difficulty_identifier` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`identifier`))",
            "CREATE TABLE IF NOT EXISTS `vocabulary_index` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vocabulary_uuid` TEXT NOT NULL, `index_from_backend` INTEGER NOT NULL, `search_query` TEXT, FOREIGN KEY(`vocabulary_uuid`) REFERENCES `vocabulary`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_index_row_id` ON `vocabulary_index` (`row_id`)")
        // vocabulary.difficulty, like kanji_card.difficulty, has no foreign key to the difficulty
        // table. sound_vocabulary_uuid is set to NULL when its resource is deleted.
        g1_2.e(db,
            "CREATE INDEX IF NOT EXISTS `index_vocabulary_index_vocabulary_uuid` ON `vocabulary_index` (`vocabulary_uuid`)",
            "CREATE TABLE IF NOT EXISTS `vocabulary` (`uuid` TEXT NOT NULL, `kanji_format` TEXT NOT NULL, `kana_format` TEXT NOT NULL, `romaji_format` TEXT NOT NULL, `sound_vocabulary_uuid` TEXT, `difficulty` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `published` INTEGER NOT NULL, `is_free` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`sound_vocabulary_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_row_id` ON `vocabulary` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_uuid` ON `vocabulary` (`uuid`)")
        // Content rows are deleted with their vocabulary through parent_uuid. Since
        // vocabulary_sample references this table's uuid, the unique index on uuid here is
        // required for those sample rows to be written.
        g1_2.e(db,
            "CREATE INDEX IF NOT EXISTS `index_vocabulary_sound_vocabulary_uuid` ON `vocabulary` (`sound_vocabulary_uuid`)",
            "CREATE TABLE IF NOT EXISTS `vocabulary_content` (`uuid` TEXT NOT NULL, `language` TEXT NOT NULL, `translation` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parent_uuid`) REFERENCES `vocabulary`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_content_row_id` ON `vocabulary_content` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_content_uuid` ON `vocabulary_content` (`uuid`)")
        // The parent of vocabulary_sample is vocabulary_content, not vocabulary. A sample belongs
        // to one content row, so deleting a vocabulary reaches its samples through two cascades:
        // vocabulary to vocabulary_content to vocabulary_sample. Deleting the sound resource only
        // sets sound_sample_uuid to NULL.
        g1_2.e(db,
            "CREATE INDEX IF NOT EXISTS `index_vocabulary_content_parent_uuid` ON `vocabulary_content` (`parent_uuid`)",
            "CREATE TABLE IF NOT EXISTS `vocabulary_sample` (`uuid` TEXT NOT NULL, `japanese_sample` TEXT NOT NULL, `romaji_sample` TEXT NOT NULL, `translated_sample` TEXT NOT NULL, `sound_sample_uuid` TEXT, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `parent_uuid` TEXT NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`sound_sample_uuid`) REFERENCES `resource`(`uuid`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`parent_uuid`) REFERENCES `vocabulary_content`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_sample_row_id` ON `vocabulary_sample` (`row_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_vocabulary_sample_uuid` ON `vocabulary_sample` (`uuid`)")
        // vocabulary_remote_keys is keyed by the TEXT uuid, so an insert with a uuid that already
        // exists conflicts on the primary key.
        g1_2.e(db,
            "CREATE INDEX IF NOT EXISTS `index_vocabulary_sample_parent_uuid` ON `vocabulary_sample` (`parent_uuid`)",
            "CREATE INDEX IF NOT EXISTS `index_vocabulary_sample_sound_sample_uuid` ON `vocabulary_sample` (`sound_sample_uuid`)",
            "CREATE TABLE IF NOT EXISTS `vocabulary_remote_keys` (`uuid` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`uuid`))",
            "CREATE TABLE IF NOT EXISTS `vocabulary_to_kanji_relation_remote_keys` (`identifier` INTEGER NOT NULL, `vocabularyIdentifier` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`identifier`))")
        db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 combined with INSERT OR REPLACE keeps exactly one row in
        // room_master_table. The hash written here is the same literal passed first after the
        // callback object at the end of e(), and the two must stay equal.
        db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd0c5914acebd1e25217f261c4501140')")
      }

      // Every foreign key in this schema acts ON DELETE CASCADE or SET NULL. Because of that,
      // dropping a parent such as difficulty or resource ahead of its children does not fail, even
      // while foreign keys are enforced. SQLite empties a table before dropping it, and these
      // actions clear or null the child rows. A NO ACTION or RESTRICT delete rule on any key would
      // make the order of these drops matter.
      public override fun b(db: androidx.sqlite.db.SupportSQLiteDatabase): Unit {
        g1_2.e(db, "DROP TABLE IF EXISTS `difficulty`", "DROP TABLE IF EXISTS `resource`",
            "DROP TABLE IF EXISTS `hiragana_card`", "DROP TABLE IF EXISTS `hiragana_card_content`")
        g1_2.e(db, "DROP TABLE IF EXISTS `katakana_card`", "DROP TABLE IF EXISTS `katakana_card_content`",
            "DROP TABLE IF EXISTS `kanji_card`", "DROP TABLE IF EXISTS `kanji_card_content`")
        g1_2.e(db, "DROP TABLE IF EXISTS `kanji_pronunciation`",
            "DROP TABLE IF EXISTS `kanji_pronunciation_content`",
            "DROP TABLE IF EXISTS `kanji_vocabulary_relation`",
            "DROP TABLE IF EXISTS `kanji_difficulty_relation`")
        g1_2.e(db, "DROP TABLE IF EXISTS `kanji_statistics`",
            "DROP TABLE IF EXISTS `kanji_to_vocabulary_relation_remote_keys`",
            "DROP TABLE IF EXISTS `kanji_difficulty_relation_remote_keys`",
            "DROP TABLE IF EXISTS `vocabulary_index`")
        g1_2.e(db, "DROP TABLE IF EXISTS `vocabulary`", "DROP TABLE IF EXISTS `vocabulary_content`",
            "DROP TABLE IF EXISTS `vocabulary_sample`", "DROP TABLE IF EXISTS `vocabulary_remote_keys`")
        // After this statement none of the 21 tables created in a() remain. room_master_table is
        // not dropped here.
        db.k("DROP TABLE IF EXISTS `vocabulary_to_kanji_relation_remote_keys`")
        val _database: androidx.room.RoomDatabase = this@ContentDatabase_Impl
        val _callbacks = _database.g
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            _database.g.get(_i)
          }
        }
      }

      public override fun c(db: androidx.sqlite.db.SupportSQLiteDatabase): Unit {
        val _database: androidx.room.RoomDatabase = this@ContentDatabase_Impl
        val _callbacks = _database.g
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            _database.g.get(_i)
          }
        }
      }

      public override fun d(db: androidx.sqlite.db.SupportSQLiteDatabase): Unit {
        this@ContentDatabase_Impl.a = db
        db.k("PRAGMA foreign_keys = ON")
        this@ContentDatabase_Impl.l(db)
        // The entries in g run last, after foreign keys are on, and each is handed db in list
        // order. A null g skips this step.
        val _callbacks = this@ContentDatabase_Impl.g
        if (_callbacks != null) {
          val _size: Int = _callbacks.size
          for (_i in 0 until _size) {
            this@ContentDatabase_Impl.g.get(_i).a(db)
          }
        }
      }

      public override fun e(): Unit {
      }

      public override fun f(db: androidx.sqlite.db.SupportSQLiteDatabase): Unit {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db)
      }

      // This builds the expected description of each of the 21 tables and compares it with
      // _existing, in the same order as the CREATE statements. The first table that differs ends
      // the method with a false result. The message names that table and its entity class and
      // contains an Expected part and a Found part. Tables after it are not compared, so one
      // message shows one table. Only when all 21 match does the method return true with a null
      // message.
      public override fun g(db: androidx.sqlite.db.SupportSQLiteDatabase): v_2.b_2 {
        // The capacity of 4 matches the four columns of difficulty. Each map below is sized to its
        // table's column count in the same way, for example 11 for resource and 12 for kanji_card.
        val _columnsDifficulty: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(4)
        _columnsDifficulty.put("row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true))
        _columnsDifficulty.put("unique_code", g4.a_2.a_3(0, 1, "unique_code", "INTEGER", null, true))
        _columnsDifficulty.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        val _foreignKeysDifficulty = e8.h_2.f(_columnsDifficulty, "updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true), 0)
        val _indicesDifficulty: HashSet<g4.a_2.d_2> = HashSet<g4.a_2.d_2>(2)
        _indicesDifficulty.add(g4.a_2.d_2("index_difficulty_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesDifficulty.add(g4.a_2.d_2("index_difficulty_unique_code", true, Arrays.asList("unique_code"), Arrays.asList("ASC")))
        val _infoDifficulty: g4.a_2 = g4.a_2("difficulty", _columnsDifficulty,
            _foreignKeysDifficulty, _indicesDifficulty)
        val _existingDifficulty: g4.a_2? = g4.a_2.a(db, "difficulty")
        if (!_infoDifficulty.equals(_existingDifficulty)) {
          return v_2.b_2(androidx.activity.result.d_2.c("difficulty(com.ralvevo.kanjiburger.data.local.database.model.entity.DifficultyEntity).\n Expected:\n",
              _infoDifficulty, "\n Found:\n", _existingDifficulty), false)
        }
        val _columnsResource: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(11)
        _columnsResource.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsResource.put("filename", g4.a_2.a_3(0, 1, "filename", "TEXT", null, true))
        _columnsResource.put("extension", g4.a_2.a_3(0, 1, "extension", "TEXT", null, true))
        _columnsResource.put("type", g4.a_2.a_3(0, 1, "type", "TEXT", null, true))
        _columnsResource.put("tags", g4.a_2.a_3(0, 1, "tags", "TEXT", null, true))
        _columnsResource.put("key", g4.a_2.a_3(0, 1, "key", "TEXT", null, true))
        _columnsResource.put("featurePackage", g4.a_2.a_3(0, 1, "featurePackage", "TEXT", null, true))
        _columnsResource.put("isOnDisk", g4.a_2.a_3(0, 1, "isOnDisk", "INTEGER", null, true))
        _columnsResource.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsResource.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        val _foreignKeysResource = e8.h_2.f(_columnsResource, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 0)
        val _indicesResource: HashSet<g4.a_2.d_2> = HashSet<g4.a_2.d_2>(2)
        _indicesResource.add(g4.a_2.d_2("index_resource_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesResource.add(g4.a_2.d_2("index_resource_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        val _infoResource: g4.a_2 = g4.a_2("resource", _columnsResource, _foreignKeysResource,
            _indicesResource)
        val _existingResource: g4.a_2? = g4.a_2.a(db, "resource")
        if (!_infoResource.equals(_existingResource)) {
          return v_2.b_2(androidx.activity.result.d_2.c("resource(com.ralvevo.kanjiburger.data.local.database.model.entity.ResourceMetadata).\n Expected:\n",
              _infoResource, "\n Found:\n", _existingResource), false)
        }
        val _columnsHiraganaCard: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(10)
        _columnsHiraganaCard.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsHiraganaCard.put("hiragana", g4.a_2.a_3(0, 1, "hiragana", "TEXT", null, true))
        _columnsHiraganaCard.put("romaji", g4.a_2.a_3(0, 1, "romaji", "TEXT", null, true))
        _columnsHiraganaCard.put("write_helper_uuid", g4.a_2.a_3(0, 1, "write_helper_uuid", "TEXT", null, false))
        _columnsHiraganaCard.put("sound_sample_uuid", g4.a_2.a_3(0, 1, "sound_sample_uuid", "TEXT", null, false))
        _columnsHiraganaCard.put("published", g4.a_2.a_3(0, 1, "published", "INTEGER", null, true))
        _columnsHiraganaCard.put("isFree", g4.a_2.a_3(0, 1, "isFree", "INTEGER", null, true))
        _columnsHiraganaCard.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsHiraganaCard.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        val _foreignKeysHiraganaCard = e8.h_2.f(_columnsHiraganaCard, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 2)
        // In these foreign-key descriptors, the second argument matches the ON DELETE rule and the
        // third matches the ON UPDATE rule of the CREATE statement. Here that is SET NULL then NO
        // ACTION, while the SQL text lists ON UPDATE first.
        _foreignKeysHiraganaCard.add(g4.a_2.b_2("resource", "SET NULL", "NO ACTION", Arrays.asList("write_helper_uuid"), Arrays.asList("uuid")))
        val _indicesHiraganaCard = d.a_2.f(_foreignKeysHiraganaCard,
            g4.a_2.b_2("resource", "SET NULL", "NO ACTION", Arrays.asList("sound_sample_uuid"), Arrays.asList("uuid")), 4)
        _indicesHiraganaCard.add(g4.a_2.d_2("index_hiragana_card_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesHiraganaCard.add(g4.a_2.d_2("index_hiragana_card_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesHiraganaCard.add(g4.a_2.d_2("index_hiragana_card_write_helper_uuid", false, Arrays.asList("write_helper_uuid"), Arrays.asList("ASC")))
        _indicesHiraganaCard.add(g4.a_2.d_2("index_hiragana_card_sound_sample_uuid", false, Arrays.asList("sound_sample_uuid"), Arrays.asList("ASC")))
        val _infoHiraganaCard: g4.a_2 = g4.a_2("hiragana_card", _columnsHiraganaCard,
            _foreignKeysHiraganaCard, _indicesHiraganaCard)
        val _existingHiraganaCard: g4.a_2? = g4.a_2.a(db, "hiragana_card")
        if (!_infoHiraganaCard.equals(_existingHiraganaCard)) {
          return v_2.b_2(androidx.activity.result.d_2.c("hiragana_card(com.ralvevo.kanjiburger.data.local.database.model.entity.HiraganaCard).\n Expected:\n",
              _infoHiraganaCard, "\n Found:\n", _existingHiraganaCard), false)
        }
        val _columnsHiraganaCardContent: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(9)
        _columnsHiraganaCardContent.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsHiraganaCardContent.put("language", g4.a_2.a_3(0, 1, "language", "TEXT", null, true))
        _columnsHiraganaCardContent.put("color_card", g4.a_2.a_3(0, 1, "color_card", "TEXT", null, true))
        _columnsHiraganaCardContent.put("image_card_uuid", g4.a_2.a_3(0, 1, "image_card_uuid", "TEXT", null, false))
        _columnsHiraganaCardContent.put("tip", g4.a_2.a_3(0, 1, "tip", "TEXT", null, true))
        _columnsHiraganaCardContent.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsHiraganaCardContent.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        _columnsHiraganaCardContent.put("parent_card_uuid", g4.a_2.a_3(0, 1, "parent_card_uuid", "TEXT", null, true))
        val _foreignKeysHiraganaCardContent = e8.h_2.f(_columnsHiraganaCardContent, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 2)
        _foreignKeysHiraganaCardContent.add(g4.a_2.b_2("resource", "SET NULL", "NO ACTION", Arrays.asList("image_card_uuid"), Arrays.asList("uuid")))
        // The parent_card_uuid key is CASCADE, unlike the SET NULL key on image_card_uuid. The two
        // must stay distinct to match the CREATE statement for hiragana_card_content.
        val _indicesHiraganaCardContent = d.a_2.f(_foreignKeysHiraganaCardContent,
            g4.a_2.b_2("hiragana_card", "CASCADE", "NO ACTION", Arrays.asList("parent_card_uuid"), Arrays.asList("uuid")), 4)
        _indicesHiraganaCardContent.add(g4.a_2.d_2("index_hiragana_card_content_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesHiraganaCardContent.add(g4.a_2.d_2("index_hiragana_card_content_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesHiraganaCardContent.add(g4.a_2.d_2("index_hiragana_card_content_parent_card_uuid", false, Arrays.asList("parent_card_uuid"), Arrays.asList("ASC")))
        _indicesHiraganaCardContent.add(g4.a_2.d_2("index_hiragana_card_content_image_card_uuid", false, Arrays.asList("image_card_uuid"), Arrays.asList("ASC")))
        val _infoHiraganaCardContent: g4.a_2 = g4.a_2("hiragana_card_content",
            _columnsHiraganaCardContent, _foreignKeysHiraganaCardContent,
            _indicesHiraganaCardContent)
        val _existingHiraganaCardContent: g4.a_2? = g4.a_2.a(db,
            "hiragana_card_content")
        if (!_infoHiraganaCardContent.equals(_existingHiraganaCardContent)) {
          return v_2.b_2(androidx.activity.result.d_2.c("hiragana_card_content(com.ralvevo.kanjiburger.data.local.database.model.entity.HiraganaCardContent).\n Expected:\n",
              _infoHiraganaCardContent, "\n Found:\n", _existingHiraganaCardContent), false)
        }
        val _columnsKatakanaCard: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(10)
        _columnsKatakanaCard.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsKatakanaCard.put("katakana", g4.a_2.a_3(0, 1, "katakana", "TEXT", null, true))
        _columnsKatakanaCard.put("romaji", g4.a_2.a_3(0, 1, "romaji", "TEXT", null, true))
        _columnsKatakanaCard.put("write_helper_uuid", g4.a_2.a_3(0, 1, "write_helper_uuid", "TEXT", null, false))
        _columnsKatakanaCard.put("sound_sample_uuid", g4.a_2.a_3(0, 1, "sound_sample_uuid", "TEXT", null, false))
        _columnsKatakanaCard.put("published", g4.a_2.a_3(0, 1, "published", "INTEGER", null, true))
        _columnsKatakanaCard.put("isFree", g4.a_2.a_3(0, 1, "isFree", "INTEGER", null, true))
        _columnsKatakanaCard.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsKatakanaCard.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        val _foreignKeysKatakanaCard = e8.h_2.f(_columnsKatakanaCard, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 2)
        _foreignKeysKatakanaCard.add(g4.a_2.b_2("resource", "SET NULL", "NO ACTION", Arrays.asList("write_helper_uuid"), Arrays.asList("uuid")))
        val _indicesKatakanaCard = d.a_2.f(_foreignKeysKatakanaCard,
            g4.a_2.b_2("resource", "SET NULL", "NO ACTION", Arrays.asList("sound_sample_uuid"), Arrays.asList("uuid")), 4)
        _indicesKatakanaCard.add(g4.a_2.d_2("index_katakana_card_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKatakanaCard.add(g4.a_2.d_2("index_katakana_card_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesKatakanaCard.add(g4.a_2.d_2("index_katakana_card_write_helper_uuid", false, Arrays.asList("write_helper_uuid"), Arrays.asList("ASC")))
        _indicesKatakanaCard.add(g4.a_2.d_2("index_katakana_card_sound_sample_uuid", false, Arrays.asList("sound_sample_uuid"), Arrays.asList("ASC")))
        val _infoKatakanaCard: g4.a_2 = g4.a_2("katakana_card", _columnsKatakanaCard,
            _foreignKeysKatakanaCard, _indicesKatakanaCard)
        val _existingKatakanaCard: g4.a_2? = g4.a_2.a(db, "katakana_card")
        if (!_infoKatakanaCard.equals(_existingKatakanaCard)) {
          return v_2.b_2(androidx.activity.result.d_2.c("katakana_card(com.ralvevo.kanjiburger.data.local.database.model.entity.KatakanaCard).\n Expected:\n",
              _infoKatakanaCard, "\n Found:\n", _existingKatakanaCard), false)
        }
        val _columnsKatakanaCardContent: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(9)
        _columnsKatakanaCardContent.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsKatakanaCardContent.put("language", g4.a_2.a_3(0, 1, "language", "TEXT", null, true))
        _columnsKatakanaCardContent.put("color_card", g4.a_2.a_3(0, 1, "color_card", "TEXT", null, true))
        _columnsKatakanaCardContent.put("image_card_uuid", g4.a_2.a_3(0, 1, "image_card_uuid", "TEXT", null, false))
        _columnsKatakanaCardContent.put("tip", g4.a_2.a_3(0, 1, "tip", "TEXT", null, true))
        _columnsKatakanaCardContent.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsKatakanaCardContent.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        _columnsKatakanaCardContent.put("parent_card_uuid", g4.a_2.a_3(0, 1, "parent_card_uuid", "TEXT", null, true))
        val _foreignKeysKatakanaCardContent = e8.h_2.f(_columnsKatakanaCardContent, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 2)
        _foreignKeysKatakanaCardContent.add(g4.a_2.b_2("resource", "SET NULL", "NO ACTION", Arrays.asList("image_card_uuid"), Arrays.asList("uuid")))
        val _indicesKatakanaCardContent = d.a_2.f(_foreignKeysKatakanaCardContent,
            g4.a_2.b_2("katakana_card", "CASCADE", "NO ACTION", Arrays.asList("parent_card_uuid"), Arrays.asList("uuid")), 4)
        _indicesKatakanaCardContent.add(g4.a_2.d_2("index_katakana_card_content_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKatakanaCardContent.add(g4.a_2.d_2("index_katakana_card_content_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesKatakanaCardContent.add(g4.a_2.d_2("index_katakana_card_content_parent_card_uuid", false, Arrays.asList("parent_card_uuid"), Arrays.asList("ASC")))
        _indicesKatakanaCardContent.add(g4.a_2.d_2("index_katakana_card_content_image_card_uuid", false, Arrays.asList("image_card_uuid"), Arrays.asList("ASC")))
        val _infoKatakanaCardContent: g4.a_2 = g4.a_2("katakana_card_content",
            _columnsKatakanaCardContent, _foreignKeysKatakanaCardContent,
            _indicesKatakanaCardContent)
        val _existingKatakanaCardContent: g4.a_2? = g4.a_2.a(db,
            "katakana_card_content")
        if (!_infoKatakanaCardContent.equals(_existingKatakanaCardContent)) {
          return v_2.b_2(androidx.activity.result.d_2.c("katakana_card_content(com.ralvevo.kanjiburger.data.local.database.model.entity.KatakanaCardContent).\n Expected:\n",
              _infoKatakanaCardContent, "\n Found:\n", _existingKatakanaCardContent), false)
        }
        val _columnsFenleTia: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(12)
        _columnsFenleTia.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsFenleTia.put("kanji", g4.a_2.a_3(0, 1, "kanji", "TEXT", null, true))
        _columnsFenleTia.put("color_card", g4.a_2.a_3(0, 1, "color_card", "TEXT", null, true))
        _columnsFenleTia.put("image_card_uuid", g4.a_2.a_3(0, 1, "image_card_uuid", "TEXT", null, false))
        _columnsFenleTia.put("write_helper_uuid", g4.a_2.a_3(0, 1, "write_helper_uuid", "TEXT", null, false))
        _columnsFenleTia.put("difficulty", g4.a_2.a_3(0, 1, "difficulty", "INTEGER", null, true))
        _columnsFenleTia.put("priority", g4.a_2.a_3(0, 1, "priority", "INTEGER", null, true))
        _columnsFenleTia.put("published", g4.a_2.a_3(0, 1, "published", "INTEGER", null, true))
        _columnsFenleTia.put("isFree", g4.a_2.a_3(0, 1, "isFree", "INTEGER", null, true))
        _columnsFenleTia.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsFenleTia.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        val _foreignKeysFenleTia = e8.h_2.f(_columnsFenleTia, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 2)
        _foreignKeysFenleTia.add(g4.a_2.b_2("resource", "SET NULL", "NO ACTION", Arrays.asList("image_card_uuid"), Arrays.asList("uuid")))
        val _indicesFenleTia = d.a_2.f(_foreignKeysFenleTia,
            g4.a_2.b_2("resource", "SET NULL", "NO ACTION", Arrays.asList("write_helper_uuid"), Arrays.asList("uuid")), 5)
        _indicesFenleTia.add(g4.a_2.d_2("index_kanji_card_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesFenleTia.add(g4.a_2.d_2("index_kanji_card_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesFenleTia.add(g4.a_2.d_2("index_kanji_card_kanji", false, Arrays.asList("kanji"), Arrays.asList("ASC")))
        _indicesFenleTia.add(g4.a_2.d_2("index_kanji_card_image_card_uuid", false, Arrays.asList("image_card_uuid"), Arrays.asList("ASC")))
        _indicesFenleTia.add(g4.a_2.d_2("index_kanji_card_write_helper_uuid", false, Arrays.asList("write_helper_uuid"), Arrays.asList("ASC")))
        val _infoFenleTia: g4.a_2 = g4.a_2("kanji_card", _columnsFenleTia, _foreignKeysFenleTia,
            _indicesFenleTia)
        val _existingFenleTia: g4.a_2? = g4.a_2.a(db, "kanji_card")
        if (!_infoFenleTia.equals(_existingFenleTia)) {
          return v_2.b_2(androidx.activity.result.d_2.c("kanji_card(com.ralvevo.kanjiburger.data.local.database.model.entity.FenleTia).\n Expected:\n",
              _infoFenleTia, "\n Found:\n", _existingFenleTia), false)
        }
        val _columnsFenleTiaContent: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(8)
        _columnsFenleTiaContent.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsFenleTiaContent.put("language", g4.a_2.a_3(0, 1, "language", "TEXT", null, true))
        _columnsFenleTiaContent.put("translation", g4.a_2.a_3(0, 1, "translation", "TEXT", null, true))
        _columnsFenleTiaContent.put("explanation", g4.a_2.a_3(0, 1, "explanation", "TEXT", null, true))
        _columnsFenleTiaContent.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsFenleTiaContent.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        _columnsFenleTiaContent.put("parent_card_uuid", g4.a_2.a_3(0, 1, "parent_card_uuid", "TEXT", null, true))
        val _foreignKeysFenleTiaContent = e8.h_2.f(_columnsFenleTiaContent, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 1)
        val _indicesFenleTiaContent = d.a_2.f(_foreignKeysFenleTiaContent,
            g4.a_2.b_2("kanji_card", "CASCADE", "NO ACTION", Arrays.asList("parent_card_uuid"), Arrays.asList("uuid")), 3)
        _indicesFenleTiaContent.add(g4.a_2.d_2("index_kanji_card_content_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesFenleTiaContent.add(g4.a_2.d_2("index_kanji_card_content_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesFenleTiaContent.add(g4.a_2.d_2("index_kanji_card_content_parent_card_uuid", false, Arrays.asList("parent_card_uuid"), Arrays.asList("ASC")))
        val _infoFenleTiaContent: g4.a_2 = g4.a_2("kanji_card_content",
            _columnsFenleTiaContent, _foreignKeysFenleTiaContent, _indicesFenleTiaContent)
        val _existingFenleTiaContent: g4.a_2? = g4.a_2.a(db, "kanji_card_content")
        if (!_infoFenleTiaContent.equals(_existingFenleTiaContent)) {
          return v_2.b_2(androidx.activity.result.d_2.c("kanji_card_content(com.ralvevo.kanjiburger.data.local.database.model.entity.FenleTiaContent).\n Expected:\n",
              _infoFenleTiaContent, "\n Found:\n", _existingFenleTiaContent), false)
        }
        val _columnsKanjiPronunciation: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(8)
        _columnsKanjiPronunciation.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsKanjiPronunciation.put("kana", g4.a_2.a_3(0, 1, "kana", "TEXT", null, true))
        _columnsKanjiPronunciation.put("romaji", g4.a_2.a_3(0, 1, "romaji", "TEXT", null, true))
        _columnsKanjiPronunciation.put("sound_sample_uuid", g4.a_2.a_3(0, 1, "sound_sample_uuid", "TEXT", null, false))
        _columnsKanjiPronunciation.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsKanjiPronunciation.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        _columnsKanjiPronunciation.put("parent_card_uuid", g4.a_2.a_3(0, 1, "parent_card_uuid", "TEXT", null, true))
        val _foreignKeysKanjiPronunciation = e8.h_2.f(_columnsKanjiPronunciation, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 2)
        _foreignKeysKanjiPronunciation.add(g4.a_2.b_2("resource", "SET NULL", "NO ACTION", Arrays.asList("sound_sample_uuid"), Arrays.asList("uuid")))
        val _indicesKanjiPronunciation = d.a_2.f(_foreignKeysKanjiPronunciation,
            g4.a_2.b_2("kanji_card", "CASCADE", "NO ACTION", Arrays.asList("parent_card_uuid"), Arrays.asList("uuid")), 4)
        _indicesKanjiPronunciation.add(g4.a_2.d_2("index_kanji_pronunciation_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKanjiPronunciation.add(g4.a_2.d_2("index_kanji_pronunciation_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesKanjiPronunciation.add(g4.a_2.d_2("index_kanji_pronunciation_sound_sample_uuid", false, Arrays.asList("sound_sample_uuid"), Arrays.asList("ASC")))
        _indicesKanjiPronunciation.add(g4.a_2.d_2("index_kanji_pronunciation_parent_card_uuid", false, Arrays.asList("parent_card_uuid"), Arrays.asList("ASC")))
        val _infoKanjiPronunciation: g4.a_2 = g4.a_2("kanji_pronunciation",
            _columnsKanjiPronunciation, _foreignKeysKanjiPronunciation, _indicesKanjiPronunciation)
        val _existingKanjiPronunciation: g4.a_2? = g4.a_2.a(db,
            "kanji_pronunciation")
        if (!_infoKanjiPronunciation.equals(_existingKanjiPronunciation)) {
          return v_2.b_2(androidx.activity.result.d_2.c("kanji_pronunciation(com.ralvevo.kanjiburger.data.local.database.model.entity.KanjiPronunciation).\n Expected:\n",
              _infoKanjiPronunciation, "\n Found:\n", _existingKanjiPronunciation), false)
        }
        val _columnsKanjiPronunciationContent: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(7)
        _columnsKanjiPronunciationContent.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsKanjiPronunciationContent.put("language", g4.a_2.a_3(0, 1, "language", "TEXT", null, true))
        _columnsKanjiPronunciationContent.put("translation", g4.a_2.a_3(0, 1, "translation", "TEXT", null, true))
        _columnsKanjiPronunciationContent.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsKanjiPronunciationContent.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        _columnsKanjiPronunciationContent.put("pronunciation_uuid", g4.a_2.a_3(0, 1, "pronunciation_uuid", "TEXT", null, true))
        val _foreignKeysKanjiPronunciationContent = e8.h_2.f(_columnsKanjiPronunciationContent, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 1)
        val _indicesKanjiPronunciationContent = d.a_2.f(_foreignKeysKanjiPronunciationContent,
            g4.a_2.b_2("kanji_pronunciation", "CASCADE", "NO ACTION", Arrays.asList("pronunciation_uuid"), Arrays.asList("uuid")), 3)
        _indicesKanjiPronunciationContent.add(g4.a_2.d_2("index_kanji_pronunciation_content_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKanjiPronunciationContent.add(g4.a_2.d_2("index_kanji_pronunciation_content_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesKanjiPronunciationContent.add(g4.a_2.d_2("index_kanji_pronunciation_content_pronunciation_uuid", false, Arrays.asList("pronunciation_uuid"), Arrays.asList("ASC")))
        val _infoKanjiPronunciationContent: g4.a_2 = g4.a_2("kanji_pronunciation_content",
            _columnsKanjiPronunciationContent, _foreignKeysKanjiPronunciationContent,
            _indicesKanjiPronunciationContent)
        val _existingKanjiPronunciationContent: g4.a_2? = g4.a_2.a(db,
            "kanji_pronunciation_content")
        if (!_infoKanjiPronunciationContent.equals(_existingKanjiPronunciationContent)) {
          return v_2.b_2(androidx.activity.result.d_2.c("kanji_pronunciation_content(com.ralvevo.kanjiburger.data.local.database.model.entity.KanjiPronunciationContent).\n Expected:\n",
              _infoKanjiPronunciationContent, "\n Found:\n", _existingKanjiPronunciationContent), false)
        }
        val _columnsKanjiVocabularyRelation: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(7)
        _columnsKanjiVocabularyRelation.put("row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true))
        _columnsKanjiVocabularyRelation.put("kanji_card_uuid", g4.a_2.a_3(0, 1, "kanji_card_uuid", "TEXT", null, true))
        _columnsKanjiVocabularyRelation.put("vocabulary_uuid", g4.a_2.a_3(0, 1, "vocabulary_uuid", "TEXT", null, true))
        _columnsKanjiVocabularyRelation.put("index_from_backend", g4.a_2.a_3(0, 1, "index_from_backend", "INTEGER", null, true))
        _columnsKanjiVocabularyRelation.put("priority", g4.a_2.a_3(0, 1, "priority", "INTEGER", null, true))
        _columnsKanjiVocabularyRelation.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        val _foreignKeysKanjiVocabularyRelation = e8.h_2.f(_columnsKanjiVocabularyRelation, "updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true), 2)
        _foreignKeysKanjiVocabularyRelation.add(g4.a_2.b_2("kanji_card", "CASCADE", "NO ACTION", Arrays.asList("kanji_card_uuid"), Arrays.asList("uuid")))
        val _indicesKanjiVocabularyRelation = d.a_2.f(_foreignKeysKanjiVocabularyRelation,
            g4.a_2.b_2("vocabulary", "CASCADE", "NO ACTION", Arrays.asList("vocabulary_uuid"), Arrays.asList("uuid")), 3)
        _indicesKanjiVocabularyRelation.add(g4.a_2.d_2("index_kanji_vocabulary_relation_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKanjiVocabularyRelation.add(g4.a_2.d_2("index_kanji_vocabulary_relation_kanji_card_uuid", false, Arrays.asList("kanji_card_uuid"), Arrays.asList("ASC")))
        _indicesKanjiVocabularyRelation.add(g4.a_2.d_2("index_kanji_vocabulary_relation_vocabulary_uuid", false, Arrays.asList("vocabulary_uuid"), Arrays.asList("ASC")))
        val _infoKanjiVocabularyRelation: g4.a_2 = g4.a_2("kanji_vocabulary_relation",
            _columnsKanjiVocabularyRelation, _foreignKeysKanjiVocabularyRelation,
            _indicesKanjiVocabularyRelation)
        val _existingKanjiVocabularyRelation: g4.a_2? = g4.a_2.a(db,
            "kanji_vocabulary_relation")
        if (!_infoKanjiVocabularyRelation.equals(_existingKanjiVocabularyRelation)) {
          return v_2.b_2(androidx.activity.result.d_2.c("kanji_vocabulary_relation(com.ralvevo.kanjiburger.data.local.database.model.entity.KanjiVocabularyRelationEntity).\n Expected:\n",
              _infoKanjiVocabularyRelation, "\n Found:\n", _existingKanjiVocabularyRelation), false)
        }
        val _columnsKanjiDifficultyRelation: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(6)
        _columnsKanjiDifficultyRelation.put("row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true))
        _columnsKanjiDifficultyRelation.put("kanji_card_uuid", g4.a_2.a_3(0, 1, "kanji_card_uuid", "TEXT", null, true))
        _columnsKanjiDifficultyRelation.put("difficulty", g4.a_2.a_3(0, 1, "difficulty", "INTEGER", null, true))
        _columnsKanjiDifficultyRelation.put("index_from_backend", g4.a_2.a_3(0, 1, "index_from_backend", "INTEGER", null, true))
        _columnsKanjiDifficultyRelation.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        val _foreignKeysKanjiDifficultyRelation = e8.h_2.f(_columnsKanjiDifficultyRelation, "updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true), 2)
        _foreignKeysKanjiDifficultyRelation.add(g4.a_2.b_2("kanji_card", "CASCADE", "NO ACTION", Arrays.asList("kanji_card_uuid"), Arrays.asList("uuid")))
        // The parent column given here is row_id, matching the REFERENCES `difficulty`(`row_id`)
        // clause, not unique_code.
        val _indicesKanjiDifficultyRelation = d.a_2.f(_foreignKeysKanjiDifficultyRelation,
            g4.a_2.b_2("difficulty", "CASCADE", "NO ACTION", Arrays.asList("difficulty"), Arrays.asList("row_id")), 3)
        _indicesKanjiDifficultyRelation.add(g4.a_2.d_2("index_kanji_difficulty_relation_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesKanjiDifficultyRelation.add(g4.a_2.d_2("index_kanji_difficulty_relation_kanji_card_uuid", false, Arrays.asList("kanji_card_uuid"), Arrays.asList("ASC")))
        _indicesKanjiDifficultyRelation.add(g4.a_2.d_2("index_kanji_difficulty_relation_difficulty", false, Arrays.asList("difficulty"), Arrays.asList("ASC")))
        val _infoKanjiDifficultyRelation: g4.a_2 = g4.a_2("kanji_difficulty_relation",
            _columnsKanjiDifficultyRelation, _foreignKeysKanjiDifficultyRelation,
            _indicesKanjiDifficultyRelation)
        val _existingKanjiDifficultyRelation: g4.a_2? = g4.a_2.a(db,
            "kanji_difficulty_relation")
        if (!_infoKanjiDifficultyRelation.equals(_existingKanjiDifficultyRelation)) {
          return v_2.b_2(androidx.activity.result.d_2.c("kanji_difficulty_relation(com.ralvevo.kanjiburger.data.local.database.model.entity.KanjiDifficultyRelationEntity).\n Expected:\n",
              _infoKanjiDifficultyRelation, "\n Found:\n", _existingKanjiDifficultyRelation), false)
        }
        val _columnsKanjiStatistics: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(5)
        _columnsKanjiStatistics.put("row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true))
        _columnsKanjiStatistics.put("difficulty", g4.a_2.a_3(0, 1, "difficulty", "INTEGER", null, true))
        _columnsKanjiStatistics.put("count", g4.a_2.a_3(0, 1, "count", "INTEGER", null, true))
        _columnsKanjiStatistics.put("countWithPicture", g4.a_2.a_3(0, 1, "countWithPicture", "INTEGER", null, true))
        val _foreignKeysKanjiStatistics = e8.h_2.f(_columnsKanjiStatistics, "updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true), 1)
        val _indicesKanjiStatistics = d.a_2.f(_foreignKeysKanjiStatistics,
            g4.a_2.b_2("difficulty", "CASCADE", "NO ACTION", Arrays.asList("difficulty"), Arrays.asList("row_id")), 2)
        _indicesKanjiStatistics.add(g4.a_2.d_2("index_kanji_statistics_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        // The difficulty index is marked unique here, matching the CREATE UNIQUE INDEX on
        // kanji_statistics.difficulty.
        _indicesKanjiStatistics.add(g4.a_2.d_2("index_kanji_statistics_difficulty", true, Arrays.asList("difficulty"), Arrays.asList("ASC")))
        val _infoKanjiStatistics: g4.a_2 = g4.a_2("kanji_statistics",
            _columnsKanjiStatistics, _foreignKeysKanjiStatistics, _indicesKanjiStatistics)
        val _existingKanjiStatistics: g4.a_2? = g4.a_2.a(db, "kanji_statistics")
        if (!_infoKanjiStatistics.equals(_existingKanjiStatistics)) {
          return v_2.b_2(androidx.activity.result.d_2.c("kanji_statistics(com.ralvevo.kanjiburger.data.local.database.model.entity.KanjiStatisticsEntity).\n Expected:\n",
              _infoKanjiStatistics, "\n Found:\n", _existingKanjiStatistics), false)
        }
        val _columnsKanjiToVocabularyRelationRemoteKeys: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(4)
        _columnsKanjiToVocabularyRelationRemoteKeys.put("identifier", g4.a_2.a_3(1, 1, "identifier", "INTEGER", null, true))
        _columnsKanjiToVocabularyRelationRemoteKeys.put("kanjiIdentifier", g4.a_2.a_3(0, 1, "kanjiIdentifier", "TEXT", null, true))
        _columnsKanjiToVocabularyRelationRemoteKeys.put("prevKey", g4.a_2.a_3(0, 1, "prevKey", "INTEGER", null, false))
        val _foreignKeysKanjiToVocabularyRelationRemoteKeys = e8.h_2.f(_columnsKanjiToVocabularyRelationRemoteKeys, "nextKey", g4.a_2.a_3(0, 1, "nextKey", "INTEGER", null, false), 0)
        // The empty index set matches the remote-key tables, which create no index of their own.
        val _indicesKanjiToVocabularyRelationRemoteKeys: HashSet<g4.a_2.d_2> = HashSet<g4.a_2.d_2>(0)
        val _infoKanjiToVocabularyRelationRemoteKeys: g4.a_2 = g4.a_2("kanji_to_vocabulary_relation_remote_keys",
            _columnsKanjiToVocabularyRelationRemoteKeys,
            _foreignKeysKanjiToVocabularyRelationRemoteKeys,
            _indicesKanjiToVocabularyRelationRemoteKeys)
        val _existingKanjiToVocabularyRelationRemoteKeys: g4.a_2? = g4.a_2.a(db,
            "kanji_to_vocabulary_relation_remote_keys")
        if (!_infoKanjiToVocabularyRelationRemoteKeys.equals(_existingKanjiToVocabularyRelationRemoteKeys)) {
          return v_2.b_2(androidx.activity.result.d_2.c("kanji_to_vocabulary_relation_remote_keys(com.ralvevo.kanjiburger.data.local.database.cache.KanjiToVocabularyRelationRemoteKeys).\n Expected:\n",
              _infoKanjiToVocabularyRelationRemoteKeys, "\n Found:\n", _existingKanjiToVocabularyRelationRemoteKeys), false)
        }
        val _columnsKanjiDifficultyRelationRemoteKeys: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(5)
        _columnsKanjiDifficultyRelationRemoteKeys.put("identifier", g4.a_2.a_3(1, 1, "identifier", "INTEGER", null, true))
        _columnsKanjiDifficultyRelationRemoteKeys.put("kanji_identifier", g4.a_2.a_3(0, 1, "kanji_identifier", "TEXT", null, true))
        _columnsKanjiDifficultyRelationRemoteKeys.put("difficulty_identifier", g4.a_2.a_3(0, 1, "difficulty_identifier", "INTEGER", null, true))
        _columnsKanjiDifficultyRelationRemoteKeys.put("prevKey", g4.a_2.a_3(0, 1, "prevKey", "INTEGER", null, false))
        val _foreignKeysKanjiDifficultyRelationRemoteKeys = e8.h_2.f(_columnsKanjiDifficultyRelationRemoteKeys, "nextKey", g4.a_2.a_3(0, 1, "nextKey", "INTEGER", null, false), 0)
        val _indicesKanjiDifficultyRelationRemoteKeys: HashSet<g4.a_2.d_2> = HashSet<g4.a_2.d_2>(0)
        val _infoKanjiDifficultyRelationRemoteKeys: g4.a_2 = g4.a_2("kanji_difficulty_relation_remote_keys",
            _columnsKanjiDifficultyRelationRemoteKeys,
            _foreignKeysKanjiDifficultyRelationRemoteKeys,
            _indicesKanjiDifficultyRelationRemoteKeys)
        val _existingKanjiDifficultyRelationRemoteKeys: g4.a_2? = g4.a_2.a(db,
            "kanji_difficulty_relation_remote_keys")
        if (!_infoKanjiDifficultyRelationRemoteKeys.equals(_existingKanjiDifficultyRelationRemoteKeys)) {
          return v_2.b_2(androidx.activity.result.d_2.c("kanji_difficulty_relation_remote_keys(com.ralvevo.kanjiburger.data.local.database.cache.KanjiDifficultyRelationRemoteKeys).\n Expected:\n",
              _infoKanjiDifficultyRelationRemoteKeys, "\n Found:\n", _existingKanjiDifficultyRelationRemoteKeys), false)
        }
        val _columnsVocabularyIndex: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(4)
        _columnsVocabularyIndex.put("row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true))
        _columnsVocabularyIndex.put("vocabulary_uuid", g4.a_2.a_3(0, 1, "vocabulary_uuid", "TEXT", null, true))
        _columnsVocabularyIndex.put("index_from_backend", g4.a_2.a_3(0, 1, "index_from_backend", "INTEGER", null, true))
        val _foreignKeysVocabularyIndex = e8.h_2.f(_columnsVocabularyIndex, "search_query",
            g4.a_2.a_3(0, 1, "search_query", "TEXT", null, false), 1)
        val _indicesVocabularyIndex = d.a_2.f(_foreignKeysVocabularyIndex,
            g4.a_2.b_2("vocabulary", "CASCADE", "NO ACTION", Arrays.asList("vocabulary_uuid"), Arrays.asList("uuid")), 2)
        _indicesVocabularyIndex.add(g4.a_2.d_2("index_vocabulary_index_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesVocabularyIndex.add(g4.a_2.d_2("index_vocabulary_index_vocabulary_uuid", false, Arrays.asList("vocabulary_uuid"), Arrays.asList("ASC")))
        val _infoVocabularyIndex: g4.a_2 = g4.a_2("vocabulary_index", _columnsVocabularyIndex,
            _foreignKeysVocabularyIndex, _indicesVocabularyIndex)
        val _existingVocabularyIndex: g4.a_2? = g4.a_2.a(db, "vocabulary_index")
        if (!_infoVocabularyIndex.equals(_existingVocabularyIndex)) {
          return v_2.b_2(androidx.activity.result.d_2.c("vocabulary_index(com.ralvevo.kanjiburger.data.local.database.model.entity.indexed.VocabularyIndex).\n Expected:\n",
              _infoVocabularyIndex, "\n Found:\n", _existingVocabularyIndex), false)
        }
        val _columnsVocabulary: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(12)
        _columnsVocabulary.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsVocabulary.put("kanji_format", g4.a_2.a_3(0, 1, "kanji_format", "TEXT", null, true))
        _columnsVocabulary.put("kana_format", g4.a_2.a_3(0, 1, "kana_format", "TEXT", null, true))
        _columnsVocabulary.put("romaji_format", g4.a_2.a_3(0, 1, "romaji_format", "TEXT", null, true))
        _columnsVocabulary.put("sound_vocabulary_uuid", g4.a_2.a_3(0, 1, "sound_vocabulary_uuid", "TEXT", null, false))
        _columnsVocabulary.put("difficulty", g4.a_2.a_3(0, 1, "difficulty", "INTEGER", null, true))
        _columnsVocabulary.put("priority", g4.a_2.a_3(0, 1, "priority", "INTEGER", null, true))
        _columnsVocabulary.put("published", g4.a_2.a_3(0, 1, "published", "INTEGER", null, true))
        _columnsVocabulary.put("is_free", g4.a_2.a_3(0, 1, "is_free", "INTEGER", null, true))
        _columnsVocabulary.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsVocabulary.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        val _foreignKeysVocabulary = e8.h_2.f(_columnsVocabulary, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 1)
        val _indicesVocabulary = d.a_2.f(_foreignKeysVocabulary,
            g4.a_2.b_2("resource", "SET NULL", "NO ACTION", Arrays.asList("sound_vocabulary_uuid"), Arrays.asList("uuid")), 3)
        _indicesVocabulary.add(g4.a_2.d_2("index_vocabulary_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesVocabulary.add(g4.a_2.d_2("index_vocabulary_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesVocabulary.add(g4.a_2.d_2("index_vocabulary_sound_vocabulary_uuid", false, Arrays.asList("sound_vocabulary_uuid"), Arrays.asList("ASC")))
        val _infoVocabulary: g4.a_2 = g4.a_2("vocabulary", _columnsVocabulary, _foreignKeysVocabulary,
            _indicesVocabulary)
        val _existingVocabulary: g4.a_2? = g4.a_2.a(db, "vocabulary")
        if (!_infoVocabulary.equals(_existingVocabulary)) {
          return v_2.b_2(androidx.activity.result.d_2.c("vocabulary(com.ralvevo.kanjiburger.data.local.database.model.entity.Vocabulary).\n Expected:\n",
              _infoVocabulary, "\n Found:\n", _existingVocabulary), false)
        }
        val _columnsVocabularyContent: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(7)
        _columnsVocabularyContent.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsVocabularyContent.put("language", g4.a_2.a_3(0, 1, "language", "TEXT", null, true))
        _columnsVocabularyContent.put("translation", g4.a_2.a_3(0, 1, "translation", "TEXT", null, true))
        _columnsVocabularyContent.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsVocabularyContent.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        _columnsVocabularyContent.put("parent_uuid", g4.a_2.a_3(0, 1, "parent_uuid", "TEXT", null, true))
        val _foreignKeysVocabularyContent = e8.h_2.f(_columnsVocabularyContent, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 1)
        val _indicesVocabularyContent = d.a_2.f(_foreignKeysVocabularyContent,
            g4.a_2.b_2("vocabulary", "CASCADE", "NO ACTION", Arrays.asList("parent_uuid"), Arrays.asList("uuid")), 3)
        _indicesVocabularyContent.add(g4.a_2.d_2("index_vocabulary_content_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesVocabularyContent.add(g4.a_2.d_2("index_vocabulary_content_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesVocabularyContent.add(g4.a_2.d_2("index_vocabulary_content_parent_uuid", false, Arrays.asList("parent_uuid"), Arrays.asList("ASC")))
        val _infoVocabularyContent: g4.a_2 = g4.a_2("vocabulary_content",
            _columnsVocabularyContent, _foreignKeysVocabularyContent, _indicesVocabularyContent)
        val _existingVocabularyContent: g4.a_2? = g4.a_2.a(db,
            "vocabulary_content")
        if (!_infoVocabularyContent.equals(_existingVocabularyContent)) {
          return v_2.b_2(androidx.activity.result.d_2.c("vocabulary_content(com.ralvevo.kanjiburger.data.local.database.model.entity.VocabularyContent).\n Expected:\n",
              _infoVocabularyContent, "\n Found:\n", _existingVocabularyContent), false)
        }
        val _columnsVocabularySample: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(9)
        _columnsVocabularySample.put("uuid", g4.a_2.a_3(0, 1, "uuid", "TEXT", null, true))
        _columnsVocabularySample.put("japanese_sample", g4.a_2.a_3(0, 1, "japanese_sample", "TEXT", null, true))
        _columnsVocabularySample.put("romaji_sample", g4.a_2.a_3(0, 1, "romaji_sample", "TEXT", null, true))
        _columnsVocabularySample.put("translated_sample", g4.a_2.a_3(0, 1, "translated_sample", "TEXT", null, true))
        _columnsVocabularySample.put("sound_sample_uuid", g4.a_2.a_3(0, 1, "sound_sample_uuid", "TEXT", null, false))
        _columnsVocabularySample.put("created", g4.a_2.a_3(0, 1, "created", "INTEGER", null, true))
        _columnsVocabularySample.put("updated", g4.a_2.a_3(0, 1, "updated", "INTEGER", null, true))
        _columnsVocabularySample.put("parent_uuid", g4.a_2.a_3(0, 1, "parent_uuid", "TEXT", null, true))
        val _foreignKeysVocabularySample = e8.h_2.f(_columnsVocabularySample, "row_id", g4.a_2.a_3(1, 1, "row_id", "INTEGER", null, true), 2)
        _foreignKeysVocabularySample.add(g4.a_2.b_2("resource", "SET NULL", "NO ACTION", Arrays.asList("sound_sample_uuid"), Arrays.asList("uuid")))
        // The cascade parent is vocabulary_content, matching the CREATE statement for
        // vocabulary_sample.
        val _indicesVocabularySample = d.a_2.f(_foreignKeysVocabularySample,
            g4.a_2.b_2("vocabulary_content", "CASCADE", "NO ACTION", Arrays.asList("parent_uuid"), Arrays.asList("uuid")), 4)
        _indicesVocabularySample.add(g4.a_2.d_2("index_vocabulary_sample_row_id", true, Arrays.asList("row_id"), Arrays.asList("ASC")))
        _indicesVocabularySample.add(g4.a_2.d_2("index_vocabulary_sample_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")))
        _indicesVocabularySample.add(g4.a_2.d_2("index_vocabulary_sample_parent_uuid", false, Arrays.asList("parent_uuid"), Arrays.asList("ASC")))
        _indicesVocabularySample.add(g4.a_2.d_2("index_vocabulary_sample_sound_sample_uuid", false, Arrays.asList("sound_sample_uuid"), Arrays.asList("ASC")))
        val _infoVocabularySample: g4.a_2 = g4.a_2("vocabulary_sample",
            _columnsVocabularySample, _foreignKeysVocabularySample, _indicesVocabularySample)
        val _existingVocabularySample: g4.a_2? = g4.a_2.a(db,
            "vocabulary_sample")
        if (!_infoVocabularySample.equals(_existingVocabularySample)) {
          return v_2.b_2(androidx.activity.result.d_2.c("vocabulary_sample(com.ralvevo.kanjiburger.data.local.database.model.entity.VocabularySample).\n Expected:\n",
              _infoVocabularySample, "\n Found:\n", _existingVocabularySample), false)
        }
        val _columnsVocabularyRemoteKeys: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(3)
        // In vocabulary_remote_keys the primary key is the TEXT uuid column, not an INTEGER
        // identifier as in the other remote-key tables.
        _columnsVocabularyRemoteKeys.put("uuid", g4.a_2.a_3(1, 1, "uuid", "TEXT", null, true))
        _columnsVocabularyRemoteKeys.put("prevKey", g4.a_2.a_3(0, 1, "prevKey", "INTEGER", null, false))
        val _foreignKeysVocabularyRemoteKeys = e8.h_2.f(_columnsVocabularyRemoteKeys, "nextKey", g4.a_2.a_3(0, 1, "nextKey", "INTEGER", null, false), 0)
        val _indicesVocabularyRemoteKeys: HashSet<g4.a_2.d_2> = HashSet<g4.a_2.d_2>(0)
        val _infoVocabularyRemoteKeys: g4.a_2 = g4.a_2("vocabulary_remote_keys",
            _columnsVocabularyRemoteKeys, _foreignKeysVocabularyRemoteKeys,
            _indicesVocabularyRemoteKeys)
        val _existingVocabularyRemoteKeys: g4.a_2? = g4.a_2.a(db,
            "vocabulary_remote_keys")
        if (!_infoVocabularyRemoteKeys.equals(_existingVocabularyRemoteKeys)) {
          return v_2.b_2(androidx.activity.result.d_2.c("vocabulary_remote_keys(com.ralvevo.kanjiburger.data.local.database.cache.VocabularyRemoteKeys).\n Expected:\n",
              _infoVocabularyRemoteKeys, "\n Found:\n", _existingVocabularyRemoteKeys), false)
        }
        val _columnsVocabularyToKanjiRelationRemoteKeys: HashMap<String, g4.a_2.a_3> = HashMap<String, g4.a_2.a_3>(4)
        _columnsVocabularyToKanjiRelationRemoteKeys.put("identifier", g4.a_2.a_3(1, 1, "identifier", "INTEGER", null, true))
        _columnsVocabularyToKanjiRelationRemoteKeys.put("vocabularyIdentifier", g4.a_2.a_3(0, 1, "vocabularyIdentifier", "TEXT", null, true))
        _columnsVocabularyToKanjiRelationRemoteKeys.put("prevKey", g4.a_2.a_3(0, 1, "prevKey", "INTEGER", null, false))
        val _foreignKeysVocabularyToKanjiRelationRemoteKeys = e8.h_2.f(_columnsVocabularyToKanjiRelationRemoteKeys, "nextKey", g4.a_2.a_3(0, 1, "nextKey", "INTEGER", null, false), 0)
        val _indicesVocabularyToKanjiRelationRemoteKeys: HashSet<g4.a_2.d_2> = HashSet<g4.a_2.d_2>(0)
        val _infoVocabularyToKanjiRelationRemoteKeys: g4.a_2 = g4.a_2("vocabulary_to_kanji_relation_remote_keys",
            _columnsVocabularyToKanjiRelationRemoteKeys,
            _foreignKeysVocabularyToKanjiRelationRemoteKeys,
            _indicesVocabularyToKanjiRelationRemoteKeys)
        val _existingVocabularyToKanjiRelationRemoteKeys: g4.a_2? = g4.a_2.a(db,
            "vocabulary_to_kanji_relation_remote_keys")
        if (!_infoVocabularyToKanjiRelationRemoteKeys.equals(_existingVocabularyToKanjiRelationRemoteKeys)) {
          return v_2.b_2(androidx.activity.result.d_2.c("vocabulary_to_kanji_relation_remote_keys(com.ralvevo.kanjiburger.data.local.database.cache.VocabularyToKanjiRelationRemoteKeys).\n Expected:\n",
              _infoVocabularyToKanjiRelationRemoteKeys, "\n Found:\n", _existingVocabularyToKanjiRelationRemoteKeys), false)
        }
        // This is reached only after all 21 tables have compared equal.
        return v_2.b_2(null, true)
      }
    }, "bd0c5914acebd1e25217f261c4501140", "8f7f7b90db18a5797dfead4d48d99c8d")
    val _context: Context = config.a
    val _name: String? = config.b
    val _sqliteConfig: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false)
    return config.c.a(_sqliteConfig)
  }

  /**
   * The 21 names match the tables created in a(), in the same order. Both maps are empty because
   * the schema creates no views and no virtual tables. A table added to a() also belongs in this
   * list.
   */
  override fun d(): k_2 {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return k_2(this, _shadowTablesMap, _viewTables, "difficulty",
        "resource", "hiragana_card", "hiragana_card_content", "katakana_card", "katakana_card_content",
        "kanji_card", "kanji_card_content", "kanji_pronunciation", "kanji_pronunciation_content",
        "kanji_vocabulary_relation", "kanji_difficulty_relation", "kanji_statistics", "kanji_to_vocabulary_relation_remote_keys",
        "kanji_difficulty_relation_remote_keys", "vocabulary_index", "vocabulary", "vocabulary_content",
        "vocabulary_sample", "vocabulary_remote_keys", "vocabulary_to_kanji_relation_remote_keys")
  }

  override fun f(map: LinkedHashMap<*, *>): List<androidx.room.migration.Migration> {
    val _autoMigrations: List<androidx.room.migration.Migration> = Arrays.asList(*emptyArray<androidx.room.migration.Migration>())
    return _autoMigrations
  }

  override fun h(): Set<Class<out y0_2>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out y0_2>> = HashSet<Class<out y0_2>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Each of the 21 DAO interfaces returned by the accessors below maps to an empty list.
   */
  override fun i(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(KanjiDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(KanjiDifficultyRelationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SentenceDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(HiraganaCardDao::class.java, Collections.emptyList())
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
   * This uses double-checked creation. Once the field is set, callers return it without taking the
   * lock.
   */
  public override fun difficultyStatisticsDao(): DifficultyStatisticsDao {
    if (_difficultyStatisticsDao != null) {
      return _difficultyStatisticsDao!!
    }
    // The second null check under the lock lets only one of two threads racing on the first call
    // create the instance. The other thread returns the instance the first one stored. The new
    // instance is given this database.
    synchronized(this) {
      if (_difficultyStatisticsDao == null) {
        _difficultyStatisticsDao = DifficultyStatisticsDao_Impl(this)
      }
      return _difficultyStatisticsDao!!
    }
  }

  public override fun resourceDao(): ResourceDao {
    if (_resourceDao != null) {
      return _resourceDao!!
    }
    synchronized(this) {
      if (_resourceDao == null) {
        _resourceDao = ResourceDao_Impl(this)
      }
      return _resourceDao!!
    }
  }

  public override fun batchInsertDao(): BatchInsertDao {
    if (_batchInsertDao != null) {
      return _batchInsertDao!!
    }
    synchronized(this) {
      if (_batchInsertDao == null) {
        _batchInsertDao = BatchInsertDao_Impl(this)
      }
      return _batchInsertDao!!
    }
  }

  public override fun resourceLinkDao(): ResourceLinkDao {
    if (_resourceLinkDao != null) {
      return _resourceLinkDao!!
    }
    synchronized(this) {
      if (_resourceLinkDao == null) {
        _resourceLinkDao = ResourceLinkDao_Impl(this)
      }
      return _resourceLinkDao!!
    }
  }

  public override fun hiraganaCardDao(): HiraganaCardDao {
    if (_hiraganaCardDao != null) {
      return _hiraganaCardDao!!
    }
    synchronized(this) {
      if (_hiraganaCardDao == null) {
        _hiraganaCardDao = HiraganaCardDao_Impl(this)
      }
      return _hiraganaCardDao!!
    }
  }

  public override fun vocabularyDao(): VocabularyDao {
    if (_vocabularyDao != null) {
      return _vocabularyDao!!
    }
    synchronized(this) {
      if (_vocabularyDao == null) {
        _vocabularyDao = VocabularyDao_Impl(this)
      }
      return _vocabularyDao!!
    }
  }

  public override fun wordDao(): WordDao {
    if (_wordDao != null) {
      return _wordDao!!
    }
    synchronized(this) {
      if (_wordDao == null) {
        _wordDao = WordDao_Impl(this)
      }
      return _wordDao!!
    }
  }

  public override fun listDao(): ListDao {
    if (_listDao != null) {
      return _listDao!!
    }
    synchronized(this) {
      if (_listDao == null) {
        _listDao = ListDao_Impl(this)
      }
      return _listDao!!
    }
  }

  public override fun contentCollectionDao(): ContentCollectionDao {
    if (_contentCollectionDao != null) {
      return _contentCollectionDao!!
    }
    synchronized(this) {
      if (_contentCollectionDao == null) {
        _contentCollectionDao = ContentCollectionDao_Impl(this)
      }
      return _contentCollectionDao!!
    }
  }

  public override fun contentPageDao(): ContentPageDao {
    if (_contentPageDao != null) {
      return _contentPageDao!!
    }
    synchronized(this) {
      if (_contentPageDao == null) {
        _contentPageDao = ContentPageDao_Impl(this)
      }
      return _contentPageDao!!
    }
  }

  public override fun listWriterDao(): ListWriterDao {
    if (_listWriterDao != null) {
      return _listWriterDao!!
    }
    synchronized(this) {
      if (_listWriterDao == null) {
        _listWriterDao = ListWriterDao_Impl(this)
      }
      return _listWriterDao!!
    }
  }

  public override fun listItemDao(): ListItemDao {
    if (_listItemDao != null) {
      return _listItemDao!!
    }
    synchronized(this) {
      if (_listItemDao == null) {
        _listItemDao = ListItemDao_Impl(this)
      }
      return _listItemDao!!
    }
  }

  public override fun kanjiDao(): KanjiDao {
    if (_kanjiDao != null) {
      return _kanjiDao!!
    }
    synchronized(this) {
      if (_kanjiDao == null) {
        _kanjiDao = KanjiDao_Impl(this)
      }
      return _kanjiDao!!
    }
  }

  public override fun sentenceDao(): SentenceDao {
    if (_sentenceDao != null) {
      return _sentenceDao!!
    }
    synchronized(this) {
      if (_sentenceDao == null) {
        _sentenceDao = SentenceDao_Impl(this)
      }
      return _sentenceDao!!
    }
  }

  public override fun kanjiDifficultyRelationDao(): KanjiDifficultyRelationDao {
    if (_kanjiDifficultyRelationDao != null) {
      return _kanjiDifficultyRelationDao!!
    }
    synchronized(this) {
      if (_kanjiDifficultyRelationDao == null) {
        _kanjiDifficultyRelationDao = KanjiDifficultyRelationDao_Impl(this)
      }
      return _kanjiDifficultyRelationDao!!
    }
  }

  public override fun contentLookupDao(): ContentLookupDao {
    if (_contentLookupDao != null) {
      return _contentLookupDao!!
    }
    synchronized(this) {
      if (_contentLookupDao == null) {
        _contentLookupDao = ContentLookupDao_Impl(this)
      }
      return _contentLookupDao!!
    }
  }

  public override fun kanjiStatisticsQueryDao(): KanjiStatisticsQueryDao {
    if (_kanjiStatisticsQueryDao != null) {
      return _kanjiStatisticsQueryDao!!
    }
    synchronized(this) {
      if (_kanjiStatisticsQueryDao == null) {
        _kanjiStatisticsQueryDao = KanjiStatisticsQueryDao_Impl(this)
      }
      return _kanjiStatisticsQueryDao!!
    }
  }

  public override fun rangeDao(): RangeDao {
    if (_rangeDao != null) {
      return _rangeDao!!
    }
    synchronized(this) {
      if (_rangeDao == null) {
        _rangeDao = RangeDao_Impl(this)
      }
      return _rangeDao!!
    }
  }

  public override fun kanjiToVocabularyRelationDao(): KanjiToVocabularyRelationDao {
    if (_kanjiToVocabularyRelationDao != null) {
      return _kanjiToVocabularyRelationDao!!
    }
    synchronized(this) {
      if (_kanjiToVocabularyRelationDao == null) {
        _kanjiToVocabularyRelationDao = KanjiToVocabularyRelationDao_Impl(this)
      }
      return _kanjiToVocabularyRelationDao!!
    }
  }

  public override fun contentDao(): ContentDao {
    if (_contentDao != null) {
      return _contentDao!!
    }
    synchronized(this) {
      if (_contentDao == null) {
        _contentDao = ContentDao_Impl(this)
      }
      return _contentDao!!
    }
  }

  public override fun batchItemDao(): BatchItemDao {
    if (_batchItemDao != null) {
      return _batchItemDao!!
    }
    synchronized(this) {
      if (_batchItemDao == null) {
        _batchItemDao = BatchItemDao_Impl(this)
      }
      return _batchItemDao!!
    }
  }
}
