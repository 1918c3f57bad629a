/*
 * Runs one vocabulary quiz: it asks the view model for questions, shows them one per page in a
 * ViewPager2 that the user cannot swipe, and opens the result screen after the last page.
 * Questions flow from the view model's questions LiveData into the adapter. The adapter calls back
 * through answerRecorder to append each answer to the view model's userAnswers list, and through
 * nextPageOrSubmitAction to move on. When the device is connected, questions come from the CACHE
 * store; offline, they come from the LOCAL store, but only if the offline package check passes.
 */
package com.ralvevo.kanjiburger.ui.training.vocabulary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.components.dialog.error.ErrorDialogFragment
import com.ralvevo.kanjiburger.ui.training.TrainingGame
import connectivity.ConnectivityChecker
import gamebindings.TrainingVocabularyGameBinding
import navigation.navigateSafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import dalnotro.QuitGameBackCallback
import vocabularytraining.TrainingVocabularyGameAdapter
import training.vocabulary.game.TrainingVocabularyGameFragmentArgs
import training.vocabulary.game.TrainingVocabularyGameViewModel

class TrainingVocabularyGameFragment : TrainingGame() {
    private companion object {
        const val DEFAULT_POSITION = 0
    }

    private val navArgs by navArgs<TrainingVocabularyGameFragmentArgs>()

    lateinit var binding: TrainingVocabularyGameBinding

    private val viewModel by viewModel<TrainingVocabularyGameViewModel>()

    private val adapter = TrainingVocabularyGameAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_training_vocabulary_game, container, false).let {
            binding = TrainingVocabularyGameBinding.bind(it)
            it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.let {
            it.adapter = adapter
            // With swiping off, pages change only through nextPageOrSubmitAction, so the progress
            // count and the submit step cannot be skipped.
            it.isUserInputEnabled = false
            // Keeps every question page alive off screen, so pages the user has passed keep their
            // state.
            it.offscreenPageLimit = viewModel.questionCount
        }

        viewModel.error.observe(viewLifecycleOwner) { e ->
            ErrorDialogFragment(R.string.dialog_close, e).apply {
                // Setting isCancelable to false stops back presses and outside touches from
                // dismissing the dialog, so it closes only through its button and dismissListener.
                dismissListener = OnBackPressedLambda(this@TrainingVocabularyGameFragment)
                isCancelable = false
                dialog?.setCanceledOnTouchOutside(false)
            }.show(parentFragmentManager, "ErrorDialog")
        }

        adapter.nextPageOrSubmitAction = {
            binding.viewPager.let {
                // Example: with questionCount 10, items 0 to 8 move one page forward, while item 9
                // submits. Progress is 1-based, so moving from item 2 to item 3 shows 4 of 10.
                if (it.currentItem < viewModel.questionCount - 1) {
                    it.currentItem = it.currentItem + 1
                    trainingListener?.setQuestionProgress(binding.viewPager.currentItem + 1, viewModel.questionCount)
                } else {
                    // Passes all recorded answers as an array, together with the mode and
                    // difficulty, for the result screen to score.
                    val action = TrainingVocabularyGameDirections.actionToResultFragment(
                        viewModel.userAnswers.toTypedArray(),
                        navArgs.mode,
                        navArgs.difficulty,
                    )
                    view.findNavController().navigateSafely(action)
                }
            }
        }

        adapter.answerRecorder = { userAnswer -> viewModel.userAnswers.add(userAnswer) }

        // Shows the starting progress, item 0 as 1 of questionCount, before any question has
        // arrived.
        trainingListener?.setQuestionProgress(binding.viewPager.currentItem + 1, viewModel.questionCount)

        viewModel.questions.observe(viewLifecycleOwner) { questionCollection ->
            adapter.updateQuestions(questionCollection)
            // The callback is tied to viewLifecycleOwner, so it is removed together with this
            // fragment's view.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                QuitGameBackCallback(this, R.id.trainingVocabularyDifficultyFragment, null)
            )
            binding.lottieAnimationView.visibility = View.GONE
            (view.parent as? ViewGroup)?.doOnPreDraw { startPostponedEnterTransition() }
        }

        // Without a connection, the offline check must pass before genQuestion runs; otherwise no
        // questions load.
        if (ConnectivityChecker.isConnected(requireContext())) {
            viewModel.genQuestion(navArgs.mode, navArgs.difficulty, StoreType.CACHE)
        } else {
            // Posts an error itself when the offline package for this difficulty is missing
            if (viewModel.checkOfflinePackageAvailable(navArgs.difficulty)) {
                viewModel.genQuestion(navArgs.mode, navArgs.difficulty, StoreType.LOCAL)
            }
        }
    }
}
