/*
 * Builds the navigation action from the dictionary to a vocabulary page, carrying the chosen
 * vocabulary's identifier as its one argument.
 */
package dictionary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R

class DictionaryFragmentDirections private constructor() {
  data class ActionDictionaryFragmentToVocabularyFragment(
    val vocabularyIdentifier: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dictionaryFragment_to_vocabularyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination reads; a fresh Bundle is built on
        // each read.
        result.putString("vocabularyIdentifier", this.vocabularyIdentifier)
        return result
      }
  }

  companion object {
    fun actionToVocabulary(vocabularyIdentifier: String): NavDirections =
        ActionDictionaryFragmentToVocabularyFragment(vocabularyIdentifier)
  }
}
