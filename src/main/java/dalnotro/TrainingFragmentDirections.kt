/*
 * Builds the NavDirections for leaving the training screen. Each factory wraps one action id and,
 * where needed, a Bundle of arguments. The arguments getter builds that Bundle from the stored
 * fields on every read. Callers pass the returned object to a nav controller.
 */
package dalnotro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import java.io.Serializable

/**
 * The constructor is private, so callers use only the companion factories.
 */
class TrainingFragmentDirections private constructor() {
  private data class ActionTrainingFragmentToIxdaRixFragment(
    public val kanaType: KanaType,
    public val kanaRomaji: String?
  ) : NavDirections {
    /**
     * This id ties the direction to one action of the navigation graph.
     */
    public override val actionId: Int = R.id.action_trainingFragment_to_ixdaRixFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If KanaType is neither, every read of
        // arguments throws, so navigation fails instead of sending an empty kanaType.
        if (Parcelable::class.java.isAssignableFrom(KanaType::class.java)) {
          result.putParcelable("kanaType", this.kanaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KanaType::class.java)) {
          result.putSerializable("kanaType", this.kanaType as Serializable)
        } else {
          throw UnsupportedOperationException(KanaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null romaji is stored as a null entry, so the kanaRomaji key is present either way.
        result.putString("kanaRomaji", this.kanaRomaji)
        return result
      }
  }

  private data class ActionTrainingFragmentToVocabularyFragment(
    public val vocabularyIdentifier: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_trainingFragment_to_vocabularyFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("vocabularyIdentifier", this.vocabularyIdentifier)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers never see the private data class.
     */
    public fun actionToIxdaRixFragment(kanaType: KanaType, kanaRomaji: String?): NavDirections =
        ActionTrainingFragmentToIxdaRixFragment(kanaType, kanaRomaji)

    public fun actionToVocabularyFragment(vocabularyIdentifier: String): NavDirections =
        ActionTrainingFragmentToVocabularyFragment(vocabularyIdentifier)

    /** Global actions of the training graph: back to the mode picker already on its stack. */
    public fun actionToKanaModeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_trainingKanaModeFragment)

    public fun actionToVocabularyDifficultyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_trainingVocabularyDifficultyFragment)
  }
}
