/*
 * Creates a paging source factory and a remote mediator for the same kanji identifier and store,
 * combines them with a size config into a pager, and forwards each value delivered through pager.f
 * to DisplayVocabularyCoroutine.
 */
package app.fenletia

import app.kanji.ActionPayload
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.kanji.card.FenleTiaFragment
import z3.f1_2
import z3.g1_2
import z3.h1_2
import z3.j2_2
import z3.k0_2

/**
 * Builds the vocabulary pager for the kanji and keeps submitting its latest pages to the adapter.
 */
suspend fun FenleTiaFragment.DisplayKanjiDataCoroutine(kanjiIdentifier: ActionPayload) {
    val viewModel: KanjiViewModel = this.viewModel
    val identifier: String = kanjiIdentifier.kanji.identifier
    val store: StoreType = kanjiIdentifier.store
    val pagingSourceFactory = VocabularyPagingSourceFactory(viewModel, identifier, store)
    val pageSize = KanjiVocabularyRemoteMediator.pageSize
    // The second argument is four times the page size; a page size of 20 gives 80.
    val config = h1_2(pageSize, pageSize * 4)
    val remoteMediator = KanjiVocabularyRemoteMediator(identifier, store)
    // f1_2 receives the factory only when it is a j2_2; otherwise g1_2 receives it with a null
    // second argument.
    val pager = k0_2(
        if ((pagingSourceFactory as Any) is j2_2) f1_2(pagingSourceFactory) else g1_2(pagingSourceFactory, null),
        null,
        config,
        remoteMediator
    )
    a1.b_2.G(pager.f) { pagingData ->
        DisplayVocabularyCoroutine(pagingData)
    }
}
