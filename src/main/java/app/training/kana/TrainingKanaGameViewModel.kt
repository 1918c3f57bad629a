/*
 * Builds multiple-choice kana quiz questions from offline hiragana and katakana stores and hands
 * them to the UI through LiveData. genQuestion maps a TrainingKanaMode to one of six private
 * generators and runs it on a background coroutine. Each generator fetches questionCount prompt
 * entries for the chosen StoreType. For every prompt it then fetches four candidate answers and,
 * if the correct one is absent, overwrites a random slot with it. The finished list is posted to
 * questions, which observers read.
 */
package app.training.kana

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offline.HiraganaService
import app.offline.KatakanaService
import app.offline.OfflinePackRepository
import app.data.model.HiraganaCard
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingKanaMode
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaUserAnswer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random
import kotlin.random.nextInt

// The hiragana card keeps its texts private behind its IxdaRixTextInfo getters.
private val HiraganaCard.romaji get() = getRomaji()
/**
 * The non-null assertion throws if a card has no hiragana text, so any generator reading .hiragana
 * fails on such a card.
 */
private val HiraganaCard.hiragana get() = getHiragana()!!

class TrainingKanaGameViewModel(
    private val hiraganaSource: HiraganaService,
    private val katakanaSource: KatakanaService,
    val packageRepository: OfflinePackRepository
) : ViewModel() {

    /**
     * Fixed number of prompts requested from the store by every generator that genQuestion calls.
     */
    val questionCount = 10
    private val mutableQuestions = MutableLiveData<List<TrainingKanaQuestion>>()

    /**
     * Read-only view of mutableQuestions; it stays empty until the first genQuestion coroutine
     * posts a list.
     */
    val questions : LiveData<List<TrainingKanaQuestion>> = mutableQuestions

    /**
     * Mutable list exposed directly, so callers add to and clear it themselves.
     */
    val answers = arrayListOf<TrainingKanaUserAnswer>()

    /**
     * Prompt is a hiragana card; the correct answer is the katakana that shares its romaji, looked
     * up per card.
     */
    private suspend fun genHiraganaToKatakana(questionCount: Int, mode: StoreType): MutableList<TrainingKanaQuestion> {
        val questions = mutableListOf<TrainingKanaQuestion>()
        val hiraganas = hiraganaSource.repository.countByLevel(questionCount, mode)
        hiraganas.forEach{ hiragana ->
            val katakana = katakanaSource.database.getDatabase(mode).katakanaDao().findByRomaji(hiragana.romaji)
            // Four katakana drawn from the store serve as the starting choices, one store query
            // per prompt.
            val katakanaChoices = katakanaSource.database.getListsByLevel(4, mode).map { it.katakana }.toMutableList()
            // Index 0..3 is inclusive, so the choice list must hold at least four entries.
            // Example: choices [a, b, c, d], correct e, nextInt gives 2, result [a, b, e, d]. If e
            // is already among them, the list is kept and e is not duplicated.
            if (!katakanaChoices.contains(katakana.first().katakana)) katakanaChoices[Random.nextInt(0..3)] = katakana.first().katakana
            questions.add(
                TrainingKanaQuestion(
                    hiragana.romaji,
                    KanaType.HIRAGANA,
                    hiragana.hiragana,
                    katakanaChoices,
                    katakana.first().katakana,
                    isKanaQuestion = true,
                    isKanaAnswer = true,
                )
            )
        }
        return questions
    }
    /**
     * Prompt and answer come from the same hiragana card, so no cross-store lookup is needed.
     */
    private suspend fun genHiraganaToRomaji(questionCount: Int, mode: StoreType): MutableList<TrainingKanaQuestion> {
        val questions = mutableListOf<TrainingKanaQuestion>()
        val hiraganas = hiraganaSource.repository.countByLevel(questionCount, mode)
        hiraganas.forEach{ hiragana ->
            val romajiChoices = hiraganaSource.repository.countByLevel(4, mode).map { it.romaji }.toMutableList()
            if (!romajiChoices.contains(hiragana.romaji)) romajiChoices[Random.nextInt(0..3)] = hiragana.romaji
            questions.add(
                TrainingKanaQuestion(
                    hiragana.romaji,
                    KanaType.HIRAGANA,
                    hiragana.hiragana,
                    romajiChoices,
                    hiragana.romaji,
                    isKanaQuestion = true,
                    isKanaAnswer = false
                )
            )
        }
        return questions
    }
    /**
     * Mirror of genHiraganaToKatakana: the katakana prompt's romaji selects the matching hiragana
     * as the answer.
     */
    private suspend fun genKatakanaToHiragana(questionCount: Int, mode: StoreType): MutableList<TrainingKanaQuestion> {
        val questions = mutableListOf<TrainingKanaQuestion>()
        val katakanas = katakanaSource.database.getListsByLevel(questionCount, mode)
        katakanas.forEach{ katakana ->
            val hiragana = hiraganaSource.repository.getDatabase(mode).hiraganaDao().findByRomaji(katakana.romaji)
            val hiraganaChoices = hiraganaSource.repository.countByLevel(4, mode).map { it.hiragana }.toMutableList()
            if (!hiraganaChoices.contains(hiragana.first().hiragana)) hiraganaChoices[Random.nextInt(0..3)] = hiragana.first().hiragana
            questions.add(
                TrainingKanaQuestion(
                    katakana.romaji,
                    KanaType.KATAKANA,
                    katakana.katakana,
                    hiraganaChoices,
                    hiragana.first().hiragana,
                    isKanaQuestion = true,
                    isKanaAnswer = true,
                )
            )
        }
        return questions
    }
    /**
     * Katakana prompt with romaji choices, both taken from the same katakana entry.
     */
    private suspend fun genKatakanaToRomaji(questionCount: Int, mode: StoreType): MutableList<TrainingKanaQuestion> {
        val questions = mutableListOf<TrainingKanaQuestion>()
        val katakanas = katakanaSource.database.getListsByLevel(questionCount, mode)
        katakanas.forEach{ katakana ->
            val romajiChoices = katakanaSource.database.getListsByLevel(4, mode).map { it.romaji }.toMutableList()
            if (!romajiChoices.contains(katakana.romaji)) romajiChoices[Random.nextInt(0..3)] = katakana.romaji
            questions.add(
                TrainingKanaQuestion(
                    katakana.romaji,
                    KanaType.KATAKANA,
                    katakana.katakana,
                    romajiChoices,
                    katakana.romaji,
                    isKanaQuestion = true,
                    isKanaAnswer = false,
                )
            )
        }
        return questions
    }
    /**
     * The prompt text is the romaji and the choices are hiragana, hence isKanaQuestion = false.
     */
    private suspend fun genRomajiToHiragana(questionCount: Int, mode: StoreType): MutableList<TrainingKanaQuestion> {
        val questions = mutableListOf<TrainingKanaQuestion>()
        val hiraganas = hiraganaSource.repository.countByLevel(questionCount, mode)
        hiraganas.forEach{ hiragana ->
            val hiraganaChoices = hiraganaSource.repository.countByLevel(4, mode).map { it.hiragana }.toMutableList()
            if (!hiraganaChoices.contains(hiragana.hiragana)) hiraganaChoices[Random.nextInt(0..3)] = hiragana.hiragana
            questions.add(
                TrainingKanaQuestion(
                    hiragana.romaji,
                    KanaType.HIRAGANA,
                    hiragana.romaji,
                    hiraganaChoices,
                    hiragana.hiragana,
                    isKanaQuestion = false,
                    isKanaAnswer = true
                )
            )
        }
        return questions
    }
    /**
     * Same shape as genRomajiToHiragana but drawn from the katakana store.
     */
    private suspend fun genRomajiToKatakana(questionCount: Int, mode: StoreType): MutableList<TrainingKanaQuestion> {
        val questions = mutableListOf<TrainingKanaQuestion>()
        val katakanas = katakanaSource.database.getListsByLevel(questionCount, mode)
        katakanas.forEach{ katakana ->
            val katakanaChoices = katakanaSource.database.getListsByLevel(4, mode).map { it.katakana }.toMutableList()
            if (!katakanaChoices.contains(katakana.katakana)) katakanaChoices[Random.nextInt(0..3)] = katakana.katakana
            questions.add(
                TrainingKanaQuestion(
                    katakana.romaji,
                    KanaType.KATAKANA,
                    katakana.romaji,
                    katakanaChoices,
                    katakana.katakana,
                    isKanaQuestion = false,
                    isKanaAnswer = true
                )
            )
        }
        return questions
    }
    /**
     * Runs on Dispatchers.Default, so the store queries stay off the main thread. Each call starts
     * a separate coroutine, and if calls overlap, the last one to finish sets questions.
     */
    fun genQuestion(mode: TrainingKanaMode, store: StoreType) {
        viewModelScope.launch(Dispatchers.Default) {
            val questions = mutableListOf<TrainingKanaQuestion>()
            // The when covers every listed TrainingKanaMode, so exactly one generator fills the
            // list.
            when (mode) {
                TrainingKanaMode.QCM_HIRAGANA_TO_ROMAJI -> {
                    questions.addAll(genHiraganaToRomaji(questionCount, store))
                }
                TrainingKanaMode.QCM_ROMAJI_TO_HIRAGANA -> {
                    questions.addAll(genRomajiToHiragana(questionCount, store))
                }
                TrainingKanaMode.QCM_KATAKANA_TO_ROMAJI -> {
                    questions.addAll(genKatakanaToRomaji(questionCount, store))
                }
                TrainingKanaMode.QCM_ROMAJI_TO_KATAKANA -> {
                    questions.addAll(genRomajiToKatakana(questionCount, store))
                }
                TrainingKanaMode.QCM_HIRAGANA_TO_KATAKANA -> {
                    questions.addAll(genHiraganaToKatakana(questionCount, store))
                }
                TrainingKanaMode.QCM_KATAKANA_TO_HIRAGANA -> {
                    questions.addAll(genKatakanaToHiragana(questionCount, store))
                }
            }
            // postValue is required here because the coroutine is not on the main thread;
            // observers get the list on the main thread later.
            mutableQuestions.postValue(questions)
        }
    }
}
