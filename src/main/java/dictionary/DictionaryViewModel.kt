package dictionary

import androidx.lifecycle.ViewModel
import app.offline.OfflinePackRepository
import app.offline.VocabularyService

/** The dictionary screen's data: the vocabulary store and the offline packs' state. */
class DictionaryViewModel(
    val service: VocabularyService,
    val preferences: OfflinePackRepository
) : ViewModel()
