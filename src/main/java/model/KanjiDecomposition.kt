package model

/** One kanji of a vocabulary's decomposition: the vocabulary→kanji relation with the kanji card. */
typealias KanjiDecomposition = app.study.model.KanjiWithVocabularyRelation
