/*
 * Deletion states that DeleteStateCollector publishes, one at a time, to the dialog's LiveData.
 */
package brarolia

import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError

sealed class BraroLiaState {

    object DeletingState : BraroLiaState()
    object DeletedState : BraroLiaState()
    class ProgressState(val progress: Int) : BraroLiaState()
    /**
     * Accepts only a delete error but exposes it as the wider AppError.
     */
    class ErrorState(error: AppError.DeleteOfflinePackError) : BraroLiaState() {
        val error: AppError = error
    }
}
