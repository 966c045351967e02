package unnamed

import com.jallenia.drivingtest.repository.bean.StageEnum

/** The bank id of the stage's whole question set for the current car type, and the stage's special set. */
object BankUtil {
    fun getBankId(stage: StageEnum) = ExamKeyBuilder.buildKey(1, 0, stage.subject, UserManager.getCurrentCarType().categoryId)

    /** The selected questions of paper type 2, the kind of the special set's bank id. */
    suspend fun getSpecialIds(stage: StageEnum) = (DrivingRepository().getPaperIds(2, stage.subject) as? ApiResult.Success)?.data.orEmpty()
}
