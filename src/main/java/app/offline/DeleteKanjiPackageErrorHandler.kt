/*
 * Reports a failed kanji pack deletion by emitting one ErrorState that wraps the cause in
 * DeleteOfflinePackError.
 */
package app.offline

import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import brarolia.BraroLiaState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BraroLiaState>.handleDeleteKanjiError(cause: Throwable) {
    emit(BraroLiaState.ErrorState(AppError.DeleteOfflinePackError(cause)))
}

/**
 * Function-value form of the handler, usable wherever a suspend (collector, cause) lambda is
 * expected.
 */
internal class DeleteKanjiPackageErrorHandler : suspend (FlowCollector<BraroLiaState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BraroLiaState>, cause: Throwable) =
        collector.handleDeleteKanjiError(cause)
}
