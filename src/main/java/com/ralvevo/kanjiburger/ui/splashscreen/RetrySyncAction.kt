/*
 * Restarts the splash screen's network check and synchronization when invoked, after cancelling
 * the view model's jobs.
 */
package com.ralvevo.kanjiburger.ui.splashscreen

import androidx.lifecycle.viewModelScope
import app.ui.splashscreen.checkNetworkAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RetrySyncAction(private val fragment: SplashscreenFragment) : Function0<Unit> {

    override fun invoke() {
        with (fragment) {
            viewModel.cancelJobs()

            // A new job is launched only when none exists or the previous one is no longer active,
            // so retries never stack parallel checks.
            if (viewModel.connectivityJob == null || viewModel.connectivityJob?.isActive == false) {
                viewModel.connectivityJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.checkNetworkAvailability()
                    viewModel.synchronizationCheck()
                }
            }
        }
    }

}
