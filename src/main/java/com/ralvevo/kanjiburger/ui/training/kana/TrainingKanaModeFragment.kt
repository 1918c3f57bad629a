/*
 * Lets the user pick one of six kana quiz directions and then start a game in that direction.
 * onCreateView inflates the layout and builds a HomeBinding by hand, looking up each required
 * child in turn and failing with the name of the first one that is missing. onViewCreated wires
 * each of the six cards to applyMode, which clears every card's highlight, highlights the chosen
 * one, stores the mode and reveals the start card. The start card's click reads that stored mode,
 * so applyMode must have run before it is pressed.
 */
package com.ralvevo.kanjiburger.ui.training.kana

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBindings
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingKanaMode
import com.ralvevo.kanjiburger.ui.fragment.TrainingChildFragment
import databinding.HomeBinding
import navigation.navigateSafely

// The mode's drawables and colour, read as the enum's getters give them.
private val TrainingKanaMode.iconId get() = getIconId()
private val TrainingKanaMode.iconReversedId get() = getIconReversedId()
private val TrainingKanaMode.focusColorId get() = getFocusColorId()

/**
 * Title changes go through trainingListener, and they are skipped when it is null.
 */
class TrainingKanaModeFragment : TrainingChildFragment() {

    // Assigned in onCreateView only when every required view is found. onViewCreated and applyMode
    // both read it, so neither may run before that.
    lateinit var binding: HomeBinding
    // The selected quiz direction, assigned only in applyMode and handed to the game fragment when
    // the start card is clicked. Reading it before any card is chosen throws
    // UninitializedPropertyAccessException.
    lateinit var mode: TrainingKanaMode

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_training_kana_mode, container, false)
        // Holds the id being looked up, so a missing view can be reported by name
        var id = R.id.cardView_training_kana_mode_button_hiragana_to_katakana
        // Each lookup either yields its view or leaves the block through return@run, with id still
        // naming the view that was not found. Only a complete set of views reaches the return of
        // root.
        run {
            val cardHiraganaToKatakana = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.cardView_training_kana_mode_button_hiragana_to_romaji
            val cardHiraganaToRomaji = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.cardView_training_kana_mode_button_katakana_to_hiragana
            val cardKatakanaToHiragana = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.cardView_training_kana_mode_button_katakana_to_romaji
            val cardKatakanaToRomaji = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.cardView_training_kana_mode_button_romaji_to_hiragana
            val cardRomajiToHiragana = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.cardView_training_kana_mode_button_romaji_to_katakana
            val cardRomajiToKatakana = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.cardView_training_kana_start
            val cardStart = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.constraintLayout_training_kana_mode
            // This layout, the start image and the start text must exist, but the binding keeps no
            // reference to them.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) return@run
            id = R.id.constraintLayout_training_kana_mode_button_hiragana_to_katakana
            val layoutHiraganaToKatakana = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayout_training_kana_mode_button_hiragana_to_romaji
            val layoutHiraganaToRomaji = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayout_training_kana_mode_button_katakana_to_hiragana
            val layoutKatakanaToHiragana = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayout_training_kana_mode_button_katakana_to_romaji
            val layoutKatakanaToRomaji = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayout_training_kana_mode_button_romaji_to_hiragana
            val layoutRomajiToHiragana = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayout_training_kana_mode_button_romaji_to_katakana
            val layoutRomajiToKatakana = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.imageView_training_kana_mode_button_hiragana_to_katakana
            val imageHiraganaToKatakana = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageView_training_kana_mode_button_hiragana_to_romaji
            val imageHiraganaToRomaji = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageView_training_kana_mode_button_katakana_to_hiragana
            val imageKatakanaToHiragana = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageView_training_kana_mode_button_katakana_to_romaji
            val imageKatakanaToRomaji = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageView_training_kana_mode_button_romaji_to_hiragana
            val imageRomajiToHiragana = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageView_training_kana_mode_button_romaji_to_katakana
            val imageRomajiToKatakana = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imageView_training_kana_start
            if (ViewBindings.findChildViewById<ImageView>(view, id) == null) return@run
            id = R.id.textView_training_kana_start
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) return@run

            // The layout's root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            val root = view as ConstraintLayout
            // Argument order must match HomeBinding's constructor: the root, then seven cards, six
            // layouts and six images.
            binding = HomeBinding(
                    root,
                    cardHiraganaToKatakana, cardHiraganaToRomaji, cardKatakanaToHiragana,
                    cardKatakanaToRomaji, cardRomajiToHiragana, cardRomajiToKatakana, cardStart,
                    layoutHiraganaToKatakana, layoutHiraganaToRomaji, layoutKatakanaToHiragana,
                    layoutKatakanaToRomaji, layoutRomajiToHiragana, layoutRomajiToKatakana,
                    imageHiraganaToKatakana, imageHiraganaToRomaji, imageKatakanaToHiragana,
                    imageKatakanaToRomaji, imageRomajiToHiragana, imageRomajiToKatakana
            )
            // Because run is inline, this return leaves onCreateView itself and skips the throw
            // below.
            return root
        }
        // Reached only after an early return@run; getResourceName turns the int id into its
        // package:type/entry form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initial title while no mode is chosen; applyMode replaces it.
        trainingListener?.setTitle(R.string.training_mode_title)

        // Each card passes its own mode together with its own image and layout, so the highlight
        // lands on the card that was tapped.
        binding.cardHiraganaToRomaji.setOnClickListener { applyMode(TrainingKanaMode.QCM_HIRAGANA_TO_ROMAJI, binding.imageHiraganaToRomaji, binding.layoutHiraganaToRomaji as ConstraintLayout) }
        binding.cardRomajiToHiragana.setOnClickListener { applyMode(TrainingKanaMode.QCM_ROMAJI_TO_HIRAGANA, binding.imageRomajiToHiragana, binding.layoutRomajiToHiragana as ConstraintLayout) }
        binding.cardKatakanaToRomaji.setOnClickListener { applyMode(TrainingKanaMode.QCM_KATAKANA_TO_ROMAJI, binding.imageKatakanaToRomaji, binding.layoutKatakanaToRomaji as ConstraintLayout) }
        binding.cardRomajiToKatakana.setOnClickListener { applyMode(TrainingKanaMode.QCM_ROMAJI_TO_KATAKANA, binding.imageRomajiToKatakana, binding.layoutRomajiToKatakana as ConstraintLayout) }
        binding.cardHiraganaToKatakana.setOnClickListener { applyMode(TrainingKanaMode.QCM_HIRAGANA_TO_KATAKANA, binding.imageHiraganaToKatakana, binding.layoutHiraganaToKatakana as ConstraintLayout) }
        binding.cardKatakanaToHiragana.setOnClickListener { applyMode(TrainingKanaMode.QCM_KATAKANA_TO_HIRAGANA, binding.imageKatakanaToHiragana, binding.layoutKatakanaToHiragana as ConstraintLayout) }
        (binding.cardStart as CardView).setOnClickListener {
            // Passes mode as the game fragment's argument. Since mode is lateinit, this relies on
            // applyMode having run, which is also where this card is set visible.
            view.findNavController().navigateSafely(
                TrainingKanaModeFragmentDirections.actionTrainingKanaModeFragmentToTrainingKanaGameFragment(mode))
        }
    }

    // Acts as a single-choice selector: it first resets all six cards to no background and their
    // normal icon, then marks only the given one, so a previous choice never stays highlighted.
    // Example: tapping hiragana-to-romaji and then katakana-to-romaji leaves only the second card
    // with the reversed icon and focus colour, and mode ends as QCM_KATAKANA_TO_ROMAJI.
    fun applyMode(mode: TrainingKanaMode, view: ImageView, layout: ConstraintLayout) {
        (binding.layoutHiraganaToRomaji as ConstraintLayout).background = null
        binding.imageHiraganaToRomaji.setImageDrawable(requireContext().getDrawable(TrainingKanaMode.QCM_HIRAGANA_TO_ROMAJI.iconId))
        (binding.layoutRomajiToHiragana as ConstraintLayout).background = null
        binding.imageRomajiToHiragana.setImageDrawable(requireContext().getDrawable(TrainingKanaMode.QCM_ROMAJI_TO_HIRAGANA.iconId))
        (binding.layoutKatakanaToRomaji as ConstraintLayout).background = null
        binding.imageKatakanaToRomaji.setImageDrawable(requireContext().getDrawable(TrainingKanaMode.QCM_KATAKANA_TO_ROMAJI.iconId))
        (binding.layoutRomajiToKatakana as ConstraintLayout).background = null
        binding.imageRomajiToKatakana.setImageDrawable(requireContext().getDrawable(TrainingKanaMode.QCM_ROMAJI_TO_KATAKANA.iconId))
        (binding.layoutHiraganaToKatakana as ConstraintLayout).background = null
        binding.imageHiraganaToKatakana.setImageDrawable(requireContext().getDrawable(TrainingKanaMode.QCM_HIRAGANA_TO_KATAKANA.iconId))
        (binding.layoutKatakanaToHiragana as ConstraintLayout).background = null
        binding.imageKatakanaToHiragana.setImageDrawable(requireContext().getDrawable(TrainingKanaMode.QCM_KATAKANA_TO_HIRAGANA.iconId))

        // The reset above also covers the chosen card; the next two lines then overwrite its icon
        // and background.
        this.mode = mode
        view.setImageDrawable(requireContext().getDrawable(mode.iconReversedId))
        layout.setBackgroundColor(requireContext().getColor(mode.focusColorId))

        (binding.cardStart as CardView).visibility = View.VISIBLE

        // The title switches to the ready text on every selection, not just the first.
        trainingListener?.setTitle(R.string.training_ready_title)
    }
}
