/*
 * One multiple-choice question: prompt, choices, correct choice, and which sides show Japanese
 * script.
 */
package training.vocabulary.game

data class TrainingVocabularyQuestion(
    val entityIdentifier: String,
    val question: String,
    val answer: List<String>,
    val goodAnswer: String,
    val questionIsJapanChar: Boolean,
    val answerAreJapanChar: Boolean,
)
