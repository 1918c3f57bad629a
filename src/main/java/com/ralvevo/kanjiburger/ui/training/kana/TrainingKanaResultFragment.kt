/*
 * Shows the outcome of a finished kana game: a letter grade and the total time in the title, a
 * list of each answer, and a card to play again. The answers arrive as a navigation argument.
 * onViewCreated derives the grade from retry counts and per-answer times and formats the summed
 * time. It also hands the same answers to TrainingResultAdapter, whose item clicks open a detail
 * screen for that kana.
 */
package com.ralvevo.kanjiburger.ui.training.kana

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.KanaResultBinding
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.ui.fragment.TrainingChildFragment
import app.training.kana.TrainingKanaResultFragmentArgs
import app.training.kana.TrainingResultAdapter
import navigation.navTo
import navigation.navToAsModal
import dalnotro.TrainingFragmentDirections
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TrainingKanaResultFragment : TrainingChildFragment() {

    /**
     * Generated navigation arguments; result holds the answers, each with tryQuantity and
     * timeSpent.
     */
    private val args by navArgs<TrainingKanaResultFragmentArgs>()

    private lateinit var binding: KanaResultBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_training_kana_result, container, false)
        // Holds the id being looked up, so a missing view can be reported by name
        var id = R.id.cardView_training_kana_restart
        // A missing view leaves the block with id naming it, which ends in the throw below. The
        // root must be a NestedScrollView.
        run {
            val cardRestart = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.imageView_training_kana_restart
            val imageRestart = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.recyclerView_training_kana_result
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.textView_training_kana_restart
            val textRestart = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run

            val root = view as NestedScrollView
            binding = KanaResultBinding(root, cardRestart, imageRestart, recyclerView, textRestart, 4)
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val resultTextValue = requireContext().resources.getString(R.string.training_result_score)

        // If trainingListener is null, the grade is not computed and no title is set.
        trainingListener?.run {
            val answers = args.result
            // An answer counts as a retry when it needed more than one try.
            val retries = answers.count { answer -> answer.tryQuantity > 1 }
            val duration = answers.toList().sumOf { answer -> answer.timeSpent }

            // The checks run top to bottom and the first match wins, so retries outrank time. One
            // retry gives C even if every answer was fast. With no retries, any answer above 1200
            // gives B before the 1000 to 1200 range is tried for A. Example: ten first-try answers
            // of 800 each total 8000, which gives S+; at 900 each, the total of 9000 gives S.
            val letter = when {
                retries > 3 -> "E"
                retries in 2..3 -> "D"
                answers.any { answer ->
                    answer.tryQuantity > 1
                } -> "C"
                answers.any { answer ->
                    answer.timeSpent > 1200L
                } -> "B"
                answers.any { answer ->
                    answer.timeSpent in (1000L..1200L)
                } -> "A"
                duration <= 8500L -> "S+"
                else -> "S"
            }

            // SimpleDateFormat reads the number as milliseconds since the epoch, so 8500 prints
            // 8.500s and 75300 prints 1:15.300s. Seconds are not zero-padded, so 65030 prints
            // 1:5.030s.
            val timerValue = if (duration < 60000L) {
                secondsFormat.format(duration)
            } else {
                minutesFormat.format(duration)
            }

            setTitleText("$resultTextValue $letter    $timerValue")
        }

        // The adapter gets the same answers. An item click navigates from the listener's root view
        // with that kana's type and romaji, and does nothing if the listener or its root view is
        // null.
        val recyclerView = binding.recyclerView as RecyclerView
        recyclerView.adapter =
            TrainingResultAdapter(args.result) { romaji: String, type: KanaType ->
                trainingListener?.getRootView()?.let { toolbar ->
                    toolbar.findNavController().navTo(TrainingFragmentDirections.actionToIxdaRixFragment(type, romaji))
                }
            }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        (binding.cardRestart as CardView).setOnClickListener {
            // Opens the mode picker again through navToAsModal with ttsKanji set to true.
            requireView().findNavController().navToAsModal(TrainingFragmentDirections.actionToKanaModeFragment(), ttsKanji = true)
        }
    }


    // Durations are formatted as dates, so UTC keeps the zone offset out of them
    private val secondsFormat = SimpleDateFormat("s.SSS's'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Declared after onViewCreated but initialised at construction, so both formats exist before
     * onViewCreated runs.
     */
    private val minutesFormat = SimpleDateFormat("m:s.SSS's'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
