/*
 * Shows one vocabulary entry and wires its sound and kanji links to a purchase check. onCreateView
 * inflates the binding, registers the observer that fills every card from each lazyVocabulary
 * payload, and then asks the view model to load the entry. onViewCreated builds the sample and
 * decomposition adapters that this observer uses; LiveData delivers only once the view lifecycle
 * is started, so the adapters already exist when the first payload arrives. Audio playback and
 * kanji opening both pass an Observer<Result<Boolean>> to billingListener.createPresenter and
 * observe the LiveData it returns. The one lazy player serves vocabulary, sample and row audio and
 * is released in onDestroy.
 */
package com.ralvevo.kanjiburger.ui.vocabulary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.components.dialog.error.ErrorDialogFragment
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import adapter.LoadingStateAdapter
import androidx.navigation.ActionOnlyNavDirections
import app.ui.vocabulary.ResetFragmentAction
import media.SoundSource
import app.util.Result
import com.google.android.exoplayer2.SimpleExoPlayer
import extensions.navigateSafe
import databinding.VocabularyFragmentBinding
import model.KanjiDecomposition
import network.ConnectionChecker
import app.ui.window.SystemBarsStyle
import app.ui.vocabulary.VocabularyFragmentArgs
import app.ui.vocabulary.VocabularySampleAdapter
import app.ui.vocabulary.VocabularyViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A single vocabulary screen
 * Displays reading, sense, kanji decomposition, sound sample etc
 */
class VocabularyFragment : BaseFragment() {

    /**
     * View model
     */
    private val viewModel: VocabularyViewModel by viewModel()

    /**
     * Navigation arguments
     */
    private val args: VocabularyFragmentArgs by navArgs()

    /**
     * Vocabulary samples adapter
     */
    private lateinit var sampleAdapter: VocabularySampleAdapter

    /**
     * Vocabulary decomposition adapter
     */
    private lateinit var decompositionAdapter: DecompositionAdapter

    /**
     * Current decomposition collection
     */
    private var decompositionJob: Job? = null

    /**
     * Decomposition item click action
     */
    private val onDecompositionClick: (KanjiDecomposition) -> Unit = { item ->

        // The same observer is handed to the listener and observes its answer
        val observer = Observer<Result<Boolean>> { isAllowed ->
            if (isAllowed.value) {
                // openKanji runs only when the purchase check answers true; otherwise the purchase
                // dialog opens. If billingListener is null, nothing is observed and the click does
                // nothing.
                viewModel.openKanji(item)
            } else {
                // Inside this lambda, this refers to the fragment, so the callback receives the
                // clicked item's card and this fragment.
                billingListener?.loadOfferings(VocabularyPurchaseCallback(item.cardWithContent.card, this))
            }
        }
        billingListener?.createPresenter(observer)?.observe(viewLifecycleOwner, observer)
    }

    /**
     * Media player
     */
    val player by lazy {
        // Built from the attached context on first access rather than at construction, so
        // requireContext runs only once a sound or release needs the player.
        SimpleExoPlayer.Builder(requireContext()).build()
    }

    /**
     * Binding instance
     */
    private lateinit var binding: VocabularyFragmentBinding

    /**
     * @see BaseFragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflate view
        binding = VocabularyFragmentBinding.inflate(inflater, container, false)

        // Change status bar color
        requireActivity().window.statusBarColor = resources.getColor(R.color.colorIndianRed, null)

        // Change status bar text color
        activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)

        // Observable vocabulary data for UI
        viewModel.lazyVocabulary.observe(viewLifecycleOwner) { payload ->

            // Display card
            with(binding.cardViewVocabulary) {
                // The card stays hidden until a payload arrives, so the screen shows no empty
                // fields while loading.
                visibility = View.VISIBLE
            }

            // Unpack values
            val vocabulary = payload.vocabulary
            val vocabularyCategory = payload.sense

            // Set vocabulary form views
            with(binding) {
                textViewVocabularyKanji.text = vocabulary.kanjiFormat
                textViewVocabularyKana.text = vocabulary.kanaFormat
                // Only the romaji form is lowercased; the kanji and kana forms are shown as given.
                textViewVocabularyRomaji.text = vocabulary.romajiFormat.lowercase()
            }

            // Set reading
            with(binding.cardViewVocabularyReading) {
                visibility = View.VISIBLE
            }

            // Set sense
            with(binding) {
                cardViewVocabularySense.visibility = View.VISIBLE
                textViewVocabularyTranslation.text = vocabularyCategory.translation
            }

            // Samples
            val vocabularySampleSet = payload.samples
            // With an empty sample set, the sample card keeps the visibility it has in the layout,
            // and the adapter keeps any earlier items.
            if (vocabularySampleSet.isNotEmpty()) {

                // Display card
                binding.cardViewVocabularySample.apply {
                    visibility = View.VISIBLE
                }

                // Add data
                sampleAdapter.apply {
                    items.clear()
                    items.addAll(vocabularySampleSet)
                    // The whole list is replaced, so every row is redrawn rather than computing
                    // item changes.
                    notifyDataSetChanged()
                }
            }

            // Load decomposition
            decompositionJob?.cancel()
            // The previous collection is cancelled first so that a second payload does not leave
            // two flows submitting to one adapter. The job runs in the view lifecycle scope, so it
            // stops with the view, and collectLatest drops an unfinished submitData when newer
            // paging data arrives.
            decompositionJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getDecompositions(payload.vocabulary).collectLatest {
                    decompositionAdapter.submitData(it)
                }
            }

            // Play vocabulary audio
            if (payload.sound != null) {

                // Display indicator
                with(binding) {
                    // The reading card becomes clickable only when the entry has a sound, and each
                    // click runs the purchase check before playing.
                    cardViewVocabularyReading.setOnClickListener { playBehindPurchase(payload.sound) }
                    imageViewVocabularySoundIndicator.visibility = View.VISIBLE
                }
            }

            // Play sample audio
            val vocabularySample = vocabularySampleSet.firstOrNull {
                // Only the first sample that has a sound is bound to the card click; the rows
                // themselves still play through the adapter callback.
                it.sound != null
            }?.sound
            if (vocabularySample != null) {
                with(binding) {
                    cardViewVocabularySample.setOnClickListener { playBehindPurchase(vocabularySample) }
                    imageViewVocabularySoundSampleIndicator.visibility = View.VISIBLE
                }
            }

            // Bound to kanji list
            var kanjiListBoundComplete = try {
                // getBackStackEntry throws IllegalArgumentException when the destination is not on
                // the back stack, so the try turns presence into a Boolean. The kanji list is
                // checked first, so when both destinations are present only its return button
                // appears.
                findNavController().getBackStackEntry(R.id.kanjiListFragment)
                true
            } catch (e: IllegalArgumentException) {
                false
            }
            if (kanjiListBoundComplete) {

                // Visible card
                with(binding) {
                    cardViewVocabularyReturnKanjiList.visibility = View.VISIBLE
                    cardViewVocabularyReturnKanjiList.setOnClickListener {
                        // inclusive = false pops back to the kanji list and leaves it as the
                        // visible screen.
                        findNavController().popBackStack(R.id.kanjiListFragment, false)
                    }
                }
            }

            // Bound to dictionary
            else {
                // The dictionary is checked only when no kanji list entry is on the back stack; if
                // neither is present, no return button is shown.
                val dictionaryBoundComplete = try {
                    findNavController().getBackStackEntry(R.id.dictionaryFragment)
                    true
                } catch (e: IllegalArgumentException) {
                    false
                }

                // Enable button
                if (dictionaryBoundComplete) {
                    with(binding) {
                        cardViewVocabularyReturnDictionary.visibility = View.VISIBLE
                        cardViewVocabularyReturnDictionary.setOnClickListener {
                            findNavController().popBackStack(R.id.dictionaryFragment, false)
                        }

                        // Change tint to target red
                        imageViewVocabularyReturnDictionary.setColorFilter(
                            requireContext().resources.getColor(R.color.colorIndianRed, null)
                        )
                    }
                }
            }
        }

        // Load reading info
        requireContext().run {
            // When connected, the entry loads with the CACHE store type; offline, fetchVocabulary
            // is used instead. Both paths use the same identifier from the navigation arguments.
            if (ConnectionChecker.isConnected(this)) {

                // Load vocabulary with cache store
                viewModel.loadVocabulary(
                    args.vocabularyIdentifier,
                    StoreType.CACHE
                )
            } else {

                // Load vocabulary in background
                viewModel.fetchVocabulary(args.vocabularyIdentifier)
            }
        }

        // Return view
        return binding.root
    }

    /**
     * The purchase check before a sound plays: entitled plays it, otherwise the purchase screen
     * opens and the sound plays once the purchase is granted.
     */
    private fun playBehindPurchase(sound: SoundSource) {
        // Each click builds a new handler bound to this sound and attaches it to the LiveData
        // returned for that check. If billingListener is null, nothing is observed and the click
        // has no effect.
        val handler = soundGate(sound)
        billingListener?.createPresenter(handler)?.observe(viewLifecycleOwner, handler)
    }

    /** The answer of the purchase check for [sound]: play it, or open the purchase screen. */
    fun soundGate(sound: SoundSource) = Observer<Result<Boolean>> { result ->
        if (result.value) {
            // The source is set and prepared before play is called, replacing whatever the shared
            // player held.
            player.setMediaSource(sound)
            player.prepare()
            player.play()
        } else {
            // The reset action carries this fragment and the sound, so the purchase result can be
            // routed back to this sound.
            navigateForResult(
                ActionOnlyNavDirections(R.id.action_vocabularyFragment_to_purchaseFragment),
                ResetFragmentAction(this, sound),
            )
        }
    }

    /**
     * @see BaseFragment.onDestroy
     */
    override fun onDestroy() {
        // The player is released when the fragment is destroyed, not when only its view is
        // destroyed, because it belongs to the fragment and not to the view lifecycle.
        super.onDestroy()

        // Release media player
        player.release()
    }

    /**
     * @see BaseFragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Back to previous screen when click on toolbar navigation button
        binding.materialToolbarVocabulary.setNavigationOnClickListener {
            // This pops one entry off the back stack, unlike the return buttons, which pop to a
            // named destination.
            findNavController().popBackStack()
        }

        // Opens the kanji card the view model hands on
        viewModel.kanjiToOpen.observe(viewLifecycleOwner) { kanji ->
            findNavController().navigateSafe(
                VocabularyFragmentDirections.actionVocabularyFragmentToFenleTiaFragment(kanji.uuid, kanji.colorCard, kanji.difficulty)
            )
        }

        // Observable error message information
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->

            // Notify user
            with(
                ErrorDialogFragment(
                    R.string.dialog_close,
                    error
                )
            ) {
                // Dismissing the error dialog runs a back-press action on this fragment. Because
                // the dialog cannot be cancelled, it leaves the error screen only through its
                // close button.
                dismissListener = BackPressAction(this@VocabularyFragment)
                isCancelable = false
                dialog?.setCanceledOnTouchOutside(false)
                // The fixed tag names the dialog in the parent fragment manager.
                show(parentFragmentManager, "ErrorDialog")
            }
        }

        // Samples
        sampleAdapter = VocabularySampleAdapter(ColorCard.INDIAN_RED) { vocabularySample ->

            // Play source
            player.setMediaSource(vocabularySample)
            // Sample rows play straight through the shared player, with no purchase check; only
            // the card-level sample click goes through playBehindPurchase.
            player.prepare()
            player.play()
        }
        with(binding.recyclerViewVocabularySample) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sampleAdapter
            // Nested scrolling is off so the list scrolls with the outer container instead of on
            // its own.
            isNestedScrollingEnabled = false
        }

        // Decompositions
        decompositionAdapter = DecompositionAdapter(onDecompositionClick).apply {
            // The card is hidden only when appending has reached the end with no items, and shown
            // once any item exists; in other states, such as a first load still running with zero
            // items, the visibility stays unchanged. For example, a first load that ends with zero
            // items and endOfPaginationReached = true sets the card to GONE.
            addLoadStateListener { loadState ->
                if (loadState.append.endOfPaginationReached && itemCount < 1) {
                    with(binding.cardViewVocabularyDecomposition) {
                        visibility = View.GONE
                    }
                } else {
                    if (itemCount > 0) {
                        with(binding.cardViewVocabularyDecomposition) {
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        with(binding.recyclerViewVocabularyDecomposition) {
            layoutManager = LinearLayoutManager(requireContext())
            // The footer adapter shows the append load state below the decomposition rows.
            adapter = decompositionAdapter.withLoadStateFooter(LoadingStateAdapter())
            isNestedScrollingEnabled = false
        }
    }

    companion object {

        /**
         * A companion constant with the value 0, reachable without an instance of the fragment.
         */
        const val DEFAULT_VALUE = 0
    }
}
