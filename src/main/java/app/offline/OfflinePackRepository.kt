/*
 * Keeps offline content packs on the device: it records whether each pack is enabled and deletes
 * or downloads pack resources, reporting progress as flow events. Enable flags are stored in
 * shared preferences as JSON status objects, and the pack checks read them back through the
 * preference provider. The private delete and download loops are extension functions on a flow
 * collector, and the two internal wrappers let other objects drive them. Each public flow is built
 * from a helper object given this repository (and a difficulty where taken), with a catch handler
 * for errors the flow throws.
 */
package app.offline

import app.repository.FeaturePackageStore
import app.search.filter.QueryFilter
import com.ralvevo.kanjiburger.data.api.model.response.ResourceResponse
import com.ralvevo.kanjiburger.data.local.preferences.FeaturePackageStatus
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import brarolia.BraroLiaState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import model.types.Language
import offlinedownload.DownloadEvent

class OfflinePackRepository(
    val preferenceProvider: FeaturePackageStore,
    internal val resourceService: ResourceStore,
    internal val localStore: ResourceService,
    internal val hiraganaService: HiraganaService,
    internal val katakanaService: KatakanaService,
    internal val wordService: KanjiService,
    internal val difficultyService: VocabularyService
) {
    internal val offlineConfig = QueryFilter(
        withContent = false,
        withPronunciation = true,
        withResource = null,
        withAllResource = false,
        withLanguage = listOf(
            Language.FRENCH
        )
    )
    /**
     * Writes the flag together with the current epoch milliseconds as JSON under the pack's
     * preference key; apply() updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    internal fun updatePackEnabled(fp: FeaturePackage, enabled: Boolean ) {
        preferenceProvider.preferences.getSharedPreferences().edit()
            .putString(
                fp.preferenceKey,
                Json.encodeToString(FeaturePackageStatus(enabled, System.currentTimeMillis()))
            )
            .apply()
    }

    /**
     * One failure stops the whole loop, because the try wraps all of it: later resources are left
     * in place and a single ErrorState is emitted.
     */
    private suspend fun FlowCollector<BraroLiaState>.deletePackage(resources: List<String>) {
        var progress = 0F
        // Progress is the share of finished items as a whole percent, e.g. 4 resources give 0, 25,
        // 50, 75, 100; with an empty list 0F/0 is NaN, which toInt() turns into 0.
        emit(BraroLiaState.ProgressState((progress / resources.size * 100).toInt()))
        try {
            resources.forEach { resourceId ->
                localStore.deleteResource(resourceId, StoreType.LOCAL)
                emit(BraroLiaState.ProgressState((++progress / resources.size * 100).toInt()))
            }
        } catch (ex: Exception) {
            emit(BraroLiaState.ErrorState(AppError.DeleteOfflinePackError(ex)))
        }
    }


    /**
     * Unlike deletePackage, the try sits inside the loop, so every response is attempted and a
     * failure emits Failed without advancing progress.
     */
    private suspend fun FlowCollector<DownloadEvent>.downloadPack(responses: ArrayList<ResourceResponse>) {
        var progress = 0F
        emit(DownloadEvent.Progress((progress / responses.size * 100).toInt()))
        responses.forEach { response ->
            // A failing resource is reported and the remaining ones are still processed.
            try {
                // Metadata is inserted before the file is fetched, so its row already exists if
                // downloadAndSave throws. A row the sync stored stays: replacing it would drop the
                // cards' references to it.
                if (localStore.localStore.findResourceMetadata(response.id.toString(), StoreType.LOCAL) == null)
                    localStore.localStore.getDatabase(StoreType.LOCAL).resourceMetadataDao()
                        .upsertResources(arrayListOf(response.toResourceModel(FeaturePackage.KANA, true)))

                localStore.downloadAndSave(response.id.toString(), StoreType.LOCAL)
                // The counter advances only after a successful save, so a run with failures never
                // reaches 100.
                emit(DownloadEvent.Progress((++progress / responses.size * 100).toInt()))
            } catch (ex: Exception) {
                emit(DownloadEvent.Failed(AppError.DownloadOfflinePackError(ex)))
            }
        }

    }

    /**
     * Exposes the private extension so a caller holding only a collector can run the deletion with
     * it.
     */
    internal suspend fun deleteResourceCollection(flow: FlowCollector<BraroLiaState>, resources: List<String>) =
        flow.deletePackage(resources)

    /**
     * Copies the list into a new ArrayList, the type downloadPack takes.
     */
    internal suspend fun saveKanaResources(flow: FlowCollector<DownloadEvent>, responses: List<ResourceResponse>) =
        flow.downloadPack(ArrayList(responses))

    fun deleteKanaPackage() = flow(DeleteKanaPackageCollector(this))
        .catch(DeleteKanaPackageErrorHandler())

    fun observePackDownload(difficulty: Difficulty) = flow(DeleteKanjiPackageSuspend(this, difficulty))
        .catch(DeleteKanjiPackageErrorHandler())

    fun observePackDelete(difficulty: Difficulty) = flow(DeleteVocabularyPackageSuspend(this, difficulty))
        .catch(DeleteVocabularyPackageErrorHandler())

    fun observePackStatus(difficulty: Difficulty) = flow(DownloadKanjiPackageFlow(this, difficulty))
        .catch(DownloadKanjiPackageErrorHandler(this, difficulty))

    fun observePackSize(difficulty: Difficulty) = flow(PackSizeFlow(this, difficulty))
        .catch(PackSizeErrorHandler(this, difficulty))


    /**
     * Stops at the first enabled pack; an empty list, or packs with no stored status, give false.
     */
    fun isAnyPackEnabled(featurePackageCollection: List<FeaturePackage>): Boolean =
        featurePackageCollection.any { fp ->
            preferenceProvider.getFeaturePackageStatus(fp)?.enabled == true
        }

    fun isPackEnabled(featurePackage: FeaturePackage): Boolean = preferenceProvider.getFeaturePackageStatus(featurePackage)?.enabled ?: false
}
