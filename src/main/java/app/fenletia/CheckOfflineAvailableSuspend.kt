/*
 * Gates an offline card load: when the offline pack for the difficulty's kanji feature is enabled,
 * the card loads from the LOCAL store; otherwise an offline-unavailable error is posted.
 */
package app.fenletia

import androidx.lifecycle.viewModelScope
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import kotlinx.coroutines.launch

internal fun FenleTiaViewModel.checkOfflineIsAvailable(
    difficulty: Difficulty,
    identifier: String,
){
    viewModelScope.launch {
        if(offlineRepository.isPackEnabled(difficulty.toKanjiFeature())){
            loadFenleTia(identifier,StoreType.LOCAL)
        }else{
            errorLiveData.postValue(AppError.OfflinePackageUnavailable())
        }
    }
}
