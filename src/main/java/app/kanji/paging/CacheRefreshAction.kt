/*
 * Reloads the fragment's list for its difficulty argument from the cache store when invoked as a
 * no-argument function.
 */
package app.kanji.paging

import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.ui.kanji.list.KanjiListFragment

class CacheRefreshAction(private val fragment: KanjiListFragment) : () -> Unit {

    override fun invoke() {
        fragment.loadList(fragment.args.difficulty, StoreType.CACHE)
    }
}
