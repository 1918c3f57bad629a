/*
 * Shows the outcome of a finished vocabulary quiz, built from the answers array passed in the
 * navigation arguments. The title adds a score equal to the number of answers whose answer equals
 * goodAnswer. The list adapter receives the same array and a callback that opens the vocabulary
 * screen for a tapped entry. The card leads back to the difficulty screen.
 */
package com.ralvevo.kanjiburger.ui.training.vocabulary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import cellbindings.PicturelessCellBinding
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.fragment.TrainingChildFragment
import navigation.navigateSafely
import dalnotro.TrainingFragmentDirections
import vocabularytraining.TrainingVocabularyResultAdapter
import vocabularytraining.TrainingVocabularyResultFragmentArgs

class TrainingVocabularyResultFragment : TrainingChildFragment() {
    private companion object {
        const val DEFAULT_POSITION = 0
    }

    private val navArgs by navArgs<TrainingVocabularyResultFragmentArgs>()

    lateinit var binding: PicturelessCellBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_training_vocabulary_result, container, false).let {
            binding = PicturelessCellBinding.bind(it)
            it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: if 7 of 10 answers match their goodAnswer, the title becomes the score string
        // followed by " 7".
        requireContext().resources.getString(R.string.training_result_score).also { title ->
            trainingListener?.setTitleText("$title ${navArgs.answers.count { it.answer == it.goodAnswer }}")
        }

        binding.recyclerView.let {
            // Navigates with the controller found from the listener's root view rather than this
            // fragment's own view. If the listener or its root view is null, the tap does nothing.
            it.adapter = TrainingVocabularyResultAdapter(navArgs.answers) { entityIdentifier ->
                trainingListener?.getRootView()?.also { view ->
                    view.findNavController()
                        .navigateSafely(TrainingFragmentDirections.actionToVocabularyFragment(entityIdentifier))
                }
            }
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        binding.cardView.setOnClickListener {
            // The difficulty screen is in the training graph, so this goes through this screen's
            // own (inner) controller.
            requireView().findNavController().navigate(TrainingFragmentDirections.actionToVocabularyDifficultyFragment())
        }
    }
}
