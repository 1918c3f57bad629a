/*
 * Hosts a paged vocabulary search screen whose results can come from a cache or a local store.
 * onCreateView looks up the required child views and groups them into the binding, and
 * onViewCreated then wires the toolbar, the list adapter and the search field listeners to it.
 * Search input goes through onSearchSubmitted, which normalises the text and calls search. search
 * chooses a StoreType from connectivity and enabled packs, cancels the previous job and streams
 * Pager output into the adapter. The binding must be assigned in onCreateView before onViewCreated
 * or onResume read it.
 */
package com.ralvevo.kanjiburger.ui.dictionary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.gms.internal.firebase_auth_api.g_2
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.components.dialog.error.ErrorDialogFragment
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import dictionary.DictionaryAdapter
import dictionary.DictionaryRemoteMediator
import dictionary.DictionaryViewModel
import dictionary.InitSearchCoroutine
import dictionary.LoadStateLambda
import dictionary.SearchEditorActionListener
import dictionary.SearchKeyListener
import dictionary.SearchTextWatcher
import dictionary.VocabularyQuery
import dictionary.VocabularyStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.LoadStateFooterAdapter
import network.NetworkStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.window.SystemBarsStyle
import java.util.Locale

class DictionaryFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: g_2
    lateinit var adapter: DictionaryAdapter

    val viewModel: DictionaryViewModel by viewModel()

    /**
     * Holds the running result collection so that the next search can cancel it; it is null until
     * the first search starts.
     */
    var searchJob: Job? = null
    /**
     * Overwritten on each successful search; when search aborts with the offline dialog, the
     * previous value stays.
     */
    var storeType: StoreType = StoreType.CACHE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().window.setStatusBarColor(resources.getColor(R.color.colorIndianRed, null))
        activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)

        val view = inflater.inflate(R.layout.fragment_dictionary, container, false)

        val appBar = view.requireChild<AppBarLayout>(R.id.appBarLayout_kanji_list)
        val search = view.requireChild<EditText>(R.id.editText_dictionary_search)
        val searchClear = view.requireChild<ImageButton>(R.id.imageButton_dictionary_search_clear)
        val searchIcon = view.requireChild<ImageView>(R.id.imageView_dictionary_search_icon)
        val lottie = view.requireChild<LottieAnimationView>(R.id.lottieAnimationView_dictionary_loader)
        val toolbar = view.requireChild<MaterialToolbar>(R.id.materialToolbar_dictionary)
        val list = view.requireChild<RecyclerView>(R.id.recyclerView_dictionary_list)
        val retry = view.requireChild<Button>(R.id.retry_button_dictionary_list)
        // Throws ClassCastException if the layout root is not a LinearLayout.
        val root = view as LinearLayout

        binding = g_2(root, appBar, search, searchClear, searchIcon, lottie, toolbar, list, retry)

        return binding.a as LinearLayout
    }

    // Finds a required child view, failing the same way a generated view binding does.
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onResume() {
        super.onResume()
        // Reruns the search with whatever text is in the field, so the list is rebuilt each time
        // the fragment resumes, and then jumps back to the first item.
        onSearchSubmitted()
        (binding.B as RecyclerView).scrollToPosition(INITIAL_INDEX)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.A.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Load-state changes are reported to LoadStateLambda, which is given this fragment, and
        // the footer shows the load state of appended pages.
        adapter = DictionaryAdapter(ColorCard.INDIAN_RED)
        adapter.addLoadStateListener(LoadStateLambda(this))
        (binding.B as RecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DictionaryFragment.adapter.withLoadStateFooter(LoadStateFooterAdapter())
            itemAnimator = DefaultItemAnimator()
        }
        (binding.C as Button).setOnClickListener {
            // Restarts the search from the current text before asking the adapter to retry its
            // failed loads.
            this@DictionaryFragment.onSearchSubmitted()
            adapter.retry()
        }

        (binding.g as EditText).setOnEditorActionListener(SearchEditorActionListener(this))
        (binding.g as EditText).setOnKeyListener(SearchKeyListener(this))
        (binding.r as ImageButton).setOnClickListener {
            (binding.g as EditText).setText("")
            // The field is emptied first, so onSearchSubmitted sees a blank query and calls
            // search(null).
            this.onSearchSubmitted()
        }
        (binding.g as EditText).addTextChangedListener(SearchTextWatcher(this))

        // Runs inside lifecycleScope, so it is cancelled together with the fragment's lifecycle.
        lifecycleScope.launch(block = InitSearchCoroutine(this))
    }

    @OptIn(ExperimentalPagingApi::class)
    fun search(query: String?) {
        // Cancelled before the store check, so even when the offline dialog aborts the search, the
        // old results stop updating.
        searchJob?.cancel()

        // When online, the cache is used; when offline with a vocabulary pack enabled, the local
        // store is used. Otherwise a dialog that can't be cancelled is shown, dismissing it
        // triggers a back press, and the method returns without starting a job.
        storeType = if (NetworkStatus.isOnline(requireContext())) {
            StoreType.CACHE
        } else if (viewModel.preferences.isAnyPackEnabled(FeaturePackage.VOCABULARY_PACKAGES)) {
            StoreType.LOCAL
        } else {
            ErrorDialogFragment(
                R.string.dialog_close,
                AppError.OfflinePackageUnavailable()
            ).apply {
                dismissListener = {
                    this@DictionaryFragment.requireActivity().onBackPressed()
                }
                isCancelable = false
                dialog?.setCanceledOnTouchOutside(false)
                show(this@DictionaryFragment.parentFragmentManager, "ErrorDialog")
            }
            return
        }

        searchJob = lifecycleScope.launch {
            // PagingConfig takes the page size and then the prefetch distance, so a page size of
            // 20 would prefetch 80 items ahead.
            val pageSize = DictionaryRemoteMediator.PAGE_SIZE
            VocabularyStream(
                Pager(
                    config = PagingConfig(pageSize, pageSize * 4),
                    remoteMediator = DictionaryRemoteMediator(
                        query, viewModel.service, storeType
                    ),
                    pagingSourceFactory = VocabularyQuery(viewModel, query, storeType)
                ).flow
            ).collectLatest {
                // collectLatest cancels an unfinished submitData as soon as a newer PagingData
                // arrives.
                adapter.submitData(it)
            }
        }
    }

    /**
     * Trims and lowercases with Locale.ROOT, so the result doesn't depend on the device locale: "
     * Neko " becomes "neko", while blank or whitespace-only input becomes a null query.
     */
    fun onSearchSubmitted() {
        (binding.g as EditText).text.trim().toString().lowercase(Locale.ROOT).let { query ->
            if (query.isEmpty()) {
                search(null)
            } else {
                search(query)
            }
        }
    }

    companion object {
        /**
         * The list position that onResume scrolls to.
         */
        const val INITIAL_INDEX = 0
    }
}
