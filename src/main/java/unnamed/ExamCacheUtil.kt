package unnamed

import com.jallenia.drivingtest.repository.bean.StageEnum

/**
 * The key follows ExamKeyBuilder: subject 1 with category 2 gives "7_0_1_2".
 */
object ExamCacheUtil {
    /** The bank id of the stage's classify-point practice: the classify kind (7) with no single class. */
    fun getClassifyPoint(stage: StageEnum) = ExamKeyBuilder.buildKey(7, 0, stage.subject, UserManager.getCurrentCarType().categoryId)
}
