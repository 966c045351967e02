package unnamed

import com.google.gson.Gson
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.repository.bean.StageEnum

/** The bank id of the stage's whole question set for the current car type, and the stage's special set. */
object BankUtil {
    /**
     * Paper type 1 with 0 in the second slot; the special set's id uses type 2 instead.
     */
    fun getBankId(stage: StageEnum) = ExamKeyBuilder.buildKey(1, 0, stage.subject, UserManager.getCurrentCarType().categoryId)

    /** The selected questions of paper type 2, the kind of the special set's bank id; a fetched set is kept for Mine's banner. */
    suspend fun getSpecialIds(stage: StageEnum) = (DrivingRepository().getPaperIds(2, stage.subject) as? ApiResult.Success)?.data.orEmpty().also {
        // An empty result or a failed fetch leaves the saved id and list as they were.
        if (it.isEmpty()) return@also
        MMKVUtil.save("type_bankId", ExamKeyBuilder.buildKey(2, 0, stage.subject, UserManager.getCurrentCarType().categoryId))
        MMKVUtil.save("type_bankId_list", Gson().toJson(it))
    }
}
