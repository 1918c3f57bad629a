package app.kanji.paging

import com.ralvevo.kanjiburger.data.local.preferences.FeaturePackageStatus
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class FeaturePackageStatusLambda(private val viewModel: KanjiListViewModel, private val difficulty: Difficulty) : () -> Any {

    // The stored package status decides whether the local or the cached database is paged
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any {
        val databases = viewModel.featureRepository.databases
        val featurePackage = difficulty.toKanjiFeature()
        val statusPreferences = databases.statusPreferences
        // A missing preference gives a null status, which selects the cache database.
        val string = statusPreferences.store.sharedPreferences().getString(featurePackage.preferenceKey, null)
        // Malformed stored JSON throws a SerializationException here.
        val status = if (string != null) Json.decodeFromString(FeaturePackageStatus::class.serializer(), string) else null
        // Only a decoded status with enabled true selects the local database; a null status or
        // enabled false selects the cache.
        return (if (status?.enabled ?: false) databases.localDatabase else databases.cacheDatabase).kanjiDao()
                .getPagingSource(difficulty.toValue())
    }
}
