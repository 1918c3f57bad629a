package app.kanji.paging

import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.data.local.preferences.FeaturePackageStatus
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class FeaturePackageStatusLambda(private val viewModel: KanjiListViewModel, private val difficulty: Difficulty) : () -> Any {

    // The stored package status decides whether the local or the cached database is paged
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any {
        val databases = viewModel.featureRepository.storeDatabases
        val featurePackage = difficulty.toKanjiFeature()
        val statusPreferences = databases.statusPreferences
        // A missing preference gives a null status, which selects the cache database.
        val status = statusPreferences.getFeaturePackageStatus(featurePackage)
        // Only a status marked offline selects the local database; a null status or an online
        // one selects the cache.
        return databases.getDatabase(if (status?.isOffline ?: false) StoreType.LOCAL else StoreType.CACHE).noteDao()
                .getContentPage(difficulty.toValue())
    }
}
