/*
 * Builds the navigation action from the vocabulary screen to the FenleTia screen, carrying a card
 * identifier, a card color and a difficulty. Both companion factories return the data class. Its
 * arguments property packs the three values into a new Bundle each time it is read. Color and
 * difficulty are stored as Parcelable or Serializable, depending on which interface their classes
 * implement.
 */
package com.ralvevo.kanjiburger.ui.vocabulary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import java.io.Serializable

class VocabularyFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal identifier, color and difficulty compare equal.
   */
  data class ActionVocabularyFragmentToFenleTiaFragment(
    val cardIdentifier: String,
    val color: ColorCard,
    val difficulty: Difficulty
  ) : NavDirections {
    /**
     * Names the action in the navigation graph resource that NavController follows.
     */
    override val actionId: Int = R.id.action_vocabularyFragment_to_fenleTiaFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("cardIdentifier", this.cardIdentifier)
        // The checks test the declared classes, not the values. An enum class is Serializable, so
        // it takes the second branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ColorCard::class.java)) {
          result.putParcelable("color", this.color as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ColorCard::class.java)) {
          result.putSerializable("color", this.color as Serializable)
        } else {
          // This throws when arguments is read, not when the action is constructed.
          throw UnsupportedOperationException(ColorCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Difficulty::class.java)) {
          result.putParcelable("difficulty", this.difficulty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Difficulty::class.java)) {
          result.putSerializable("difficulty", this.difficulty as Serializable)
        } else {
          throw UnsupportedOperationException(Difficulty::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
fun actionVocabularyFragmentToFenleTiaFragment(
      cardIdentifier: String,
      color: ColorCard,
      difficulty: Difficulty
    ) : NavDirections =
          ActionVocabularyFragmentToFenleTiaFragment(cardIdentifier =
            cardIdentifier, color =
            color, difficulty =
        difficulty)

    /**
     * Delegates to the factory above with the same three values.
     */
    fun create(cardIdentifier: String, color: ColorCard, difficulty: Difficulty): NavDirections =
        actionVocabularyFragmentToFenleTiaFragment(cardIdentifier, color, difficulty)
}
}
