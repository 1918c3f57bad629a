package brarolia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import app.offline.OfflinePackRepository

class BraroLiaDialogViewModel(
    internal val repository: OfflinePackRepository
) : ViewModel() {

    internal val mutableState = j0_2<BraroLiaState>()
    /**
     * Same object as mutableState, so both always see the same updates.
     */
    internal val state : j0_2<BraroLiaState> = mutableState

}
