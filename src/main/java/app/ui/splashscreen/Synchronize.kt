/*
 * Runs the startup synchronization once the server checks pass. It launches the difficulty,
 * hiragana and katakana syncs in parallel and waits for all three. It then stores the server's
 * last change time and signals that offline data is available.
 */
package app.ui.splashscreen

import androidx.lifecycle.viewModelScope
import model.types.Language
import app.search.filter.QueryFilter
import com.ralvevo.kanjiburger.data.local.preferences.ServerLastChange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun SplashscreenViewModel.synchronize() {
    val filter = QueryFilter(
        onlyPublished = true,
        withContent = false,
        withPronunciation = true,
        withResource = null,
        withLanguage = listOf(Language.FRENCH)
    )

    if(!serverRepository.checkSystemStates(callback = errorHandler)) {
        return
    }
    // Unlike a failed system check, a false result here still posts offlineAvailable, but the sync
    // jobs are skipped.
    if(!serverRepository.checkServerLastChange(callback = errorHandler)) {
        offlineAvailable.postValue(true)
        return
    }
    loadingState.postValue(LoadingState.Syncing)

    syncJobs = listOf(
        viewModelScope.launch(Dispatchers.Default) { syncDifficulty() },
        viewModelScope.launch(Dispatchers.Default) { syncHiragana(filter = filter) },
        viewModelScope.launch(Dispatchers.Default) { syncKatakana(filter = filter) }
    )

    syncJobs?.joinAll()

    // A change time of zero is not saved; only a nonzero value is written to settings.
    if (serverRepository.lastServerChange != 0L) {
        val settings = ServerLastChange(lastChange = serverRepository.lastServerChange)
        serverRepository.settingsRepository.save("server_last_change", settings)
    }

    offlineAvailable.postValue(true)

}
