/*
 * Runs a timed kana quiz. Each emission of the view model's questions fills the pager adapter,
 * resets the question clock and starts the elapsed-time title timer. Every answer is stored with
 * the milliseconds since its question appeared, and the last one stops the timer and navigates to
 * the results with all answers and the mode. Connectivity and the kana pack decide the question
 * source.
 */
package com.ralvevo.kanjiburger.ui.training.kana

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.training.kana.GameStartRunnable
import app.training.kana.TrainingKanaGameAdapter
import app.training.kana.TrainingKanaGameFragmentArgs
import app.training.kana.TrainingKanaGameViewModel
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.components.dialog.error.ErrorDialogFragment
import com.ralvevo.kanjiburger.ui.training.TrainingGame
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import connectivity.ConnectivityChecker
import dalnotro.QuitGameBackCallback
import databinding.TrainingKanaGameBinding
import navigation.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Create a game that quiz user their kana skill.
 */
class TrainingKanaGameFragment : TrainingGame() {

    private val viewModel: TrainingKanaGameViewModel by viewModel()

    private val args by navArgs<TrainingKanaGameFragmentArgs>()

    private lateinit var binding: TrainingKanaGameBinding

    private val adapter = TrainingKanaGameAdapter()

    /**
     * Twenty-four hours, or 86,400,000 ms; the countdown serves as an elapsed-time clock, so its
     * length just bounds the game.
     */
    private val GAME_DURATION_MS = 24 * 60 * 60 * 1000L
    private val shortTimeFormat = SimpleDateFormat("s.SSS'ms'", Locale.ROOT)
    private val longTimeFormat = SimpleDateFormat("m:s.SSS'ms'", Locale.ROOT).apply {
        // Formats an elapsed duration, so no local offset may shift the minutes
        timeZone = TimeZone.getTimeZone("UTC")
    }

    inner class GameTimer : CountDownTimer(GAME_DURATION_MS, 1) {
        override fun onFinish() {}

        override fun onTick(millisUntilFinished: Long) {
            // Elapsed time is the duration minus the time remaining: with 86,388,500 ms left this
            // gives 11,500 ms.
            val date = Date(GAME_DURATION_MS - millisUntilFinished)
            // Under a minute, 11,500 ms shows "11.500ms"; from 60,000 ms on, 75,250 ms shows
            // "1:15.250ms".
            trainingListener?.setTitleText(if (date.time < 60000L)shortTimeFormat.format(date) else longTimeFormat.format(date))
        }
    }

    private val timer = GameTimer()
    private var startTime = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingKanaGameBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition stays held until startGame releases it.
        postponeEnterTransition()

        binding.viewPager.apply {
            adapter = this@TrainingKanaGameFragment.adapter
            // Swiping is off, so pages advance only through the answer listener.
            isUserInputEnabled = false
            offscreenPageLimit = viewModel.questionCount
        }

        // Registered against the view lifecycle, so it is removed with the view; its lambda stops
        // the timer.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, QuitGameBackCallback(this, R.id.trainingKanaModeFragment) {
            timer.cancel()
        })

        adapter.setAnswerListener { userAnswer ->
            with(binding.viewPager) {
                // With 10 questions, answers on pages 0 to 8 advance the pager; the answer on page
                // 9 ends the game.
                if (currentItem < viewModel.questionCount - 1) {
                    viewModel.answers.add(TrainingKanaUserAnswer.withTimeSpent(userAnswer, System.currentTimeMillis() - startTime))
                    currentItem++
                    startTime = System.currentTimeMillis()
                } else {
                    timer.cancel()
                    viewModel.answers.add(TrainingKanaUserAnswer.withTimeSpent(userAnswer, System.currentTimeMillis() - startTime))
                    val action =
                        TrainingKanaGameFragmentDirections.actionTrainingKanaGameFragmentToTrainingKanaResultFragment(
                            viewModel.answers.toTypedArray(),
                            args.mode
                        )
                    view.findNavController().navigateTo(action)
                }
            }
        }

        viewModel.questions.observe(viewLifecycleOwner, Observer { questionCollection ->
            adapter.getItems().run {
                // Clear then addAll replaces any earlier question set rather than appending to it.
                clear()
                addAll(questionCollection)
            }

            adapter.notifyDataSetChanged()

            (view.parent as? ViewGroup)?.apply {
                // Fires once on the parent's next pre-draw, after the refreshed pages are
                // measured, then removes itself.
                OneShotPreDrawListener.add(this, GameStartRunnable(this@apply, this@TrainingKanaGameFragment))
            }

            startTime = System.currentTimeMillis()
            timer.start()
        })

        // When online, questions come from the CACHE store; when offline, they fall back to LOCAL
        // only if the kana pack is enabled.
        if (ConnectivityChecker.isOnline(requireContext())) {
            viewModel.genQuestion(args.mode, StoreType.CACHE)
        } else {
            if (viewModel.packageRepository.isPackEnabled(FeaturePackage.KANA)) {
                viewModel.genQuestion(args.mode, StoreType.LOCAL)
            } else {
                ErrorDialogFragment(R.string.dialog_close, AppError.OfflinePackageUnavailable())
                    .apply {
                        // Stops the timer and pops back to the training mode screen, keeping that
                        // screen on the stack.
                        dismissListener = {
                            timer.cancel()
                            this@TrainingKanaGameFragment.requireView().findNavController().popBackStack(R.id.trainingModeFragment, false)
                        }
                        // Back presses and outside taps cannot dismiss it, so leaving goes through
                        // the dismiss listener.
                        isCancelable = false
                        dialog?.setCanceledOnTouchOutside(false)
                    }.show(parentFragmentManager, "ErrorDialog")
            }
        }
    }

    override fun onDestroyView() {
        // Stops ticks from writing the title once the view is gone.
        timer.cancel()
        super.onDestroyView()
    }

    /** Run once the question pages are laid out: the postponed enter transition may start. */
    fun startGame() = startPostponedEnterTransition()
}
