/*
 * Shows one row per kanji difficulty with its card count, and shows an error dialog that leaves
 * the screen when loading fails. onCreateView inflates the layout, looks up four required views
 * and wraps them in the binding that onViewCreated then uses, so it must run first. onViewCreated
 * attaches an empty adapter, subscribes to the view model's errors and kanjiCounts, and only then
 * starts loading: a cache load when the network is available, otherwise the offline check. Each
 * kanjiCounts emission replaces the whole list.
 */
package com.ralvevo.kanjiburger.ui.kanji.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.components.dialog.error.ErrorDialogFragment
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import databinding.RowCellBinding
import network.NetworkChecker
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.window.SystemBarsStyle
import app.callaria.CallaRiaAdapter
import app.callaria.CallaRiaItem
import app.callaria.CallaRiaViewModel
import app.callaria.checkOfflineIsAvailable

class CallaRiaFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val viewModel by viewModel<CallaRiaViewModel>()

    private lateinit var binding: RowCellBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_kanji_menu, container, false)

        // Bind the views of the layout, failing when one of them is missing
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
        // Each lookup throws a NullPointerException naming the missing resource, so a layout that
        // lacks a view fails here instead of later.
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBarLayout_kanji_menu)
            ?: throw missingView(R.id.appBarLayout_kanji_menu)
        val imageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageView_kanji_menu)
            ?: throw missingView(R.id.imageView_kanji_menu)
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.materialToolbar_kanji_menu)
            ?: throw missingView(R.id.materialToolbar_kanji_menu)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerView_kanji_menu_list)
            ?: throw missingView(R.id.recyclerView_kanji_menu_list)

        // The root cast throws if the layout root is not a ConstraintLayout.
        binding = RowCellBinding(
            rootView as ConstraintLayout,
            appBarLayout,
            imageView,
            toolbar,
            recyclerView
        )

        // Change status bar color
        requireActivity().window.statusBarColor =
            resources.getColor(R.color.colorBlackBoard, null)

        val activityListener = activityListener
        // The safe call skips the notification when no listener is attached.
        activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set listeners
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Set before the observers so the kanjiCounts observer can cast the adapter back to
        // CallaRiaAdapter.
        recyclerView.adapter = CallaRiaAdapter()

        // Handle errors
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            // Show error
            val errorDialogFragment = ErrorDialogFragment(
                R.string.dialog_close,
                error
            ).apply {
                // Dismissing the dialog presses back, which leaves this screen.
                dismissListener = CallaRiaBackPressedAction(this@CallaRiaFragment)
                // Not cancelable, so the dialog closes only through its button and the back action
                // above always runs.
                isCancelable = false
            }
            errorDialogFragment
                .dialog
                ?.setCanceledOnTouchOutside(false)

            // Show dialog
            errorDialogFragment.show(parentFragmentManager, "ErrorDialog")
        }

        // Fill the list with the kanji count of each level
        viewModel.kanjiCounts.observe(viewLifecycleOwner) { counts ->
            val adapter = binding.recyclerView.adapter as CallaRiaAdapter

            // Each count becomes one row. For example, a count of 120 gives "120" followed by the
            // kanji_menu_card string as the second line.
            val items = counts.mapTo(mutableListOf()) {
                val level = getString(R.string.kanji_menu_level)
                val jlptLevel = it.difficulty.toJLPTLevel()
                val readableDifficulty = context?.let { c ->
                    c.resources.getString(it.difficulty.toReadableLevelId())
                }
                val textContent = "$level ${jlptLevel} - $readableDifficulty"
                val kanjiQuantity = "${it.count}"
                val kanjiCount = getString(R.string.kanji_menu_card)
                val textKanjiCount = "${kanjiQuantity} ${kanjiCount}"
                // The when has no else branch, so a new Difficulty value needs an icon here before
                // this compiles.
                val res = when(it.difficulty) {
                    Difficulty.CASUAL -> R.drawable.ic_burger_kanji_level_very_low
                    Difficulty.EASY -> R.drawable.ic_burger_kanji_level_low
                    Difficulty.NORMAL -> R.drawable.ic_burger_kanji_level_normal
                    Difficulty.HARD -> R.drawable.ic_burger_kanji_level_high
                    Difficulty.EXTREM -> R.drawable.ic_burger_kanji_level_very_high
                }

                CallaRiaItem(textContent, textKanjiCount, it.difficulty, res)
            }

            // Clearing before adding keeps repeated emissions from duplicating rows.
            adapter.items.apply {
                clear()
                addAll(items)
            }
            // The whole list is refreshed because every item may have changed.
            adapter.notifyDataSetChanged()
        }

        // Load the menu depending on the network availability
        if(NetworkChecker.isAvailable(requireContext())) {
            // Results arrive through the kanjiCounts and errors observers registered above.
            viewModel.loadCallaRia(StoreType.CACHE)
        } else {
            // Offline, loadCallaRia is not called here; only the offline check runs.
            viewModel.checkOfflineIsAvailable()
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
