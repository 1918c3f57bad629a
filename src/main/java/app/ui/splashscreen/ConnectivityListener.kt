/*
 * Marks the splash as loading, then reacts to each authentication status from the network monitor.
 * Success launches a synchronization; an error or unavailability posts a network error and cancels
 * the jobs.
 */
package app.ui.splashscreen

import androidx.lifecycle.viewModelScope
import model.types.AuthStatus
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal suspend fun SplashscreenViewModel.checkNetworkAvailability()  {
    loadingState.postValue(LoadingState.Loading)
    // collect suspends until the channel closes, so the caller stays suspended while statuses keep
    // arriving.
    networkMonitor.authChannel.receiveAsFlow().collect { authStatus ->
        when (authStatus) {
            AuthStatus.Authenticate -> synchronizeJob = viewModelScope.launch(Dispatchers.Default) {
                synchronize()
            }
            AuthStatus.Error, AuthStatus.Unavailable -> {
                errorEvent.postValue(AppError.NetworkError(0))
                cancelJobs()
            }
            else -> {}
        }
    }
}
