package offlinedownload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.offline.OfflinePackRepository
import kotlinx.coroutines.Job

class DownloadOfflinePackageDialogViewModel(
    internal val repository: OfflinePackRepository
) : ViewModel() {

    /**
     * Internal so the package's top-level continuations can post; observers get read-only events.
     */
    internal val mutableEvents = MutableLiveData<DownloadEvent>()
    val events: LiveData<DownloadEvent> = mutableEvents

    private var cleanupJob: Job? = null
}
