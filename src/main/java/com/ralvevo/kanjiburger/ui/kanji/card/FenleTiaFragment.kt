/*
 * Shows one kanji card, themed throughout by the colour passed in the navigation arguments.
 * onCreateView picks the data source: it loads the card from cache when the device is online and
 * is either a tablet or lacks the level's enabled pack, and otherwise asks the view model whether
 * the card is available offline. When the card payload arrives, the texts are filled in and the
 * SVG image is loaded, and either image outcome calls showKanjiDetails. That method sets the
 * write-helper menu item, observes the personal note and streams paged vocabulary into the list.
 * LiveData delivers only once the view lifecycle is started, which is after onViewCreated has
 * built the adapters the observer uses.
 */
package com.ralvevo.kanjiburger.ui.kanji.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import app.ui.window.SystemBarsStyle
import common.withFooter
import databinding.FragmentKanjiCardBinding
import app.data.model.KanjiPersonalNote
import app.fenletia.FenleTiaFragmentArgs
import app.fenletia.FenleTiaViewModel
import app.device.DeviceType
import fenletia.PronunciationAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.DefaultLoadStateAdapter
import model.ActionPayload
import app.fenletia.ApplyThemeAction
import app.fenletia.LoadKanjiDataAction
import com.ralvevo.kanjiburger.ui.components.dialog.kanjiPeronnalNote.KanjiPersonalNoteDialogFragment
import network.NetworkState
import org.koin.androidx.viewmodel.ext.android.viewModel

class FenleTiaFragment : BaseFragment() {

    private lateinit var binding: FragmentKanjiCardBinding
    internal val viewModel: FenleTiaViewModel by viewModel()
    internal val args: FenleTiaFragmentArgs by navArgs()
    private lateinit var pronunciationAdapter: PronunciationAdapter
    private lateinit var vocabularyAdapter: FenleTiaAdapter
    /**
     * Built lazily on first use through requireContext, so it must first be touched while the
     * fragment is attached; one player serves every pronunciation click.
     */
    private val player: ExoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentKanjiCardBinding.inflate(inflater, container, false)

        // A light card colour gets the LIGHT bar style and any other colour gets DARK, keeping bar
        // content readable against the card.
        if (args.color.isLight()) {
            activityListener?.onPurchaseSuccess(SystemBarsStyle.LIGHT)
        } else {
            activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)
        }

        // Observe for kanji-card data
        viewModel.card.observe(viewLifecycleOwner) { payload ->
            GlideToVectorYou.init()
                .with(requireContext())
                .withListener(object : GlideToVectorYouListener {
                    override fun onLoadFailed() {
                        showKanjiDetails(payload)
                    }

                    override fun onResourceReady() {
                        showKanjiDetails(payload)
                    }
                })
                .load(payload.image, binding.imageViewFenleTia)

            // Toolbar menu interactions
            binding.materialToolbarFenleTia.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.menu_kanji_card_writehelper) {
                    // writeHelper is asserted non-null here because showKanjiDetails makes this
                    // item visible only when it is non-null.
                    findNavController().navigate(
                        FenleTiaFragmentDirections.actionFenleTiaFragmentToWriteHelperFragment(
                            payload.card.writeHelper!!, payload.card.colorCard, payload.storeType
                        )
                    )
                    // Returning true marks the click as handled, while false in the final branch
                    // leaves unknown items to other handlers.
                    true
                } else if (menuItem.itemId == R.id.menu_kanji_card_note) {
                    // The note dialog as the card's menu handler opens it: the note is reloaded
                    // after a save, and the theme is applied again once the dialog closes.
                    KanjiPersonalNoteDialogFragment(payload.card, viewModel.note.value).apply {
                        onPersonalNoteUpdated = LoadKanjiDataAction(this@FenleTiaFragment)
                        onPersonalNoteDismissed = ApplyThemeAction(this@FenleTiaFragment)
                    }.show(parentFragmentManager, "personalNoteDialog")
                    true
                } else {
                    false
                }
            }
            binding.textViewFenleTiaKanji.text = payload.card.kanji
            binding.textViewFenleTiaTranslation.text = payload.content.translation
            binding.textViewFenleTiaExplanation.text = payload.content.explanation
            binding.cardViewFenleTiaBasic.visibility = View.VISIBLE

            // Kanji pronunciations
            if (payload.pronunciations.isNotEmpty()) {
                // The adapter's own list is cleared and refilled in place, and since every row may
                // change, the whole data set is reported as changed.
                pronunciationAdapter.pronunciations.apply {
                    clear()
                    addAll(payload.pronunciations)
                }
                pronunciationAdapter.notifyDataSetChanged()
                binding.cardViewFenleTiaPronunciation.visibility = View.VISIBLE
            }

            // Show the explanation card only when there is an explanation
            if (payload.content.explanation.isNotEmpty()) {
                binding.cardViewFenleTiaExplanation.visibility = View.VISIBLE
            }

            // Personal note
            viewModel.note.observe(viewLifecycleOwner) { displayNote(it) }
        }

        // Load kanji-card data from cache
        // (a phone reads a level whose pack is enabled from that pack, as its kanji list does)
        if (NetworkState.isOnline(requireContext()) && (DeviceType.isTablet(requireContext()) || !viewModel.offlineRepository.isPackEnabled(args.difficulty.toKanjiFeature()))) {
            viewModel.loadFenleTia(args.cardIdentifier, StoreType.CACHE)
        }

        // Otherwise check whether the kanji-card is available offline
        else {
            viewModel.checkOfflineAvailable(args.cardIdentifier, args.difficulty)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set status-bar and bar-background color for the card's color theme
        requireActivity().window.statusBarColor =
            resources.getColor(args.color.getResourceColor(), null)
        // The same colour resource is set on the root and on both toolbar layers so that they read
        // as one surface.
        binding.root.setBackgroundResource(args.color.getResourceColor())
        binding.materialToolbarFenleTia.setBackgroundResource(args.color.getResourceColor())
        binding.collapsingToolbarLayoutFenleTia.setBackgroundResource(args.color.getResourceColor())

        // Toolbar icon color for the card's color theme
        if (args.color.isLight()) {
            // Dark icons are used on light cards and white icons on dark ones.
            tintToolbar(binding.materialToolbarFenleTia, R.color.colorFontBlack)
        } else {
            tintToolbar(binding.materialToolbarFenleTia, R.color.colorFontWhite)
        }

        binding.materialToolbarFenleTia.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Pronunciation list; a click plays the audio source
        pronunciationAdapter = PronunciationAdapter(args.color) { source ->
            player.setMediaSource(source)
            player.prepare()
            player.play()
        }
        binding.recyclerViewFenleTiaPronunciation.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = pronunciationAdapter
            isNestedScrollingEnabled = false
        }

        // Vocabulary list (paged)
        vocabularyAdapter = FenleTiaAdapter(args.color).apply {
            // Worked cases: when append has ended with 0 items the card is hidden, and with 2 or
            // more items it is shown; with exactly 1 item neither branch runs, so visibility stays
            // as it was.
            addLoadStateListener { loadState ->
                if (loadState.append.endOfPaginationReached &&
                    vocabularyAdapter.itemCount < 1) {
                    binding.cardViewFenleTiaVocabulary.visibility = View.GONE
                } else if (vocabularyAdapter.itemCount > 1) {
                    binding.cardViewFenleTiaVocabulary.visibility = View.VISIBLE
                }
            }
        }
        binding.recyclerViewFenleTiaVocabulary.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The paged vocabulary adapter is combined with a DefaultLoadStateAdapter through
            // withFooter, so load progress appears after the items.
            adapter = withFooter(vocabularyAdapter, DefaultLoadStateAdapter())
            isNestedScrollingEnabled = false
        }

        // Option to return to kanji-list-fragment
        val kanjiListOnBackStack = try {
            findNavController().getBackStackEntry(R.id.kanjiListFragment)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
        // The kanji list takes priority: the dictionary shortcut is looked for only when no kanji
        // list is on the stack.
        if (kanjiListOnBackStack) {
            binding.cardViewFenleTiaReturnList.visibility = View.VISIBLE
            binding.cardViewFenleTiaReturnList.setOnClickListener {
                // Passing false pops every entry above the kanji list but keeps the list itself as
                // the visible destination.
                findNavController().popBackStack(R.id.kanjiListFragment, false)
            }
        }

        // Option to return to dictionary-fragment
        else {
            val dictionaryOnBackStack = try {
                findNavController().getBackStackEntry(R.id.dictionaryFragment)
                true
            } catch (e: IllegalArgumentException) {
                false
            }
            if (dictionaryOnBackStack) {
                binding.cardViewFenleTiaReturnDictionary.visibility = View.VISIBLE
                binding.cardViewFenleTiaReturnDictionary.setOnClickListener {
                    findNavController().popBackStack(R.id.dictionaryFragment, false)
                }
                // On a light card the card colour would barely show against its background, so the
                // icon is tinted gray instead.
                val color = if (args.color.isLight())
                    requireContext().resources.getColor(R.color.colorFontGray, null)
                else
                    requireContext().resources.getColor(args.color.getResourceColor(), null)
                binding.imageViewFenleTiaReturnDictionary.setColorFilter(color)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released together with the fragment.
        player.release()
    }

    // Shown once the kanji image has been handled
    private fun showKanjiDetails(payload: ActionPayload) {
        // findItem returns null if the inflated menu lacks this id; otherwise the item shows only
        // when writeHelper exists.
        binding.materialToolbarFenleTia.menu.findItem(R.id.menu_kanji_card_writehelper)
            ?.isVisible = payload.card.writeHelper != null

        if (payload.pronunciations.isNotEmpty()) {
            binding.cardViewFenleTiaPronunciation.visibility = View.VISIBLE
        }

        if (payload.content.explanation.isNotEmpty()) {
            binding.cardViewFenleTiaExplanation.visibility = View.VISIBLE
        }

        viewModel.note.observe(viewLifecycleOwner) { displayNote(it) }

        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed
        // even though the player lives until onDestroy.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData as soon as newer paging data arrives
            // for this card's uuid.
            viewModel.vocabularies(payload.card.uuid).collectLatest { pagingData ->
                vocabularyAdapter.submitData(pagingData)
            }
        }
    }

    /**
     * A null note hides the note card, so a note that is gone after reloading disappears from the
     * screen.
     */
    private fun displayNote(note: KanjiPersonalNote?) {
        if (note != null) {
            binding.textViewFenleTiaNote.text = note.note
            binding.cardViewFenleTiaNote.visibility = View.VISIBLE
        } else {
            binding.cardViewFenleTiaNote.visibility = View.GONE
        }
    }
}
