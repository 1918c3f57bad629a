/*
 * Runs the download for one package: picks a repository flow, runs its upstream on the IO
 * dispatcher and forwards every emitted DownloadEvent unchanged to the view model. It runs as
 * downloadJob, which clean cancels and joins.
 */
package offlinedownload

import app.offline.DownloadKanaPackageErrorHandler
import app.offline.DownloadKanaPackageSuspend
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow

internal suspend fun launchDownload(
    viewModel: DownloadOfflinePackageDialogViewModel,
    featurePackage: FeaturePackage
){

    val pack = viewModel.repository

    when(featurePackage) {
        // Only the kana flow has a catch, so errors in its block go to the handler, while errors
        // from the other flows propagate out of launchDownload.
        FeaturePackage.KANA -> flow(DownloadKanaPackageSuspend(pack))
            .catch(DownloadKanaPackageErrorHandler())

        FeaturePackage.KANJI_LVL_5 -> pack.observePackStatus(Difficulty.CASUAL)
        FeaturePackage.KANJI_LVL_4 -> pack.observePackStatus(Difficulty.EASY)
        FeaturePackage.KANJI_LVL_3 -> pack.observePackStatus(Difficulty.NORMAL)
        FeaturePackage.KANJI_LVL_2 -> pack.observePackStatus(Difficulty.HARD)
        FeaturePackage.KANJI_LVL_1 -> pack.observePackStatus(Difficulty.EXTREM)
        FeaturePackage.VOCAVULARY_LVL_5 -> pack.observePackSize(Difficulty.CASUAL)
        FeaturePackage.VOCAVULARY_LVL_4 -> pack.observePackSize(Difficulty.EASY)
        FeaturePackage.VOCAVULARY_LVL_3 -> pack.observePackSize(Difficulty.NORMAL)
        FeaturePackage.VOCAVULARY_LVL_2 -> pack.observePackSize(Difficulty.HARD)
        FeaturePackage.VOCAVULARY_LVL_1 -> pack.observePackSize(Difficulty.EXTREM)
    }.flowOn(Dispatchers.IO).collect {
        viewModel.mutableEvents.value = it
    }
}
