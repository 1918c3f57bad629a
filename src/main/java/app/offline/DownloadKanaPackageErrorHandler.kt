/*
 * Reports a failed kana pack download by emitting DownloadEvent.Failed, which wraps the cause in
 * DownloadOfflinePackError. The class offers the same step as a suspend (collector, cause)
 * function value.
 */
package app.offline

import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import kotlinx.coroutines.flow.FlowCollector
import offlinedownload.DownloadEvent

/**
 * Gestion des erreurs de téléchargement du pack Kana
 */
internal suspend fun FlowCollector<DownloadEvent>.handleDownloadKanaError(cause: Throwable) {
	emit(DownloadEvent.Failed(AppError.DownloadOfflinePackError(cause)))
}

internal class DownloadKanaPackageErrorHandler : suspend (FlowCollector<DownloadEvent>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<DownloadEvent>, cause: Throwable) =
		collector.handleDownloadKanaError(cause)
}
