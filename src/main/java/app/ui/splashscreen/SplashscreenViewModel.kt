/*
 * Holds the splash screen's shared state: the repositories and LiveData that this package's
 * extension functions use to check connectivity, synchronize data and report progress. Jobs
 * launched by those functions are stored in the three job fields so cancelJobs can stop them
 * together. errorHandler is the single callback handed to the repositories for failures.
 */
package app.ui.splashscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.firebase.NetworkMonitor
import app.offline.AppStartupChecker
import app.offline.DifficultyRepository
import app.offline.HiraganaService
import app.offline.KatakanaService
import app.offline.OfflinePackRepository
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import kotlinx.coroutines.Job
import timber.log.Timber

class SplashscreenViewModel(
    val networkMonitor: NetworkMonitor,
    val serverRepository: AppStartupChecker,
    val difficultyRepository: DifficultyRepository,
    val hiraganaRepository: HiraganaService,
    val katakanaRepository: KatakanaService,
    val featurePackageRepository: OfflinePackRepository

) : ViewModel() {

    /**
     * Logs the cause, publishes the error, then cancels every tracked job, so one failed
     * repository call stops the remaining synchronization.
     */
    val errorHandler: (AppError) -> Unit = {
        Timber.e(it.cause)
        errorEvent.postValue(it)
        cancelJobs()
    }

    val offlineAvailable = MutableLiveData<Boolean>()

    var connectivityJob: Job? = null
    var synchronizeJob: Job? = null
    var syncJobs: List<Job>? = null

    fun cancelJobs() {
        synchronizeJob?.cancel()
        syncJobs?.let { jobs ->
            jobs.forEach {
                it.cancel()
            }
        }
        connectivityJob?.cancel()
    }

    /**
     * The startup checker also keeps the stored app version and the preferences the splash
     * clears after an update.
     */
    val appVersionManager get() = serverRepository

    /**
     * Waits for the synchronization that the last authentication launched, if any.
     */
    suspend fun synchronizationCheck() {
        synchronizeJob?.join()
    }

    val errorEvent = MutableLiveData<AppError>()

    val loadingState = MutableLiveData<LoadingState>()

    /**
     * Alias of loadingState, the same LiveData instance.
     */
    val state = loadingState
}
