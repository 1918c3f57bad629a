/*
 * Synchronizes hiragana matching the given filter into the cache store, with failures going to the
 * shared errorHandler.
 */
package app.ui.splashscreen

import app.search.filter.QueryFilter
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

internal suspend fun SplashscreenViewModel.syncHiragana(filter: QueryFilter) {
    hiraganaRepository.syncHiraganaWithErrorHandling(
        filter = filter,
        errorHandler = errorHandler,
        storeType = StoreType.CACHE
    )
}
