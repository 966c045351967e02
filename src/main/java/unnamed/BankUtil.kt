package unnamed

import com.jallenia.drivingtest.repository.bean.StageEnum

/** The bank id of the stage's whole question set for the current car type. */
object BankUtil {
    fun getBankId(stage: StageEnum) = ExamKeyBuilder.buildKey(1, 0, stage.subject, UserManager.getCurrentCarType().categoryId)
}
