/*
 * Handles taps on the katakana mode buttons by passing a TrainingKanaMode and that button's image
 * and layout to the fragment's applyMode. The views are looked up in the binding at click time,
 * not when the listener is built.
 */
package app.training.kana

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingKanaMode
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaModeFragment

class KatakanaModeClickListener(
    private val fragment: TrainingKanaModeFragment,
    private val choice: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Choice 0 selects katakana-to-romaji; any other value selects katakana-to-hiragana. The
        // cast throws ClassCastException if the bound view is not a ConstraintLayout.
        when (choice) {
            0 -> fragment.applyMode(
                TrainingKanaMode.QCM_KATAKANA_TO_ROMAJI,
                fragment.binding.imageViewTrainingKanaModeButtonKatakanaToRomaji,
                fragment.binding.constraintLayoutTrainingKanaModeButtonKatakanaToRomaji as ConstraintLayout
            )

            else -> fragment.applyMode(
                TrainingKanaMode.QCM_KATAKANA_TO_HIRAGANA,
                fragment.binding.imageViewTrainingKanaModeButtonKatakanaToHiragana,
                fragment.binding.constraintLayoutTrainingKanaModeButtonKatakanaToHiragana as ConstraintLayout
            )
        }
    }
}
