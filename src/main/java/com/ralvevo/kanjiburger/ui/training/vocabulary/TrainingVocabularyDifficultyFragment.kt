/*
 * Lets the user pick one of five vocabulary levels, highlights the chosen card and then moves on
 * to the question screen with that level. onCreateView inflates and binds the layout, and
 * onViewCreated wires a click listener onto each level card and onto the start card. Every level
 * click goes through selectDifficulty. It repaints all cards, stores the choice in
 * selectedDifficulty and reveals the start card. The start handler reads that stored choice
 * together with the incoming mode to build the navigation action.
 */
package com.ralvevo.kanjiburger.ui.training.vocabulary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.ui.fragment.TrainingChildFragment
import databinding.FragmentTrainingVocabularyDifficultyBinding
import util.ViewUtils
import training.vocabulary.game.TrainingVocabularyDifficultyFragmentArgs

class TrainingVocabularyDifficultyFragment: TrainingChildFragment() {

    /**
     * Holds the navigation arguments, read lazily through navArgs. Only its mode is used, and it
     * is passed unchanged to the next screen.
     */
    private val viewModel: TrainingVocabularyDifficultyFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, before onViewCreated and any click handler read it. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentTrainingVocabularyDifficultyBinding
    /**
     * Stays null until a level card is tapped. selectDifficulty writes it and the start card's
     * handler reads it.
     */
    var selectedDifficulty: Difficulty? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_training_vocabulary_difficulty, container, false)
        // Binds to the view that was just inflated, so the hierarchy returned below is the same
        // one the binding's fields point into.
        binding = FragmentTrainingVocabularyDifficultyBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title first asks for a difficulty, and selectDifficulty later swaps it for the ready
        // title.
        trainingListener?.setTitle(R.string.training_difficulty_title)

        // Each level card passes its own Difficulty along with its own layout and two text views.
        // That lets selectDifficulty highlight exactly the tapped card while it resets the rest.
        binding.cardViewTrainingVocabularyDifficultyButtonN5.setOnClickListener {
            selectDifficulty(
                Difficulty.N5,
                binding.constraintLayoutTrainingVocabularyDifficultyButtonN5,
                binding.textViewTrainingDifficultyReadableN5,
                binding.textViewTrainingDifficultyTitleN5
            )
        }
        binding.cardViewTrainingVocabularyDifficultyButtonN4.setOnClickListener {
            selectDifficulty(
                Difficulty.N4,
                binding.constraintLayoutTrainingVocabularyDifficultyButtonN4,
                binding.textViewTrainingDifficultyReadableN4,
                binding.textViewTrainingDifficultyTitleN4
            )
        }
        binding.cardViewTrainingVocabularyDifficultyButtonN3.setOnClickListener {
            selectDifficulty(
                Difficulty.N3,
                binding.constraintLayoutTrainingVocabularyDifficultyButtonN3,
                binding.textViewTrainingDifficultyReadableN3,
                binding.textViewTrainingDifficultyTitleN3
            )
        }
        binding.cardViewTrainingVocabularyDifficultyButtonN2.setOnClickListener {
            selectDifficulty(
                Difficulty.N2,
                binding.constraintLayoutTrainingVocabularyDifficultyButtonN2,
                binding.textViewTrainingDifficultyReadableN2,
                binding.textViewTrainingDifficultyTitleN2
            )
        }
        binding.cardViewTrainingVocabularyDifficultyButtonN1.setOnClickListener {
            selectDifficulty(
                Difficulty.N1,
                binding.constraintLayoutTrainingVocabularyDifficultyButtonN1,
                binding.textViewTrainingDifficultyReadableN1,
                binding.textViewTrainingDifficultyTitleN1
            )
        }
        binding.cardViewTrainingVocabularyStart.setOnClickListener {
            // The non-null assertion requires a level to have been chosen already.
            // selectDifficulty is the place that makes this start card visible, in the same call
            // that sets selectedDifficulty.
            val nextFragmentAction = TrainingVocabularyDifficultyFragmentDirections.actionTrainingQuestionFragment(viewModel.mode, selectedDifficulty!!)

            view.findNavController()
                .navigate(nextFragmentAction)
        }
    }

    // Resets every level card, highlights the chosen one and shows the start button.
    fun selectDifficulty(
        difficulty: Difficulty?,
        selectedLayout: ConstraintLayout,
        selectedReadable: TextView,
        selectedTitle: TextView
    ) {
        // All five cards are first cleared to no card color and gray text, so only one card ever
        // looks selected. For example, tapping N5 and then N3 leaves N5 gray and N3 highlighted.
        ViewUtils.applyColorCard(binding.constraintLayoutTrainingVocabularyDifficultyButtonN5, null, false)
        binding.textViewTrainingDifficultyTitleN5.setTextColor(requireContext().getColor(R.color.colorFontGray))
        binding.textViewTrainingDifficultyReadableN5.setTextColor(requireContext().getColor(R.color.colorFontGray))
        ViewUtils.applyColorCard(binding.constraintLayoutTrainingVocabularyDifficultyButtonN4, null, false)
        binding.textViewTrainingDifficultyTitleN4.setTextColor(requireContext().getColor(R.color.colorFontGray))
        binding.textViewTrainingDifficultyReadableN4.setTextColor(requireContext().getColor(R.color.colorFontGray))
        ViewUtils.applyColorCard(binding.constraintLayoutTrainingVocabularyDifficultyButtonN3, null, false)
        binding.textViewTrainingDifficultyTitleN3.setTextColor(requireContext().getColor(R.color.colorFontGray))
        binding.textViewTrainingDifficultyReadableN3.setTextColor(requireContext().getColor(R.color.colorFontGray))
        ViewUtils.applyColorCard(binding.constraintLayoutTrainingVocabularyDifficultyButtonN2, null, false)
        binding.textViewTrainingDifficultyTitleN2.setTextColor(requireContext().getColor(R.color.colorFontGray))
        binding.textViewTrainingDifficultyReadableN2.setTextColor(requireContext().getColor(R.color.colorFontGray))
        ViewUtils.applyColorCard(binding.constraintLayoutTrainingVocabularyDifficultyButtonN1, null, false)
        binding.textViewTrainingDifficultyTitleN1.setTextColor(requireContext().getColor(R.color.colorFontGray))
        binding.textViewTrainingDifficultyReadableN1.setTextColor(requireContext().getColor(R.color.colorFontGray))
        // The highlight must come after the reset, because the selected card is also one of the
        // five just cleared. Reversing the order would turn it gray again.
        ViewUtils.applyColorCard(selectedLayout, ColorCard.INDIAN_RED, false)
        selectedReadable.setTextColor(requireContext().getColor(R.color.colorFontWhite))
        selectedTitle.setTextColor(requireContext().getColor(R.color.colorFontWhite))
        // The start card appears once a level has been picked, and tapping another level keeps it
        // shown.
        binding.cardViewTrainingVocabularyStart.visibility = View.VISIBLE
        // The parameter is nullable and stored as given. A null here would make the start
        // handler's assertion throw.
        selectedDifficulty = difficulty
        trainingListener?.setTitle(R.string.training_ready_title)
    }


}
