/*
 * Fetches katakana matching the filter and syncs it into the cache store, reporting failures
 * through errorHandler.
 */
package app.ui.splashscreen

import app.search.filter.QueryFilter
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

internal suspend fun SplashscreenViewModel.syncKatakana(filter: QueryFilter) {
    katakanaRepository.fetchAndSync(
        filter = filter,
        errorHandler = errorHandler,
        storeType = StoreType.CACHE
    )
}
