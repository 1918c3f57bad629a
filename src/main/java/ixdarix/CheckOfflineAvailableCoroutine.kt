package ixdarix

import androidx.lifecycle.viewModelScope
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the local kana cards when the offline kana pack is available,
 * otherwise reports that the offline pack is unavailable.
 */
class CheckOfflineAvailableCoroutine(private val viewModel: IxdaRixViewModel) {
    fun invokeSuspend() {
        val vm = viewModel
        if (vm.featureChecker.isPackEnabled(FeaturePackage.KANA)) {
            // Runs on the IO dispatcher in viewModelScope, so the load is cancelled when the view
            // model is cleared.
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.loadOfflineKana(StoreType.LOCAL)
            }
        } else {
            // Assigning value must happen on the main thread.
            vm.errorLiveData.value = AppError.OfflinePackageUnavailable()
        }
    }
}
