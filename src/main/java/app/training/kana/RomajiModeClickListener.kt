/*
 * On click, sends the fragment's applyMode a TrainingKanaMode together with the image view and
 * layout of the button it belongs to. An integer given at construction decides which of two
 * buttons this instance stands for.
 */
package app.training.kana

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingKanaMode
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaModeFragment

class RomajiModeClickListener(
    private val fragment: TrainingKanaModeFragment,
    private val choice: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A choice of 0 maps to romaji-to-hiragana with its own views; all other values map to
        // hiragana-to-katakana and that button's views.
        when (choice) {
            0 -> fragment.applyMode(
                TrainingKanaMode.QCM_ROMAJI_TO_HIRAGANA,
                fragment.binding.imageViewTrainingKanaModeButtonRomajiToHiragana,
                fragment.binding.constraintLayoutTrainingKanaModeButtonRomajiToHiragana as ConstraintLayout
            )

            else -> fragment.applyMode(
                TrainingKanaMode.QCM_HIRAGANA_TO_KATAKANA,
                fragment.binding.imageViewTrainingKanaModeButtonHiraganaToKatakana,
                fragment.binding.constraintLayoutTrainingKanaModeButtonHiraganaToKatakana as ConstraintLayout
            )
        }
    }
}
