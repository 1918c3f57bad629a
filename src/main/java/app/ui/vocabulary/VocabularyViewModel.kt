package app.ui.vocabulary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import decoder.ImageDecoder
import model.types.Language
import model.VocabularyResult
import model.VocabularySample
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.offline.OfflinePackRepository
import app.offline.ResourceService
import app.offline.VocabularyService

class VocabularyViewModel(
    val repository: VocabularyService,
    val localStore: ResourceService,
    val featureChecker: OfflinePackRepository
) : ViewModel() {

    val lazyVocabulary by lazy { MutableLiveData<VocabularyResult>() }
    val errorEvent = MutableLiveData<AppError>()

    fun loadVocabulary(identifier: String, storeType: StoreType) {
        // Database and resource reads run on the IO dispatcher, so results go out through
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val dao = repository.dao.getDatabase(storeType).vocabularyDao()
            val vwc = dao.getVocabularyWithContents(identifier)

            // first throws NoSuchElementException when no French content exists.
            val content = vwc.contents.first { it.vocabularyContent.language == Language.FRENCH }
            val samples = content.samples.map {
                VocabularySample(
                    it,
                    it.soundKey?.let { localStore.getResourceBytes(it, storeType) }?.let { ImageDecoder.decode(it) }
                )
            }

            // A single post after every sample is decoded, so observers never see a partial
            // result.
            lazyVocabulary.postValue(VocabularyResult(
                vwc.vocabulary,
                content.vocabularyContent,
                samples,
                vwc.vocabulary.soundVocabulary?.let { localStore.getResourceBytes(it, storeType) }?.let { ImageDecoder.decode(it) },
                storeType
            ))
        }
    }
}
