/*
 * Records one answered question with its expected answer. Parcelize lets arrays of it travel in
 * navigation Bundles, and the Serializable annotation supports kotlinx.serialization.
 */
package com.ralvevo.kanjiburger.ui.training.vocabulary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TrainingVocabularyUserAnswer(
    val entityIdentifier: String,
    val question: String,
    val answer: String,
    val goodAnswer: String,
    val questionIsJapanChar: Boolean,
    val answerAreJapanChar: Boolean
) : Parcelable
