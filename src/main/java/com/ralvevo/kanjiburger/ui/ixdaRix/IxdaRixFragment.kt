/*
 * Shows a swipeable pager of kana cards with a horizontal slider of romaji labels beneath it, and
 * keeps the two in step. On creation the view model takes the kana type from the navigation
 * arguments and publishes the cards. It then loads them from the cache when the device is online,
 * or checks offline availability when it is not. Each emission of the card LiveData retitles the
 * toolbar, diffs the pager's list and refills the slider. PageSyncCallback scrolls the slider to
 * the pager's page when a scroll comes to rest, and SliderSelectionListener moves the pager to the
 * slider's selection. The toolbar menu opens the writing helper or flips between hiragana and
 * katakana, and one ExoPlayer plays every card's sound.
 */
package com.ralvevo.kanjiburger.ui.ixdaRix

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.components.sliderLabel.SliderLabelLayoutManager
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import databinding.RowCellBinding
import ixdarix.IxdaRixAdapter
import ixdarix.IxdaRixDiffCallback
import ixdarix.IxdaRixFragmentArgs
import ixdarix.IxdaRixViewModel
import ixdarix.ScrollToClickedItemListener
import navigation.findNavController
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import slider.KanaSliderAdapter
import app.ui.window.SystemBarsStyle
import utils.ConnectivityUtils
import utils.DisplayUtils

class IxdaRixFragment : BaseFragment() {

    companion object {
        /**
         * Page used when the card LiveData holds no list at the time a romaji target is applied.
         */
        const val INITIAL_POSITION = 0
    }

    // ------ Variables -----------

    lateinit var binding: RowCellBinding
    private val viewModel: IxdaRixViewModel by viewModel()
    private val navArgs: IxdaRixFragmentArgs by navArgs()
    private val pagerAdapter = IxdaRixAdapter()
    private val sliderAdapter = KanaSliderAdapter()
    /**
     * Public so SliderSelectionListener can detach and reattach this same instance; unregistering
     * only matches the exact object that was registered.
     */
    val pageCallback = PageSyncCallback()
    /**
     * Built on the first sound tap with the fragment's context; released in onDestroy.
     * (ExoPlayer 2.14's ExoPlayer.Builder takes the renderers; SimpleExoPlayer.Builder brings the
     * default ones.)
     */
    private val player: ExoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext()).build()
    }

    // --------- Override Functions ----------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before publishCards, in the same order the menu switch uses when it flips the type.
        viewModel.kanaType = navArgs.kanaType
        viewModel.publishCards()

        // Online, cards are loaded with StoreType.CACHE; offline, the view model is only asked to
        // check offline availability.
        if (ConnectivityUtils.isConnected(requireContext())) {
            viewModel.loadCards(StoreType.CACHE)
        } else {
            viewModel.checkOfflineAvailable()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Transparent statusBar
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)

        val view = inflater.inflate(R.layout.fragment_kana_card, container, false)
        // Kept in a lateinit field read by PageSyncCallback and SliderSelectionListener, so it
        // must be bound before onViewCreated registers them.
        binding = RowCellBinding.bind(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onDestroyView() {
        // Runs before super so the pager and slider let go of the callback and adapters; these
        // fields live as long as the fragment and are attached again in the next onViewCreated.
        binding.viewpagerKana.unregisterOnPageChangeCallback(pageCallback)
        binding.viewpagerKana.adapter = null
        binding.recyclerViewKanaSlider.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The pager's page is stored in the view model as pendingLoads and put back in onResume,
        // e.g. page 12 before going to the background is shown again on return.
        viewModel.pendingLoads = binding.viewpagerKana.currentItem
    }

    override fun onResume() {
        super.onResume()
        binding.viewpagerKana.currentItem = viewModel.pendingLoads
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Setups
            with(materialToolbarIxdaRix) {
                tintToolbar(this, R.color.colorFontWhite)
                setNavigationOnClickListener { requireActivity().onBackPressed() }
                setOnMenuItemClickListener {
                    if (it.itemId == R.id.menu_kana_card_write_helper) {
                        // writeHelperArgs builds the destination's arguments from the card at the
                        // pager's current page.
                        navigate(findNavController(this@IxdaRixFragment), IxdaRixFragmentDirections.actionIxdaRixFragmentToWriteHelperFragment(pagerAdapter.writeHelperArgs(viewpagerKana.currentItem)))
                        true
                    } else if (it.itemId == R.id.menu_kana_card_switch) {
                        // The kana card menu's switch (CallbackAdapter kind 8, left out with its library code).
                        viewModel.kanaType = when (viewModel.kanaType) {
                            KanaType.HIRAGANA -> KanaType.KATAKANA
                            KanaType.KATAKANA -> KanaType.HIRAGANA
                        }
                        // Republishing makes the cards observer retitle the toolbar and diff the
                        // pager over to the other script.
                        viewModel.publishCards()
                        true
                    } else {
                        false
                    }
                }
            }

            pagerAdapter.onSoundClick = {
                player.apply {
                    // Every tap replaces the media source and prepares again before playing, so a
                    // tap during playback starts the new sound.
                    setMediaSource(it)
                    prepare()
                    play()
                }
            }

            pagerAdapter.onWriteHelperClick = {
                val directions =
                    IxdaRixFragmentDirections.actionIxdaRixFragmentToWriteHelperFragment(
                        selectedKanaRomaji = it
                    )
                navigate(findNavController(this@IxdaRixFragment), directions)
            }

            // Setups
            with(viewpagerKana) {
                adapter = pagerAdapter
                registerOnPageChangeCallback(pageCallback)
            }

            // Slider setups

            // Obtain screen size
            val displayMetrics = DisplayMetrics()
            requireContext().run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From API 30 the context's display gives the real full-screen metrics; older
                    // levels use the deprecated WindowManager default display.
                    display?.getRealMetrics(displayMetrics)
                } else {
                    @Suppress("DEPRECATION")
                    val windowManager =
                        getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    @Suppress("DEPRECATION")
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                }
            }
            // Half the screen width minus half of 30dp leaves 30dp of content width between the
            // paddings, e.g. 1080px at density 3: 540 - 90/2 = 495px per side, leaving 90px.
            val padding = displayMetrics.widthPixels / 2 -
                    DisplayUtils.dpToPx(requireContext(), 30) / 2

            val sliderLabelLayout = SliderLabelLayoutManager(requireContext())
            // Selections made by scrolling the slider reach the pager through this listener.
            sliderLabelLayout.listener = SliderSelectionListener(this@IxdaRixFragment)

            with(recyclerViewKanaSlider) {
                layoutManager = sliderLabelLayout
                setPadding(padding, 0, padding, 0)
            }

            sliderAdapter.listener = ScrollToClickedItemListener(this@IxdaRixFragment)
            recyclerViewKanaSlider.adapter = sliderAdapter
        }

        // Observers setups

        // Error
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Closing the error dialog runs OnBackPressedAction, which leaves this screen.
            activityListener?.showError(it, R.string.dialog_close, OnBackPressedAction(this))
        }

        // Cards
        viewModel.hiraganaCardsLiveData.observe(viewLifecycleOwner) {
            with(binding) {
                // The title follows the view model's current kana type, not the list itself.
                materialToolbarIxdaRix.title = when (viewModel.kanaType) {
                    KanaType.HIRAGANA -> getString(R.string.toolbar_title_hiragana)
                    KanaType.KATAKANA -> getString(R.string.toolbar_title_katakana)
                }

                val oldList = pagerAdapter.items
                val newList = it.map { card -> card.copy() }
                // The diff is taken while the adapter's list still holds the old cards; only then
                // is that same list cleared and refilled, so its contents match the dispatched
                // changes.
                DiffUtil.calculateDiff(IxdaRixDiffCallback(oldList, newList))
                    .dispatchUpdatesTo(pagerAdapter)

                oldList.clear()
                oldList.addAll(newList)
                // -1 is ViewPager2's default limit; with cards, every page is kept offscreen, e.g.
                // 46 cards give a limit of 46.
                viewpagerKana.offscreenPageLimit = if (it.isEmpty()) -1 else it.size

                val sliderOldList = sliderAdapter.items
                // The slider holds only each card's romaji, in pager order, so a slider position
                // equals a pager page.
                val sliderNewList = it.map { kana -> kana.card.romaji }

                sliderOldList.clear()
                sliderOldList.addAll(sliderNewList)
                // The slider is refreshed as a whole, without a diff.
                sliderAdapter.notifyDataSetChanged()
            }

            navArgs.kanaRomaji?.let { navArgsRomaji ->
                binding.viewpagerKana.currentItem = viewModel.hiraganaCardsLiveData.value?.indexOfFirst {
                    it.card.romaji == navArgsRomaji
                } ?: INITIAL_POSITION
            }
        }
    }

    // ---------- Inner Classes ----------

    inner class PageSyncCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when(state) {
                // Only the idle state is handled: once a swipe or programmatic scroll settles, the
                // slider smooth-scrolls to the pager's page.
                ViewPager2.SCROLL_STATE_IDLE -> {
                    binding.recyclerViewKanaSlider.smoothScrollToPosition(binding.viewpagerKana.currentItem)
                }
            }
        }
    }

}
