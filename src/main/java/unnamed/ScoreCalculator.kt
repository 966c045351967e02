package unnamed

import com.jallenia.drivingtest.repository.bean.StageEnum

/** The mock exam's rule: subject one has 100 questions, subject four 50, for 100 points; 90 points pass. */
object ScoreCalculator {
    /**
     * Every stage but STAGE4 counts 100 questions.
     */
    fun questionCount(stage: StageEnum) = if (stage == StageEnum.STAGE4) 50 else 100

    /**
     * Integer division: 100 / 100 gives 1 point, and 100 / 50 gives 2.
     */
    fun scorePerQuestion(stage: StageEnum) = 100 / questionCount(stage)

    /** The wrong answers an exam of [examLimit] questions allows and still passes. */
    fun passThreshold(examLimit: Int) = examLimit / 10
}
