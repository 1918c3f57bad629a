package app.remotekeys

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase

/** The vocabulary→kanji relation remote keys of this database (ContentDatabase declares no accessor for them). */
val ContentDatabase.audioDao: KanjiDao
    get() = VocabularyToKanjiRemoteKeysDao(this)
