/*
 * Runs the cleanup for one package: picks a repository flow, runs its upstream on the IO
 * dispatcher and turns each emitted state into a Started or Done event on the view model. clean
 * starts it only after any cancelled download has finished.
 */
package offlinedownload

import app.offline.DeleteKanaPackageCollector
import app.offline.DeleteKanaPackageErrorHandler
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import brarolia.BraroLiaState.DeletingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow

internal suspend fun cleanIfError(
    viewModel: DownloadOfflinePackageDialogViewModel,
    featurePackage: FeaturePackage
){

    val pack = viewModel.repository

    // This when is used as an expression, so it must cover every FeaturePackage entry, and a new
    // entry fails to compile until it is mapped here.
    when(featurePackage) {
        FeaturePackage.KANA -> flow(DeleteKanaPackageCollector(pack))
            .catch(DeleteKanaPackageErrorHandler())

        FeaturePackage.KANJI_LVL_5 -> pack.observePackDownload(Difficulty.CASUAL)
        FeaturePackage.KANJI_LVL_4 -> pack.observePackDownload(Difficulty.EASY)
        FeaturePackage.KANJI_LVL_3 -> pack.observePackDownload(Difficulty.NORMAL)
        FeaturePackage.KANJI_LVL_2 -> pack.observePackDownload(Difficulty.HARD)
        FeaturePackage.KANJI_LVL_1 -> pack.observePackDownload(Difficulty.EXTREM)
        FeaturePackage.VOCAVULARY_LVL_5 -> pack.observePackDelete(Difficulty.CASUAL)
        FeaturePackage.VOCAVULARY_LVL_4 -> pack.observePackDelete(Difficulty.EASY)
        FeaturePackage.VOCAVULARY_LVL_3 -> pack.observePackDelete(Difficulty.NORMAL)
        FeaturePackage.VOCAVULARY_LVL_2 -> pack.observePackDelete(Difficulty.HARD)
        FeaturePackage.VOCAVULARY_LVL_1 -> pack.observePackDelete(Difficulty.EXTREM)
    }.flowOn(Dispatchers.IO).collect {
        // Only DeletingState becomes Started and any other state becomes Done, so the last
        // emission decides what the dialog shows.
        if(it==DeletingState){
            viewModel.mutableEvents.value = DownloadEvent.Started
        }else{
            viewModel.mutableEvents.value = DownloadEvent.Done
        }

    }
}
