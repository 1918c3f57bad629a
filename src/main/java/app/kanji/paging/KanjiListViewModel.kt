package app.kanji.paging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.offline.KanjiService
import app.offline.OfflinePackRepository
import app.offline.ResourceService
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError

/**
 * Exposes its repositories to the helper classes that read them and write the LiveData below.
 */
class KanjiListViewModel(
    val featureRepository: KanjiService,
    val kanjiRepository: ResourceService,
    val offlinePackageRepository: OfflinePackRepository
) : ViewModel() {

    val offlineAvailable = MutableLiveData<Boolean>()
    val error = MutableLiveData<AppError>()
}
