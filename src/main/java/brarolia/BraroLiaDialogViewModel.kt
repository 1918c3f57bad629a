/*
 * Holds the pack repository and the deletion state that launchDelete fills through
 * DeleteStateCollector.
 */
package brarolia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.offline.OfflinePackRepository

class BraroLiaDialogViewModel(
    internal val repository: OfflinePackRepository
) : ViewModel() {

    internal val mutableState = MutableLiveData<BraroLiaState>()
    /**
     * This is the same object as mutableState and is still typed as mutable.
     */
    internal val state : MutableLiveData<BraroLiaState> = mutableState

}
