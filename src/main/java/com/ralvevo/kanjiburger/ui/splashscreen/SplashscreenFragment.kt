/*
 * Runs the splash screen. It shows the view model's synchronization state, opens a retry dialog on
 * errors and moves to the home screen once offline data is reported available. When the view is
 * created, it enqueues a periodic FirebaseAuthWorker, removes outdated local data after an app
 * update, and registers a default-network callback. It then starts the connectivity check followed
 * by synchronization, plus an offline check when no connection is found. The callback and its
 * ConnectivityManager are kept in fields so onDestroyView can unregister them, and RetrySyncAction
 * uses the public viewModel to restart the same connectivity job.
 */
package com.ralvevo.kanjiburger.ui.splashscreen

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.local.preferences.AppLastVersion
import com.ralvevo.kanjiburger.databinding.FragmentSplashscreenBinding
import com.ralvevo.kanjiburger.ui.components.dialog.error.ErrorDialogFragment
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import connectivity.NetworkChecker
import database.DatabaseFiles
import extensions.navigateSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkMonitorCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import splashscreen.SplashscreenState
import app.ui.splashscreen.SplashscreenViewModel
import app.ui.splashscreen.checkNetworkAvailability
import app.ui.splashscreen.checkOfflineAvailability
import app.ui.window.SystemBarsStyle
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.ralvevo.kanjiburger.workmanager.FirebaseAuthWorker
import java.io.File
import java.util.concurrent.TimeUnit

class SplashscreenFragment : BaseFragment() {

    // region OnCreate
    //----------------------------------------------------------------------------------------------

    val viewModel: SplashscreenViewModel by viewModel()

    //----------------------------------------------------------------------------------------------
    // endregion

    // region Events
    //----------------------------------------------------------------------------------------------

    lateinit var binding: FragmentSplashscreenBinding

    /**
     * Set in onViewCreated and cleared in onDestroyView; null means nothing is registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * The manager the callback was registered with, kept so the same instance unregisters it.
     */
    private var registeredConnectivityManager: ConnectivityManager? = null

    //----------------------------------------------------------------------------------------------
    // endregion

    // region Override functions
    //----------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashscreenBinding.inflate(inflater, container, false)
        requireActivity().window.statusBarColor = resources.getColor(R.color.colorBackground, null)
        // Passes the LIGHT bar style through the activity listener; nothing happens when no
        // listener is attached.
        activityListener?.onPurchaseSuccess(SystemBarsStyle.LIGHT)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Error handling
        viewModel.errorEvent.observe(viewLifecycleOwner) { e ->
            ErrorDialogFragment(R.string.dialog_retry, e).apply {
                // The dialog's dismiss listener is the retry action, which cancels running jobs
                // and relaunches the connectivity check.
                dismissListener = RetrySyncAction(this@SplashscreenFragment)

                // Cancelling is turned off, so the user cannot simply close the error and leave
                // the splash screen waiting.
                isCancelable = false
                dialog?.setCanceledOnTouchOutside(false)
            }.show(parentFragmentManager, "ErrorDialog")
        }

        // View Model state
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.textViewSplashscreenStep.text = requireContext().resources.getString(
                when (state) {
                    // The when is used as an expression with no else branch, so every new
                    // SplashscreenState value needs a string here before the code compiles.
                    SplashscreenState.Synchronizing -> R.string.splashscreen_synchronization_in_progress
                    SplashscreenState.AwaitingConnection -> R.string.splashscreen_awaiting_connection
                    SplashscreenState.DownloadingAssets -> R.string.splashscreen_download_missing_assets
                }
            )
        }

        // View Model return action
        viewModel.offlineAvailable.observe(viewLifecycleOwner) { isSynchronized ->
            if (isSynchronized) {
                // Navigation happens only on true; a false value leaves the splash screen in
                // place.
                val a = SplashscreenFragmentDirections.actionSplashscreenFragmentToHomeFragment()
                view.findNavController().navigateSafely(a)
            }
        }


        // Paramètres de contrainte : connexion réseau requise
        var constraints = Constraints(NetworkType.CONNECTED)
        // Runs every 15 minutes, the shortest periodic interval WorkManager accepts, and only
        // while a network connection is available.
        val testWorker = PeriodicWorkRequestBuilder<FirebaseAuthWorker>(15, TimeUnit.MINUTES).apply {
            setConstraints(constraints)
        }.build()

        // Unique periodic work: with REPLACE, pending work named "firebase_auth_worker" is
        // replaced instead of being kept.
        val workManager = WorkManager.getInstance(requireContext())
        val existingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.REPLACE
        workManager.enqueueUniquePeriodicWork("firebase_auth_worker", existingPeriodicWorkPolicy, testWorker)

        // This runs synchronously before the connectivity job is launched, so obsolete databases
        // and files are gone before synchronization starts.
        checkVersions()

        //Ecouteur réseau
        val networkMonitor = viewModel.networkMonitor
        // The default-network callback reports connectivity changes to the view model's network
        // monitor for as long as the view exists.
        val connectivityManager =
            networkMonitor.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = NetworkMonitorCallback(networkMonitor)
        connectivityManager.registerDefaultNetworkCallback(callback)
        networkCallback = callback
        registeredConnectivityManager = connectivityManager

        // The job is stored on the view model so RetrySyncAction can check whether it is still
        // active; synchronization starts only after the availability check returns.
        viewModel.connectivityJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.checkNetworkAvailability()
            viewModel.synchronizationCheck()
        }

        //Test de la connexion Internet
        if (!NetworkChecker.isOnline(requireContext())) {
            // When offline, the local-data check runs on the IO dispatcher, alongside the
            // connectivity job.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.checkOfflineAvailability()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing both fields after unregistering means a second call cannot unregister the same
        // callback twice.
        networkCallback?.let { registeredConnectivityManager?.unregisterNetworkCallback(it) }
        networkCallback = null
        registeredConnectivityManager = null
        super.onDestroyView()
    }

    // endregion

    // Removes outdated local data after an app update and resets the synchronization state
    private fun checkVersions() {
        val appVersionManager = viewModel.appVersionManager
        val lastVersionStore = appVersionManager.lastVersionStore
        val lastVersion = lastVersionStore.load()
        // A missing record counts as a new version, so a first install also runs the cleanup and
        // key resets below.
        val isNewVersion = lastVersion == null || lastVersion.versionCode != appVersionManager.currentVersionCode()
        val firebasePreferences = appVersionManager.firebasePreferences
        val synchronizationPreferences = appVersionManager.synchronizationPreferences
        if (isNewVersion) {
            val context = appVersionManager.context
            val currentVersionCode = appVersionManager.currentVersionCode()
            val databaseManager = appVersionManager.databaseManager
            // Each block runs once per threshold. Example: current 80 and stored cleanupVersion 0
            // runs the 75 block, saves 75, then the 79 block reloads 75 and runs too. Current 77
            // with cleanupVersion 75 runs neither.
            if (currentVersionCode >= 75L && (lastVersionStore.load()?.cleanupVersion ?: 0L) < 75L) {
                // Databases are closed before their files are deleted.
                databaseManager.closeDatabases()
                val databasesDir = File(context.applicationInfo.dataDir + "/databases")
                for (name in DatabaseFiles.Obsolete.version75) {
                    val databaseFile = File(databasesDir, name)
                    if (databaseFile.exists()) {
                        databaseFile.delete()
                    }
                }
                // This deletes the whole files directory along with everything under it, not only
                // obsolete entries.
                context.filesDir.deleteRecursively()
                lastVersionStore.saveCleanupVersion(75L)
            }
            // The record is reloaded, so this sees the 75 cleanup saved just above.
            if (appVersionManager.currentVersionCode() >= 79L && (lastVersionStore.load()?.cleanupVersion ?: 0L) < 79L) {
                databaseManager.closeDatabases()
                val databasesDir = File(context.applicationInfo.dataDir + "/databases")
                for (name in DatabaseFiles.Obsolete.version79) {
                    val databaseFile = File(databasesDir, name)
                    if (databaseFile.exists()) {
                        databaseFile.delete()
                    }
                }
                context.filesDir.deleteRecursively()
                lastVersionStore.saveCleanupVersion(79L)
            }
            // These two keys are removed on every version change, even when neither cleanup block
            // ran.
            synchronizationPreferences.storage.preferences().edit().remove("server_last_change").apply()
            firebasePreferences.storage.preferences().edit().remove("firebase_principal").apply()
            val newVersionCode = appVersionManager.currentVersionCode()
            // Only versionCode is replaced; the stored cleanupVersion and dataVersion are kept,
            // and a default AppLastVersion is used when nothing is stored.
            lastVersionStore.save((lastVersionStore.load() ?: AppLastVersion()).copy(versionCode = newVersionCode))
        }
        // This check is independent of the version check. It also fires when no record exists,
        // since null differs from 23, so after an update both keys may be removed twice.
        if (lastVersionStore.load()?.dataVersion != 23) {
            synchronizationPreferences.storage.preferences().edit().remove("server_last_change").apply()
            firebasePreferences.storage.preferences().edit().remove("firebase_principal").apply()
            // Storing 23 means later launches skip this reset until the constant changes.
            lastVersionStore.save((lastVersionStore.load() ?: AppLastVersion()).copy(dataVersion = 23))
        }
    }

}
