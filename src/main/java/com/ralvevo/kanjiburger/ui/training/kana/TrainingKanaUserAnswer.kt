/*
 * Records the outcome of one kana question. @Parcelize lets an array of these travel in a
 * navigation Bundle to the result screen, and @Serializable lets kotlinx.serialization encode it.
 * timeSpent defaults to 0 when not given, and withTimeSpent supplies a later value without
 * changing the original instance.
 */
package com.ralvevo.kanjiburger.ui.training.kana

import android.os.Parcelable

import com.ralvevo.kanjiburger.data.model.enumeration.KanaType

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TrainingKanaUserAnswer(val romaji: String,
                                  val type: KanaType,
                                  val question : String,
                                  val goodAnswer : String,
                                  val tryQuantity: Int,
                                  val questionIsJapanChar: Boolean,
                                  val answerAreJapanChar: Boolean,
                                  val timeSpent: Long = 0): Parcelable {

    companion object{
        /**
         * Returns a new instance with every other field copied and only timeSpent replaced. For
         * example, an answer with tryQuantity 2 keeps 2, while its timeSpent becomes the passed
         * value.
         */
        fun withTimeSpent(trainingKanaUserAnswer: TrainingKanaUserAnswer, timeSpent: Long): TrainingKanaUserAnswer = TrainingKanaUserAnswer(
            romaji = trainingKanaUserAnswer.romaji,
            type = trainingKanaUserAnswer.type,
            question = trainingKanaUserAnswer.question,
            goodAnswer = trainingKanaUserAnswer.goodAnswer,
            tryQuantity = trainingKanaUserAnswer.tryQuantity,
            questionIsJapanChar = trainingKanaUserAnswer.questionIsJapanChar,
            answerAreJapanChar = trainingKanaUserAnswer.answerAreJapanChar,
            timeSpent = timeSpent
        )
    }
}
