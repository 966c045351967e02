/*
 * Runs one question of a practice or exam. load reads the question and turns options A–D into
 * AnswerBeans. select judges the user's answer once and then writes it to Room and the server.
 * judge marks each option as picked, right or wrong, and a question with a stored answer is judged
 * again on load. Skill unlocks and the free count are kept alongside.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.db.table.UnlockSkillsEntity
import com.jallenia.drivingtest.db.table.UserQuestionBankEntity
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DrivingRepository
import unnamed.QuestionBankRepository
import unnamed.UserManager
import unnamed.VoicePlayer

/** One question of a run: its options, the user's answer judged against right_key, kept in Room and sent to the server. */
class AnswerFragmentViewModel : BaseViewModel<DrivingRepository>() {
    val currentQuestion = MutableLiveData<QuestionBankEntity>()
    val answerList = MutableLiveData<List<AnswerBean>>()

    /** The user's answer, as option numbers (13 for A and C). */
    val errorRate = MutableLiveData<Int>()
    val answerResult = MutableLiveData<Boolean>()
    val submitState = MutableLiveData<Boolean>()
    val buttonsVisible = MutableLiveData<Boolean>()
    val remainCount = MutableLiveData<Int>()
    private val skillUnlocked = MutableLiveData<Boolean>()

    private var bankId = ""
    private var sbjId = ""
    private var examType = ExamTypeEnum.LIAN_XI
    private val dao get() = DaoBase.instance().userQuestionBankDao()

    fun init(bankId: String, examType: ExamTypeEnum, sbjId: String, page: Int) {
        this.bankId = bankId
        this.examType = examType
        this.sbjId = sbjId
    }

    fun skillFlag(): LiveData<Boolean> = skillUnlocked

    /**
     * Picks the stage whose subject matches the question, falling back to STAGE1 when none matches
     * or no question is loaded.
     */
    fun vipFlag(): StageEnum = StageEnum.values().firstOrNull { it.subject == currentQuestion.value?.subject } ?: StageEnum.STAGE1

    /** Loads the question; one answered before shows its answer again. */
    fun load(force: Boolean) {
        viewModelScope.launch {
            // A question id with no record leaves every value unset.
            val q = QuestionBankRepository.queryRecordById(sbjId) ?: return@launch
            // Blank or null options are skipped, but the index is the original one: with C blank,
            // D still gets number 4.
            val options = listOf(q.option_a, q.option_b, q.option_c, q.option_d).mapIndexedNotNull { i, text ->
                text?.takeIf { it.isNotBlank() }?.let { AnswerBean(answerNumber = i + 1, answer = it) }
            }
            answerList.value = options
            currentQuestion.value = q
            // Needs currentQuestion set just before, or it returns without reading.
            refresh()
            val record = QuestionBankRepository.getEntity(bankId, q.qid)
            // This only redraws the stored answer; nothing is saved or sent again, and errorRate
            // now blocks select.
            record?.selectAnswer?.let { judge(q, it) }
        }
    }

    fun select(answer: Int) {
        val q = currentQuestion.value ?: return
        // errorRate is set by judge, so a question already answered ignores further taps.
        if (errorRate.value != null) return
        val right = judge(q, answer)
        submitState.value = right
        val carType = UserManager.getCurrentCarType().categoryId
        viewModelScope.launch {
            // is_right is 0 for right and 1 for wrong, the flag the activity counts per bank; the
            // server call runs only after the insert finishes.
            withContext(Dispatchers.IO) { dao.insert(UserQuestionBankEntity(bankId, q.qid, carType, answer, if (right) 0 else 1)) }
            repository.answer(q.qid, answerText(answer.toString()))
        }
    }

    private fun judge(q: QuestionBankEntity, answer: Int): Boolean {
        val picked = answerText(answer.toString())
        // A null key becomes empty, so only an empty pick would equal it.
        val key = answerText(q.right_key.orEmpty())
        answerList.value = answerList.value.orEmpty().map { bean ->
            val letter = answerText(bean.answerNumber.toString())
            // With key "AB" and pick "AC": A is picked and right, B is right but not picked, C is
            // picked and wrong, and D stays null.
            bean.copy(selected = letter in picked, correct = if (letter in key) true else if (letter in picked) false else null)
        }
        // The comparison uses sets, so order and repeats do not matter: "CA" equals "AC".
        val right = picked.toSet() == key.toSet()
        answerResult.value = right
        errorRate.value = answer
        // In KAO_SHI the buttons stay hidden after an answer.
        buttonsVisible.value = examType != ExamTypeEnum.KAO_SHI
        return right
    }

    /** Option numbers or letters ("13", "ac") as letters ("AC"). */
    fun answerText(answer: String): String =
        answer.uppercase().map { if (it in '1'..'4') 'A' + (it - '1') else it }.filter { it in 'A'..'D' }.joinToString("")

    fun typeLabel(type: Int?) = when (type) {
        // Null or any other type is shown as 单选题.
        1 -> "判断题"
        3 -> "多选题"
        else -> "单选题"
    }

    fun playVoice(url: String, onDone: () -> Unit) = VoicePlayer.get().play(url, onDone)

    fun unlockSkill() {
        val q = currentQuestion.value ?: return
        // The flag turns true at once, before the Room write on the IO thread finishes.
        skillUnlocked.value = true
        viewModelScope.launch(Dispatchers.IO) { dao.unlock(UnlockSkillsEntity(bankId, q.qid)) }
    }

    /** Reads again whether this question's skill is unlocked. */
    fun refresh() {
        val q = currentQuestion.value ?: return
        // A count above zero in Room means unlocked.
        viewModelScope.launch { skillUnlocked.value = withContext(Dispatchers.IO) { dao.countUnlocked(bankId, q.qid) } > 0 }
    }

    fun refreshCount() {
        // Five minus the free count, floored at zero: a free count of 2 gives 3, and 7 gives 0.
        remainCount.value = (5 - UserManager.getFreeCount()).coerceAtLeast(0)
    }
}
