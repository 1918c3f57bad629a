/*
 * Holds the download dialog's state. download and clean each launch a coroutine in viewModelScope,
 * and the top-level launchDownload and cleanIfError functions write results into mutableEvents,
 * which observers read through events.
 */
package offlinedownload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offline.OfflinePackRepository
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DownloadOfflinePackageDialogViewModel(
    internal val repository: OfflinePackRepository
) : ViewModel() {

    internal val mutableEvents = MutableLiveData<DownloadEvent>()
    val events: LiveData<DownloadEvent> = mutableEvents

    private var cleanupJob: Job? = null
    private var downloadJob: Job? = null

    fun download(featurePackage: FeaturePackage) {
        // Reassigning downloadJob does not cancel an earlier download, so clean cancels and joins
        // only the latest job.
        downloadJob = viewModelScope.launch { launchDownload(this@DownloadOfflinePackageDialogViewModel, featurePackage) }
    }

    /**
     * Stops the download, waits for it to end, then removes what it wrote.
     */
    fun clean(featurePackage: FeaturePackage) {
        downloadJob?.cancel()
        cleanupJob = viewModelScope.launch {
            // The safe call skips the wait when no download was ever started, so cleanup runs at
            // once.
            downloadJob?.join()
            cleanIfError(this@DownloadOfflinePackageDialogViewModel, featurePackage)
        }
    }
}
