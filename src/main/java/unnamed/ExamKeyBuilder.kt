package unnamed

/** The question-bank id of a practice run: its kind, the class it comes from, the subject and the car type. */
object ExamKeyBuilder {
    /**
     * The fields are joined by underscores in this order, so buildKey(7, 0, 1, 2) gives "7_0_1_2".
     */
    fun buildKey(type: Int, id: Int, subject: Int, categoryId: Int) = "${type}_${id}_${subject}_$categoryId"
}
