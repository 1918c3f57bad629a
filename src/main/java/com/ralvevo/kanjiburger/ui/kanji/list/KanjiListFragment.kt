/*
 * Shows a paged kanji list for the difficulty in the navigation arguments, either as a
 * three-column grid or as one-column rows, and keeps the chosen layout in a preference store. On
 * tablets the list pages from the cache, but difficulties above value 1 first check purchases and
 * send unpaid users to a purchase screen, whose result this screen listens for. On other devices
 * the view model is asked whether the list is stored offline, and the list loads locally if it is.
 * Every load goes through loadList, while the adapter's mediator refresh state decides whether the
 * list, a loader animation or a retry button is visible.
 */
package com.ralvevo.kanjiburger.ui.kanji.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.app.databinding.FragmentKanjiListBinding
import com.ralvevo.kanjiburger.data.local.preferences.KanjiListLayoutPreference
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.data.model.enumeration.UIRecyclerviewLayout
import com.ralvevo.kanjiburger.ui.components.dialog.error.ErrorDialogFragment
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import app.repository.KanjiListLayoutStore
import app.kanji.paging.CacheRefreshAction
import app.kanji.paging.KanjiListAdapter
import app.kanji.paging.KanjiListFragmentArgs
import app.kanji.paging.KanjiListViewModel
import app.kanji.paging.KanjiLoadStateAdapter
import app.ui.window.SystemBarsStyle
import app.ui.window.withFooter
import app.device.DeviceType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class KanjiListFragment(
) : BaseFragment() {

    /**
     * Supplies the paging flows, offline availability, image cards and errors, and is scoped by
     * the Koin viewModel delegate to this fragment.
     */
    private val viewModel by viewModel<KanjiListViewModel>()

    /**
     * Only difficulty is read: it picks the list to page and, on tablets, whether a purchase check
     * is needed.
     */
    val args: KanjiListFragmentArgs by navArgs()
    /**
     * Read on view creation and on every start to restore the layout, and rewritten by
     * setLayoutMode on each layout change.
     */
    private val preferenceStore: KanjiListLayoutStore by inject()

    private lateinit var binding: FragmentKanjiListBinding

    // Set once the unpaid list has opened the purchase screen (the fragment outlives its view).
    private var purchaseOpened = false

    /**
     * Its spanCount is the only record of the current layout, 3 for grid and 1 for row, and the
     * menu handler reads it to decide which way to toggle.
     */
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var adapter: KanjiListAdapter
    /**
     * Holds the running paging collection, so a new load cancels the old one instead of two flows
     * submitting to the adapter.
     */
    private var loadJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // A denied purchase result leaves this screen rather than showing a list that cannot load.
        // It arrives while the fragment manager brings this screen back, so the pop is queued
        // (a back press run there throws).
        setFragmentResultListener("PurchaseKey") { _, result ->
            if (!result.getBoolean("isGranted")) {
                findNavController().popBackStack()
            }
        }

        binding = FragmentKanjiListBinding.inflate(inflater, container, false)
        // Dims the status bar and asks the host activity for dark system bars; with no activity
        // listener, only the color changes.
        requireActivity().window.statusBarColor = resources.getColor(R.color.colorDimGrey, null)
        activityListener?.setSystemBarsStyle(SystemBarsStyle.DARK)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Applied here as well as in onViewCreated, so a restart, such as coming back from another
        // screen, restores the saved layout; with no saved preference the current span count
        // stays.
        val kanjiListLayoutPreference = preferenceStore.kanjiListLayout

        kanjiListLayoutPreference?.let { preference ->

            val menuItem = binding.materialToolbarKanjiList.menu.getItem(0)

            // GRID passes 1, giving three columns and the title "list"; ROW passes 3, which falls
            // to the else branch, giving one column and the title "grid". Each call also saves the
            // same preference again.
            when (preference.layout) {
                UIRecyclerviewLayout.GRID -> setLayoutMode(
                    1, menuItem
                )
                UIRecyclerviewLayout.ROW -> setLayoutMode(
                    3, menuItem
                )
                null -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Starts at three columns, which the saved preference below may change to one before the
        // RecyclerView receives the layout manager.
        layoutManager = GridLayoutManager(requireContext(), 3)
        // The adapter gets the layout manager and a callback that forwards each card's image URI
        // and store type to the view model.
        adapter =
            KanjiListAdapter(layoutManager, { imageCardUri: String, storeType: StoreType ->
                viewModel.fetchImageCard(imageCardUri, storeType)
            })

        // Only the remote mediator's refresh state is read: not loading shows the list, loading
        // shows the animation, and an error shows the retry button, so at most one of the three is
        // visible.
        adapter.addLoadStateListener { loadState: CombinedLoadStates ->

            binding.recyclerViewKanjiList.isVisible =
                loadState.mediator?.refresh is LoadState.NotLoading
            binding.lottieAnimationViewKanjiListLoader.isVisible =
                loadState.mediator?.refresh is LoadState.Loading
            binding.retryButtonKanjiList.isVisible = loadState.mediator?.refresh is LoadState.Error
        }

        val kanjiListLayoutPreference = preferenceStore.kanjiListLayout

        kanjiListLayoutPreference?.let { preference ->

            val menuItem = binding.materialToolbarKanjiList.menu.getItem(0)

            when (preference.layout) {
                UIRecyclerviewLayout.GRID -> setLayoutMode(
                    1, menuItem
                )
                UIRecyclerviewLayout.ROW -> setLayoutMode(
                    3, menuItem
                )
                null -> {}
            }
        }

        binding.recyclerViewKanjiList.layoutManager = layoutManager
        // The footer adapter shows append load states below the kanji items.
        binding.recyclerViewKanjiList.adapter =
            adapter.withFooter(KanjiLoadStateAdapter())

        // On the non-tablet path, the answer to checkOfflineAvailability arrives here, and only a
        // true answer loads the list from local storage.
        viewModel.offlineAvailable.observe(viewLifecycleOwner, { isAvailable: Boolean ->
            if (isAvailable) loadList(args.difficulty, StoreType.LOCAL)
        })

        // Fetch kanji list from cache, or check whether it is available offline
        if (DeviceType.isTablet(requireContext())) {
            // A difficulty value of 1 or less pages from the cache without a purchase check.
            when (args.difficulty.toValue() <= 1) {
                true -> loadList(args.difficulty, StoreType.CACHE)
                false -> {

                    // Runs for every purchase state the billing listener emits, including the one
                    // seen after returning from the purchase screen.
                    val purchaseObserver = Observer<Boolean> {
                        if (it) {
                            loadList(args.difficulty, StoreType.CACHE)
                        } else if (purchaseOpened) {
                            // Back from it ungranted, system back too (it sends no result): leave
                            // as a denied result does; a no-op once that result's listener popped.
                            findNavController().popBackStack(R.id.kanjiListFragment, true)
                        } else {
                            // Unpaid: the purchase screen, whose result reaches the PurchaseKey
                            // listener; granted, this observer runs again and loads the list.
                            purchaseOpened = true
                            findNavController().navigate(R.id.action_kanjiListFragment_to_purchaseFragment)
                        }
                    }

                    // The same observer is given to the billing listener and then attached, for
                    // the view's lifetime, to the LiveData it returns; with no billing listener
                    // nothing is observed.
                    billingListener?.observePurchases(purchaseObserver)
                        ?.observe(viewLifecycleOwner, purchaseObserver)
                }
            }
        } else {

            // The result comes back through offlineAvailable, observed above.
            viewModel.checkOfflineAvailability(difficulty = args.difficulty)
        }

        // Shown only when the mediator's refresh fails, which only the cache path fetches.
        binding.retryButtonKanjiList.setOnClickListener { CacheRefreshAction(this)() }

        binding.materialToolbarKanjiList.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.materialToolbarKanjiList.setOnMenuItemClickListener { menuItem ->

            when (menuItem.itemId) {
                R.id.layout -> {
                    // The span count is matched against each enum's value, and that enum's ordinal
                    // becomes setLayoutMode's argument, where 1 selects the grid and anything else
                    // the rows; a span count matching neither leaves the layout unchanged.
                    when (layoutManager.spanCount) {
                        UIRecyclerviewLayout.GRID.value -> setLayoutMode(
                            UIRecyclerviewLayout.GRID.ordinal, menuItem
                        )
                        UIRecyclerviewLayout.ROW.value -> setLayoutMode(
                            UIRecyclerviewLayout.ROW.ordinal, menuItem
                        )
                    }
                    true
                }
                else -> false
            }
        }

        // Each emitted error builds a new dialog with the close label and shows it on the parent
        // fragment manager.
        viewModel.error.observe(viewLifecycleOwner, { error ->

            ErrorDialogFragment(
                R.string.dialog_close,
                error
            ).apply {
                this.dismissListener = KanjiListBackPressedAction(
                    fragment = this@KanjiListFragment
                )
                // DialogFragment.isCancelable false stops back presses and outside touches from
                // cancelling the dialog, so it closes through its own action, which runs the
                // back-pressed listener.
                this.isCancelable = false
                this.dialog?.setCanceledOnTouchOutside(false)

            }.show(parentFragmentManager, "ErrorDialog")
        })
    }

    /**
     * Runs in the view lifecycle scope, so collection stops when the view is destroyed; it is
     * called by the offline path, the cache path, and each true purchase emission.
     */
    fun loadList(difficulty: Difficulty, type: StoreType) {

        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {

            // collectLatest abandons work on an older PagingData as soon as a newer one is
            // emitted.
            viewModel.allKanjiList(difficulty, type).collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    // 1 switches to the grid layout, any other value to the row layout
    private fun setLayoutMode(layoutInt: Int, item: MenuItem) {

        when (layoutInt) {
            1 -> {
                // For the grid, the menu item offers the list layout through its title and icon.
                layoutManager.spanCount = 3
                item.title = "list"
                item.icon = ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_material_baseline_view_list_24dp, null
                )
                preferenceStore.saveKanjiListLayout(
                    KanjiListLayoutPreference(
                        layout = UIRecyclerviewLayout.GRID
                    )
                )
            }
            else -> {
                // For the rows, the menu item offers the grid layout instead.
                layoutManager.spanCount = 1
                item.title = "grid"
                item.icon = ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_material_baseline_view_module_24dp, null
                )
                preferenceStore.saveKanjiListLayout(
                    KanjiListLayoutPreference(
                        layout = UIRecyclerviewLayout.ROW
                    )
                )
            }
        }
    }
}
