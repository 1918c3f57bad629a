/*
 * Builds the navigation action from the kanji list screen to the card screen, carrying a card
 * identifier, a color and a difficulty. Callers get it from the companion factory as a plain
 * NavDirections, and the navigation component reads actionId and arguments from it when
 * navigating.
 */
package com.ralvevo.kanjiburger.ui.kanji.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import java.io.Serializable

/**
 * The private constructor allows no instances, so the companion factory is the only entry point.
 */
class KanjiListFragmentDirections private constructor() {

  data class ActionKanjiListFragmentToFenleTiaFragment(
    val cardIdentifier: String,
    val color: ColorCard,
      val difficulty: Difficulty
  ) : NavDirections {
    override val actionId: Int = R.id.action_kanjiListFragment_to_fenleTiaFragment

    /**
     * The Bundle is rebuilt on every read, with keys that must match the argument names the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardIdentifier", this.cardIdentifier)
        // The check is made on the declared type, not on the value, and Parcelable wins over
        // Serializable; a type with neither throws only when the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(ColorCard::class.java)) {
          result.putParcelable("color", this.color as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ColorCard::class.java)) {
          result.putSerializable("color", this.color as Serializable)
        } else {
          throw UnsupportedOperationException(ColorCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
          if (Parcelable::class.java.isAssignableFrom(Difficulty::class.java)) {
              result.putParcelable("difficulty", this.difficulty as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Difficulty::class.java)) {
              result.putSerializable("difficulty", this.difficulty as Serializable)
          } else {
              throw UnsupportedOperationException(Difficulty::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
        return result
      }
  }

  companion object {
    /**
     * Declared as NavDirections so callers can pass it straight to a navigate call.
     */
    fun actionKanjiListFragmentToFenleTiaFragment(cardIdentifier: String, color: ColorCard,
        difficulty: Difficulty): NavDirections =
        ActionKanjiListFragmentToFenleTiaFragment(cardIdentifier, color, difficulty)
  }
}
