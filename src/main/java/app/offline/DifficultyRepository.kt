package app.offline

import app.api.requests.DifficultyFetcher
import app.data.model.DifficultyEntity
import app.repository.GrammarLocalRepository
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError

/**
 * Keeps the cache database's difficulty levels in step with the API's.
 */
class DifficultyRepository(
    private val api: DifficultyFetcher,
    private val repository: GrammarLocalRepository
) {
    /**
     * Fetched levels replace the stored ones with the same id; a failed fetch goes to [onError]
     * and leaves the stored levels as they were.
     */
    suspend fun syncDifficulties(onError: (AppError) -> Unit) {
        runCatching { api.fetchDifficulty().second }
            .onSuccess { difficulties ->
                repository.getDatabase(StoreType.CACHE).getDifficultyDao().insertAll(
                    difficulties.map { DifficultyEntity(it.id.toLong(), it.uniqueCode, it.created, it.updated) }
                )
            }
            .onFailure { onError(AppError.SyncError(it)) }
    }
}
