package app.data.model

/** The vocabulary row is the Vocabulary class. */
typealias VocabularyEntity = Vocabulary
