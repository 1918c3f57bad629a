/*
 * Reposts the note for the uuid of the card now shown, and does nothing while no card is loaded.
 */
package app.fenletia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun FenleTiaViewModel.syncPersonalNote(){
    viewModelScope.launch {
        cardLiveData.value?.card?.let {
            getNoteLiveData().postValue(kanjiRepository.storeDatabases.kanjiDao.findByUuid(it.uuid))
        }
    }
}
