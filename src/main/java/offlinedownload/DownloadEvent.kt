/*
 * Events the download dialog observes through the view model's LiveData. Failed accepts only a
 * download error but exposes it as the wider AppError.
 */
package offlinedownload

import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError

sealed class DownloadEvent {
    object Started : DownloadEvent()
    class Progress(val progress: Int) : DownloadEvent()
    object Cancelled : DownloadEvent()
    object Done : DownloadEvent()
    class Failed(error: AppError.DownloadOfflinePackError) : DownloadEvent() {
        val error: AppError = error
    }
    object Idle : DownloadEvent()
}
