package app.offline

import com.ralvevo.kanjiburger.data.api.model.response.ResourceResponse
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import model.types.Language
import kotlinx.coroutines.flow.FlowCollector
import offlinedownload.DownloadEvent

/**
 * Télécharge les cartes Kana (hiragana + katakana) puis les synchronise en base locale.
 * Les ressources des cartes et de leur contenu en français sont ensuite sauvegardées.
 */
internal suspend fun FlowCollector<DownloadEvent>.downloadKanaPackage(repo: OfflinePackRepository) {
    // Idle is emitted before fetching and Started only after all steps succeed. Any exception
    // leaves Started unsent.
    emit(DownloadEvent.Idle)
    // Only the second element of the fetch result is used.
    val hiraganaCards = repo.hiraganaService.api.fetchHiraganaCard(repo.offlineConfig).second
    repo.hiraganaService.syncHiragana(hiraganaCards, StoreType.LOCAL)

    val katakanaCards = repo.katakanaService.api.loadKatakanaCard(repo.offlineConfig).second
    repo.katakanaService.syncKatakana(katakanaCards, StoreType.LOCAL)

    // Par carte : aide au tracé, son, puis l'image du contenu en FRANÇAIS si existant
    val toSaveResources: List<ResourceResponse> = buildList {
        // Each card adds its write helper, its sound, then its French content image, skipping
        // nulls. A card yields zero to three resources, and hiragana come before katakana.
        hiraganaCards.forEach { card ->
            card.writeHelper?.let { add(it) }
            card.soundSample?.let { add(it) }
            card.content?.find { it.language == Language.FRENCH }?.imageCard?.let { add(it) }
        }
        katakanaCards.forEach { card ->
            card.writeHelper?.let { add(it) }
            card.soundSample?.let { add(it) }
            card.content?.find { it.language == Language.FRENCH }?.imageCard?.let { add(it) }
        }
    }

    // 🔹 Sauvegarde des médias liés aux cartes
    repo.saveKanaResources(this, toSaveResources)

    // 🔹 Marque le pack KANA comme actif
    repo.updatePackEnabled(FeaturePackage.KANA, true)
    // The pack is enabled before this emit, so Started follows activation.
    emit(DownloadEvent.Started)
}

internal class DownloadKanaPackageSuspend(
    private val repo: OfflinePackRepository
) : suspend (FlowCollector<DownloadEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DownloadEvent>) = collector.downloadKanaPackage(repo)
}
