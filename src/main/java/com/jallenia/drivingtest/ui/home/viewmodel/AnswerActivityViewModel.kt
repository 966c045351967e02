package com.jallenia.drivingtest.ui.home.viewmodel

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.db.table.ExamTimeEntity
import com.jallenia.drivingtest.repository.bean.AchievementBean
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.SbjMenuBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DrivingRepository
import unnamed.QuestionBankRepository
import unnamed.ScoreCalculator
import unnamed.UserManager
import unnamed.checkResult

/** One run of questions (practice or mock exam) over a bank id: pages, favourites, counts, the exam clock and its result. */
class AnswerActivityViewModel : BaseViewModel<DrivingRepository>() {
    val questionList = MutableLiveData<List<String>>()
    val pageIndex = MutableLiveData<Int>()
    val tabStyle = MutableLiveData<Boolean>()

    /** True while answering; false while reciting, where answers show and taps are ignored. */
    val answerFlag = MutableLiveData<Boolean>()
    val selectedMarks = MutableLiveData<List<Int>>()
    val sbjMenuList = MutableLiveData<List<SbjMenuBean>>()
    val examFinished = MutableLiveData<Boolean>()
    /**
     * Both are set by initExam; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scoreLive: LiveData<Int>
    lateinit var errorCountLive: LiveData<Int>

    private var bankId = ""
    private var ids: List<Int> = emptyList()
    private var examType = ExamTypeEnum.LIAN_XI
    private var stage = StageEnum.STAGE1
    private var page = 0
    private var tickListener: (Long) -> Unit = {}
    private val dao get() = DaoBase.instance().userQuestionBankDao()

    fun initExam(bankId: String, ids: List<Int>, type: ExamTypeEnum, stage: StageEnum) {
        this.bankId = bankId
        this.ids = ids
        this.examType = type
        this.stage = stage
        // State 0 is right and 1 is wrong, as written by AnswerFragmentViewModel.select. Both
        // counts follow the bank's rows live.
        scoreLive = dao.countLive(bankId, 0)
        errorCountLive = dao.countLive(bankId, 1)
        setShowAnswers(false)
    }

    fun bankId() = bankId

    fun examType() = examType

    fun currentPage() = page

    fun isVip() = UserManager.isStageVip(stage)

    fun examLimit() = ScoreCalculator.questionCount(stage)

    /**
     * This is in seconds: 20 minutes for a 三力 exam, 45 minutes for every other type.
     */
    fun totalTime(): Long = if (examType == ExamTypeEnum.SAN_LI_KAO_SHI) 20 * 60L else 45 * 60L

    fun setShowAnswers(show: Boolean) {
        tabStyle.value = show
        answerFlag.value = !show
    }

    /** Answers are kept per question (fragment view model and Room); the activity holds none to clear. */
    fun clearAnswer() {}

    fun loadQuestions() {
        questionList.value = ids.map { it.toString() }
    }

    fun onQuestionSelected(id: String, activity: Activity) {
        // An id not in the list gives page 0. The page is saved per bank so that loadStatus can
        // return to it.
        page = questionList.value.orEmpty().indexOf(id).coerceAtLeast(0)
        MMKVUtil.save(pageKey(), page)
    }

    /** Favourites from the server and, in practice, the page last seen. */
    fun loadStatus() {
        val saved = MMKVUtil.get(pageKey(), 0)
        // Only practice resumes, and only to a saved page inside the list other than the first; 0
        // or an out-of-range page leaves pageIndex unset.
        if (examType == ExamTypeEnum.LIAN_XI && saved in 1 until ids.size) pageIndex.value = saved
        viewModelScope.launch {
            repository.getMyCollect(stage.subject).checkResult { selectedMarks.value = it.qids.orEmpty() }
        }
    }

    fun loadSbjMenu() {
        viewModelScope.launch {
            sbjMenuList.value = ids.mapIndexed { i, id ->
                SbjMenuBean(i + 1, 0, QuestionBankRepository.queryRecordById(id.toString())?.is_xingui ?: 0, id)
            }
        }
    }

    fun toggleFavorite(sbjId: Int, state: Int) {
        viewModelScope.launch {
            repository.collectQuestion(sbjId, state).checkResult {
                // The id is removed first so it appears at most once; state 1 adds it back, and
                // any other state leaves it out. The list changes only once the server accepts.
                val marks = selectedMarks.value.orEmpty() - sbjId
                selectedMarks.value = if (state == 1) marks + sbjId else marks
            }
        }
    }

    /** Hands [listener] the exam's time left: the one saved at the last submit, else the full time. */
    fun setTickListener(listener: (Long) -> Unit) {
        tickListener = listener
        // getTime gives null when no time is saved, and then the full time is used.
        viewModelScope.launch { listener(withContext(Dispatchers.IO) { dao.getTime(bankId) } ?: totalTime()) }
    }

    fun checkAnswerLimit(onWrong: (Int) -> Unit) {
        // onWrong receives the number of wrong answers in this bank.
        viewModelScope.launch { onWrong(withContext(Dispatchers.IO) { dao.count(bankId, 1) }) }
    }

    fun confirmExit(onAnswered: (Int) -> Unit) {
        viewModelScope.launch { onAnswered(QuestionBankRepository.countAll(bankId)) }
    }

    fun submitExam(remaining: Long, onSaved: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The old row goes first, so only the new time stays saved for the bank.
                dao.deleteTime(bankId)
                dao.saveTime(ExamTimeEntity(bankId, remaining))
            }
            onSaved()
        }
    }

    /** Right, wrong, the right count the score is made of, and the time left at the submit. */
    fun fetchExamResult(onResult: (Int, Int, Int, Long) -> Unit) {
        viewModelScope.launch {
            val (right, wrong, left) = withContext(Dispatchers.IO) { Triple(dao.count(bankId, 0), dao.count(bankId, 1), dao.getTime(bankId)) }
            // The score's right count is the right count itself; with no saved time, the full time
            // is reported.
            onResult(right, wrong, right, left ?: totalTime())
        }
    }

    /** Keeps a 三力 exam's result and wrong questions for the score page, and clears its answers for the next exam. */
    fun saveExamScore(total: Int, correct: Int, wrong: Int, usedTime: Long) {
        // The dao calls here run on the caller's thread. The wrong ids are read before deleteBank
        // removes them.
        MMKVUtil.save(SAN_LI_SCORE, Gson().toJson(AchievementBean(total, correct, wrong, usedTime, dao.sbjIds(bankId, 1))))
        dao.deleteBank(bankId)
    }

    /** A memory question's picture: shown alone for a while, then hidden while the options are answered. */
    fun loadQuestionMedia(handler: Handler, url: String, qid: Int, options: View, image: ImageView, activity: Activity) {
        Glide.with(activity).load(url).into(image)
        options.visibility = View.INVISIBLE
        // This is posted to handler and runs after MEMORY_MILLIS; removing the handler's callbacks
        // stops the swap.
        handler.postDelayed({
            image.visibility = View.GONE
            options.visibility = View.VISIBLE
        }, MEMORY_MILLIS)
    }

    /** Records the finished exam (its score and the seconds used) on the server, then ends it. */
    fun setUsedTime(usedTime: Long) {
        viewModelScope.launch {
            // The score is the done count times the stage's points per question, e.g. 45 done at 2
            // points gives 90.
            val score = QuestionBankRepository.countDone(bankId) * ScoreCalculator.scorePerQuestion(stage)
            repository.examination(stage.subject, score, usedTime).checkResult {
                // The bank is cleared and examFinished is set only when the server accepts; on
                // failure the answers stay.
                clearBank()
                examFinished.value = true
            }
        }
    }

    /** Starts another exam: new questions, no answers, the full time. */
    fun resetExam() = pickExamQuestions {
        // ids is replaced before loadQuestions and loadSbjMenu, both of which read it.
        ids = it
        loadQuestions()
        loadSbjMenu()
        // The clock restarts at the full time; clearBank has already deleted the saved one.
        tickListener(totalTime())
    }

    /** Clears the bank and picks the stage's exam: [examLimit] questions at random from the city's bank. */
    fun pickExamQuestions(onPicked: (List<Int>) -> Unit) {
        viewModelScope.launch {
            // The old bank's answers, time and page go before new questions are picked.
            clearBank()
            val city = UserManager.getCurrentCity().parentId
            // A city bank with fewer questions than examLimit gives all of its questions.
            onPicked(QuestionBankRepository.queryListBySubjectAndCity(stage.subject, city).shuffled().take(examLimit()).map { it.qid })
        }
    }

    private suspend fun clearBank() {
        // The page is reset to 0 so the next loadStatus starts at the first question.
        MMKVUtil.save(pageKey(), 0)
        withContext(Dispatchers.IO) {
            dao.deleteBank(bankId)
            dao.deleteTime(bankId)
        }
    }

    /**
     * One saved page is kept per bank id.
     */
    private fun pageKey() = "answer_page_$bankId"

    companion object {
        const val SAN_LI_SCORE = "san_li_exam_score"
        const val MEMORY_MILLIS = 5000L
    }
}
