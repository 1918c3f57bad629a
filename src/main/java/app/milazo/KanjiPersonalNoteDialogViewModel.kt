/*
 * Saves, edits and deletes personal kanji notes through the repository's kanji DAO, each on the IO
 * dispatcher inside viewModelScope, so the work is cancelled when the ViewModel is cleared. Every
 * call that completes posts true to saveResult, and nothing posts false.
 */
package app.milazo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.model.FenleTia
import app.data.model.KanjiPersonalNote
import app.offline.KanjiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KanjiPersonalNoteDialogViewModel(
    val repository: KanjiService
) : ViewModel() {

    //region Properties
    val saveResult = MutableLiveData<Boolean>()

    //endregion

    fun addPersonalNote(
        text: String,
        parentCard: FenleTia
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeDatabases.kanjiDao.insert(KanjiPersonalNote(0L, note = text, kanji = parentCard.uuid))
            // postValue is needed because this coroutine runs off the main thread.
            saveResult.postValue(true)
        }
    }

    fun updatePersonalNote(
        personalNote: KanjiPersonalNote,
        personalNoteName: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The caller's note object is mutated in place before the update, so the caller's
            // reference holds the new text as well.
            personalNote.apply {
                note = personalNoteName
            }.also {
                repository.storeDatabases.kanjiDao.update(it)
                saveResult.postValue(true)
            }
        }
    }

    fun deletePersonalNote(
        personalNote: KanjiPersonalNote
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeDatabases.kanjiDao.delete(personalNote)
            saveResult.postValue(true)
        }
    }
}
