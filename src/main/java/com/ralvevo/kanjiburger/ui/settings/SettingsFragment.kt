/*
 * Shows the settings screen: a list of offline feature packages, an illustration and the app
 * version. onCreateView inflates the layout and stores the binding, and onViewCreated relies on
 * that binding to build every widget. The list adapter gets itemActionHandler, which asks the
 * billing listener for the purchase status. If the package is purchased, activateFeaturePackage
 * opens a dialog chosen from the package state and network state. Otherwise the handler navigates
 * to the purchase screen with a PurchaseReturnCallback.
 */
package com.ralvevo.kanjiburger.ui.settings

import adapter.OfflinePackageAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.ui.components.dialog.braroLia.BraroLiaDialogFragment
import com.ralvevo.kanjiburger.ui.components.dialog.downloadOfflinePackage.DownloadOfflinePackageDialogFragment
import com.ralvevo.kanjiburger.ui.components.dialog.error.ErrorDialogFragment
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import databinding.FragmentSettingsBinding
import network.NetworkChecker
import app.offline.OfflinePackRepository
import app.util.Result
import purchase.PurchaseReturnCallback
import org.koin.android.ext.android.inject
import app.ui.window.SystemBarsStyle

class SettingsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSettingsBinding
    /**
     * Koin resolves the repository lazily on first access. It is shared by the adapter and by
     * activateFeaturePackage through the fragment reference.
     */
    private val offlinePackageManager by inject<OfflinePackRepository>()
    /**
     * Recreated on every onViewCreated, so each new view gets a fresh adapter.
     */
    private lateinit var offlinePackageAdapter: OfflinePackageAdapter

    /**
     * Each call adds a new observer tied to the view lifecycle; no dialog shows if there is no
     * billing listener.
     */
    private val itemActionHandler: (
        packageFeature: FeaturePackage,
        onSuccess: () -> Unit,
    ) -> Unit = { packageFeature, onSuccess ->
        // The purchase status decides: purchased shows the dialog, otherwise the purchase screen,
        // which comes back here with its result
        val observer = Observer<Result<Boolean>> { purchased ->
            if (purchased.value) {
                // Inside this property-initializer lambda, this is the SettingsFragment, as
                // activateFeaturePackage expects.
                activateFeaturePackage(this, packageFeature, onSuccess)
            } else {
                // The callback keeps the same package and onSuccess. PurchaseFragment stores its
                // grant flag under PurchaseKey before popping itself.
                navigateForResult(
                    ActionOnlyNavDirections(R.id.action_settingsFragment_to_purchaseFragment),
                    PurchaseReturnCallback(this, packageFeature, onSuccess)
                )
            }
        }
        billingListener?.createPresenter(observer)?.observe(viewLifecycleOwner, observer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        binding = FragmentSettingsBinding.bind(view)

        // Tints the status bar green; PurchaseFragment sets its own grey, so each screen restores
        // its colour when its view is created.
        requireActivity().window.statusBarColor = resources.getColor(R.color.colorLightGreen, null)

        activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same colour card tints the backgrounds and is handed to the adapter.
        val background = ColorCard.LIGHT_GREEN

        // Set the background
        binding.coordinatorLayout.setBackgroundResource(background.getResourceColor())
        binding.collapsingToolbarLayoutSettings.setBackgroundResource(background.getResourceColor())

        binding.materialToolbarSettings.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Load the SVG illustration from the assets with a cross-fade
        GlideToVectorYou.init().with(requireContext())
            .requestBuilder
            .load("file:///android_asset/yasumi_mechanic.svg")
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.imageViewSettings)

        // Instantiate the adapter with the offline package repository, background color and lambda function
        offlinePackageAdapter = OfflinePackageAdapter(
            offlinePackageManager,
            background,
            itemActionHandler
        )
        // With nested scrolling off, the list scrolls with the coordinator layout and the
        // collapsing toolbar instead of on its own.
        binding.recyclerViewSettingsOfflinePackage.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = offlinePackageAdapter
            isNestedScrollingEnabled = false
        }

        // values() returns the constants in declaration order, so the list shows exactly one row
        // per FeaturePackage in that order.
        val items = FeaturePackage.values().toList()
        offlinePackageAdapter.items.clear()
        offlinePackageAdapter.items.addAll(items)
        // A full refresh fits here because the whole item list was replaced.
        offlinePackageAdapter.notifyDataSetChanged()

        val packageInfo =
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)

        // Set the version information based on the Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // longVersionCode exists only from API 28. For example, versionName 2.1 and code 42
            // display as 2.1 (42); older devices show only the name.
            binding.textViewSettingsVersion.text =
                packageInfo.versionName + " (" + packageInfo.longVersionCode + ")"
        } else {
            binding.textViewSettingsVersion.text = packageInfo.versionName
        }
    }

    companion object {
        /**
         * Passed as the argument to AppError.NetworkError when the device is offline.
         */
        private const val DEFAULT_VALUE = 0

        /**
         * It sits in the companion yet can read the fragment's private repository, because Kotlin
         * lets a companion access its class's private members. The branches are checked in order,
         * so an enabled package gets BraroLiaDialogFragment even without network. All three
         * dialogs are shown with the same tag.
         */
        fun activateFeaturePackage(
            fragment: SettingsFragment,
            packageFeature: FeaturePackage,
            onSuccess: () -> Unit
        ) {
            // Instantiate the target dialog fragment based on the package state and network availability
            val dialogFragment: DialogFragment =
                when {
                    // If the package is enabled, offer to delete it
                    fragment.offlinePackageManager.isPackEnabled(packageFeature) -> {
                        BraroLiaDialogFragment(packageFeature).apply {
                            onCompleteCallback = onSuccess
                        }
                    }
                    // If the network is connected, offer to download the package
                    NetworkChecker.isConnected(fragment.requireContext()) -> {
                        DownloadOfflinePackageDialogFragment(packageFeature).apply {
                            dismissListener = onSuccess
                        }
                    }
                    // If the network is not connected, show an error message
                    else -> {
                        // This branch sets no callback, so onSuccess never runs when the package
                        // is disabled and the device is offline.
                        ErrorDialogFragment(
                            buttonTextId = R.string.dialog_close,
                            error = AppError.NetworkError(DEFAULT_VALUE)
                        )
                    }
                }
            // Show the dialog fragment
            dialogFragment.show(fragment.parentFragmentManager, "DownloadOfflinePackage")
        }
    }
}
