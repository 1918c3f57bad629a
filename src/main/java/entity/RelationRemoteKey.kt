package entity

/** The remote key of one vocabulary→kanji relation page row. */
typealias RelationRemoteKey = app.remotekeys.VocabularyToKanjiRelationRemoteKeys
