/*
 * Checks in viewModelScope whether any kanji offline pack is enabled. If one is, it loads
 * statistics from local storage on the IO dispatcher, and if none is, it posts an
 * OfflinePackageUnavailable error to visualEvents.
 */
package app.callaria

import androidx.lifecycle.viewModelScope
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CallaRiaViewModel.checkOfflineIsAvailable() {
    viewModelScope.launch {
        val isAnyPackEnabled = offlinePackRepository.isAnyPackEnabled(FeaturePackage.KANJI_PACKAGES)

        if (isAnyPackEnabled) {
            val type = StoreType.LOCAL

            // This nested launch moves loading off the main thread, and the outer coroutine does
            // not wait for it to finish.
            viewModelScope.launch(Dispatchers.IO) {
                loadStatisticsFromLocal(type)

                // Cached data is synchronized first and then read again
                if (type == StoreType.CACHE) {
                    kanjiService.syncStatistics(type)

                    loadStatisticsFromLocal(type)
                }
            }
        } else {
            // postValue can be called from any thread and delivers the value to observers on the
            // main thread.
            visualEvents.postValue(AppError.OfflinePackageUnavailable())
        }
    }
}
