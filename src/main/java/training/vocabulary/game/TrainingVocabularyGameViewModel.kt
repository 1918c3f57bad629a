/*
 * Builds a round of multiple-choice vocabulary questions and hands it to observers through
 * LiveData. genQuestion maps the mode to one of three loaders and runs it on the IO dispatcher. It
 * then posts either the finished list to questions or an AppError to error. Each loader fetches
 * the question words, then a fresh batch of four words per question as choices, and slips the
 * right answer in when it is missing. checkOfflinePackageAvailable is a separate synchronous check
 * that only posts to error.
 */
package training.vocabulary.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offline.OfflinePackRepository
import app.offline.VocabularyService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyUserAnswer
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.types.Language

class TrainingVocabularyGameViewModel(private val repository: VocabularyService,
                                      private val settings: OfflinePackRepository): ViewModel() {

    /**
     * Every mode passes this to its loader as the count of question words, so a round of 10 makes
     * 11 fetch calls: one for the questions and one per question for its choices.
     */
    val questionCount: Int = 10

    /**
     * Written only with postValue from the IO coroutine in genQuestion, because setValue must run
     * on the main thread; each successful call replaces the previous round.
     */
    private val mutableQuestions = MutableLiveData<List<TrainingVocabularyQuestion>>()
    val questions: LiveData<List<TrainingVocabularyQuestion>> = mutableQuestions

    /**
     * Fed both by a failed genQuestion and by a missing offline pack, so observers see either
     * cause here.
     */
    private val mutableError = MutableLiveData<AppError>()
    val error: LiveData<AppError> = mutableError

    val userAnswers = ArrayList<TrainingVocabularyUserAnswer>()

    /**
     * Loads questions that show a kanji word and ask for its kana reading.
     */
    private suspend fun loadKanaQuestions(count: Int, difficulty: Difficulty, type: StoreType): List<TrainingVocabularyQuestion> {
        val questions = repository.fetchVocabularies(count, difficulty, type, false)
        val kanjiQuestions = ArrayList<TrainingVocabularyQuestion>(questions.count())

        questions.forEach {
            // Choices are kana readings of four freshly fetched words, independent of the other
            // questions, so the same distractor can recur across questions.
            val otherKanji = repository.fetchVocabularies(4, difficulty, type, false).map { it.vocabulary.kanaFormat }.toMutableList()
            // Put the right answer at a random place if it is not among the choices yet
            if (!otherKanji.contains(it.vocabulary.kanaFormat)) {
                // Overwrites one of the four slots, so the fetch must return at least four words;
                // e.g. choices [a,b,c,d], answer x and random index 2 give [a,b,x,d]. When the
                // answer is already present the list keeps the fetch order.
                otherKanji[(0..3).random()] = it.vocabulary.kanaFormat
            }
            kanjiQuestions.add(
                TrainingVocabularyQuestion(
                    entityIdentifier = it.vocabulary.uuid,
                    question = it.vocabulary.kanjiFormat,
                    answer = otherKanji,
                    goodAnswer =  it.vocabulary.kanaFormat,
                    questionIsJapanChar = true,
                    answerAreJapanChar = true
                )
            )
        }
        return kanjiQuestions
    }

    /**
     * Loads native phrase questions.
     */
    private suspend fun loadNativeQuestions(count: Int, difficulty: Difficulty, type: StoreType, forKanjiToKana: Boolean): List<TrainingVocabularyQuestion> {
        val questions = repository.fetchVocabularies(count, difficulty, type, forKanjiToKana)
        val nativeQuestions = ArrayList<TrainingVocabularyQuestion>(questions.count())

        questions.forEach {
            // Takes the first French translation up to its first comma, e.g. "eat, to have a meal"
            // gives "eat"; text without a comma is kept whole. A word with no French content makes
            // first throw, and genQuestion catches that.
            val goodAnswer = it.contents.first { it.language == Language.FRENCH }.translation.substringBefore(",")
            // Choices are cut the same way so that the contains check below compares like with
            // like.
            val otherPhrases = repository.fetchVocabularies(4, difficulty, type, forKanjiToKana).map { it.contents.first { it.language == Language.FRENCH }.translation.substringBefore(",")  }.toMutableList()
            // Put the right answer at a random place if it is not among the choices yet
            if (!otherPhrases.contains(goodAnswer)) {
                otherPhrases[(0..3).random()] = goodAnswer
            }
            nativeQuestions.add(
                TrainingVocabularyQuestion(
                    entityIdentifier = it.vocabulary.uuid,
                    question = it.vocabulary.kanjiFormat,
                    answer = otherPhrases,
                    goodAnswer =  goodAnswer,
                    questionIsJapanChar = true,
                    answerAreJapanChar = false
                )
            )
        }
        return nativeQuestions
    }

    /**
     * Loads native phrase questions for the reverse training game mode.
     */
    private suspend fun loadReverseQuestions(count: Int, difficulty: Difficulty, type: StoreType, forKanjiToKana: Boolean): List<TrainingVocabularyQuestion> {
        val questions = repository.fetchVocabularies(count, difficulty, type, forKanjiToKana)
        val nativeQuestions = ArrayList<TrainingVocabularyQuestion>(questions.count())

        questions.forEach {
            // The reverse mode shows the French phrase and offers kanji forms as choices, the
            // opposite of loadNativeQuestions.
            val otherPhrases = repository.fetchVocabularies(4, difficulty, type, forKanjiToKana).map { it.vocabulary.kanjiFormat }.toMutableList()
            // Put the right answer at a random place if it is not among the choices yet
            if (!otherPhrases.contains(it.vocabulary.kanjiFormat)) {
                otherPhrases[(0..3).random()] = it.vocabulary.kanjiFormat
            }
            val question = it.contents.first { it.language == Language.FRENCH }.translation.substringBefore(",")
            nativeQuestions.add(
                TrainingVocabularyQuestion(
                    entityIdentifier = it.vocabulary.uuid,
                    question = question,
                    answer = otherPhrases,
                    goodAnswer =  it.vocabulary.kanjiFormat,
                    questionIsJapanChar = false,
                    answerAreJapanChar = true
                )
            )
        }
        return nativeQuestions
    }

    /**
     * Offline play needs the vocabulary package of the level; without it the error is posted and
     * false returned.
     */
    fun checkOfflinePackageAvailable(difficulty: Difficulty): Boolean =
        settings.isPackEnabled(difficulty.toVocabularyFeature()).also { available ->
            if (!available) mutableError.postValue(AppError.OfflinePackageUnavailable())
        }

    fun genQuestion(mode: TrainingVocabularyMode, difficulty: Difficulty, store: StoreType) {
        // Loaders suspend on repository calls, so results go back through postValue rather than
        // direct assignment.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Five modes share three loaders; the Boolean forwarded to fetchVocabularies is
                // true only for the two kana modes.
                val res = when (mode) {
                    TrainingVocabularyMode.QCM_KANJI_TO_NATIVE -> loadNativeQuestions(questionCount, difficulty, store, false)
                    TrainingVocabularyMode.QCM_NATIVE_TO_KANJI -> loadReverseQuestions(questionCount, difficulty, store, false)
                    TrainingVocabularyMode.QCM_KANJI_TO_KANA -> loadKanaQuestions(questionCount, difficulty, store)
                    TrainingVocabularyMode.QCM_KANA_TO_NATIVE -> loadNativeQuestions(questionCount, difficulty, store, true)
                    TrainingVocabularyMode.QCM_NATIVE_TO_KANA -> loadReverseQuestions(questionCount, difficulty, store, true)
                }
                mutableQuestions.postValue(res)
            } catch (e: Exception) {
                // Any exception, such as a missing French translation or a short choice list, is
                // recorded and posted as NetworkError, and no partial list is posted.
                FirebaseCrashlytics.getInstance().recordException(e)
                mutableError.postValue(AppError.NetworkError(e))
            }
        }
    }
}
