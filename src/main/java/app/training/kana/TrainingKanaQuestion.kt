/*
 * One multiple-choice question: prompt, candidate answers, correct answer, and flags for kana
 * prompt and answers.
 */
package app.training.kana

import com.ralvevo.kanjiburger.data.model.enumeration.KanaType

data class TrainingKanaQuestion(
    val romaji: String,
    val type: KanaType,
    val question: String,
    val answer: List<String>,
    val goodAnswer: String,
    val isKanaQuestion: Boolean,
    val isKanaAnswer: Boolean
)
