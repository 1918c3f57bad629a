/*
 * Click listener for the kana mode screen that, on tap, hands one TrainingKanaMode plus the
 * matching image and layout from the fragment's binding to applyMode. The choice fixed at
 * construction picks the pair, so one class serves two buttons.
 */
package app.training.kana

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingKanaMode
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaModeFragment

class HiraganaModeClickListener(
    private val fragment: TrainingKanaModeFragment,
    private val choice: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Choice 0 picks hiragana-to-romaji; every other value, not just 1, picks
        // romaji-to-katakana.
        when (choice) {
            0 -> fragment.applyMode(
                TrainingKanaMode.QCM_HIRAGANA_TO_ROMAJI,
                fragment.binding.imageViewTrainingKanaModeButtonHiraganaToRomaji,
                fragment.binding.constraintLayoutTrainingKanaModeButtonHiraganaToRomaji as ConstraintLayout
            )

            else -> fragment.applyMode(
                TrainingKanaMode.QCM_ROMAJI_TO_KATAKANA,
                fragment.binding.imageViewTrainingKanaModeButtonRomajiToKatakana,
                fragment.binding.constraintLayoutTrainingKanaModeButtonRomajiToKatakana as ConstraintLayout
            )
        }
    }
}
