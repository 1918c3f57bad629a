/*
 * Reports a failed vocabulary pack deletion by emitting one ErrorState that wraps the cause in
 * DeleteOfflinePackError, the same error type the kanji deletion handler emits.
 */
package app.offline

import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import brarolia.BraroLiaState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gestion des erreurs de suppression du vocabulaire hors ligne.
 */
internal suspend fun FlowCollector<BraroLiaState>.handleDeleteVocabularyError(cause: Throwable) {
    emit(BraroLiaState.ErrorState(AppError.DeleteOfflinePackError(cause)))
}

/**
 * Function-value form that delegates straight to the extension above.
 */
internal class DeleteVocabularyPackageErrorHandler : suspend (FlowCollector<BraroLiaState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BraroLiaState>, cause: Throwable) =
        collector.handleDeleteVocabularyError(cause)
}
