/*
 * Turns a failed offline package deletion into an error state on a state flow, either as a
 * collector extension or as a callable object.
 */
package app.offline

import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import brarolia.BraroLiaState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BraroLiaState>.handleDeleteError(error: Throwable) {
    emit(BraroLiaState.ErrorState(AppError.DeleteOfflinePackError(error)))
}

/**
 * Wraps handleDeleteError so it can be passed wherever a suspend handler function is expected.
 */
internal class DeleteKanaPackageErrorHandler : suspend (FlowCollector<BraroLiaState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BraroLiaState>, error: Throwable) =
        collector.handleDeleteError(error)
}
