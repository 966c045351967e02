/*
 * Reads the 三力 question banks through QuestionBankRepository.querySanLi.
 */
package unnamed

object SanLiRepository {
    suspend fun getQuestionBanks() = QuestionBankRepository.querySanLi()
}
