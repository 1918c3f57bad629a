package app.offline

import brarolia.BraroLiaState
import kotlinx.coroutines.flow.FlowCollector
import model.types.Language

/**
 * Supprime les ressources média liées aux termes donnés, selon leur langue :
 * - FRANCAIS : delete(resource)
 * - JAPONAIS : deleteImageOnly / deleteAudioOnly
 */
internal suspend fun OfflinePackRepository.deleteResourceCollection(
	flow: FlowCollector<BraroLiaState>,
	dicoLocals: List<DicoTermDAOEntity?>
) {
	// Null entries are skipped, and an empty list emits nothing. Each term gets one progress state
	// before its media is removed.
	dicoLocals.filterNotNull().forEach { dico ->
		flow.emit(BraroLiaState.DeletedInProgressState(dico.word))

		// Resources whose image and audio URIs are both blank are ignored. French resources
		// without an image, and other languages, are never deleted.
		dico.linkedResources
			?.filter { it.imageUri?.isNotBlank() == true || it.audioUri?.isNotBlank() == true }
			?.forEach { resource ->

				if (resource.language == Language.FRENCH && resource.imageUri?.isNotBlank() == true) {
					// 🔹 Trad FR : suppression complète
					delete(resource)
				} else if (resource.language == Language.JAPANESE) {
					// 🔹 Japonais : suppressions séparées image / audio
					if (resource.imageUri?.isNotBlank() == true) deleteImageOnly(resource)
					if (resource.audioUri?.isNotBlank() == true) deleteAudioOnly(resource)
				}
			}
	}
}
