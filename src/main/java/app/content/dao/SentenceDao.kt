/*
 * Declares a suspending sentence upsert; insertAll copies any list into the ArrayList it takes.
 */
package app.content.dao

import app.data.model.HiraganaCardContent

interface SentenceDao {
    suspend fun upsertSentences(list: ArrayList<HiraganaCardContent>)

    suspend fun insertAll(list: List<HiraganaCardContent>) = upsertSentences(ArrayList(list))
}
