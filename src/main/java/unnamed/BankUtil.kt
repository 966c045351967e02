package unnamed

import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum

/** The bank id of the stage's whole question set for the current car type, and the stage's special set. */
object BankUtil {
    fun getBankId(stage: StageEnum) = ExamKeyBuilder.buildKey(1, 0, stage.subject, UserManager.getCurrentCarType().categoryId)

    /** The city's questions of the stage most often answered wrong: 100 for motorcycles, else 500. */
    suspend fun getSpecialIds(stage: StageEnum) =
        QuestionBankRepository.queryListBySubjectAndCity(stage.subject, UserManager.getCurrentCity().parentId)
            .sortedByDescending { it.error_rate ?: 0f }.take(if (UserManager.getCurrentCarType() == CarTypeEnum.MOTORCYCLE) 100 else 500).map { it.qid }
}
