package unnamed

import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.db.dao.QuestionBankDao

/** Replaces the 三力 questions (subject 9, kept under city code 0) with the server's. */
object SanLiSyncManager {
    suspend fun sync() {
        apiCall { ApiClient.create(DrivingTestApi::class.java).getThreeForceQuestions(hashMapOf("subject" to QuestionBankDao.SAN_LI_SUBJECT)) }
            .onSuccess { list ->
                QuestionBankRepository.deleteByCity(0)
                QuestionBankRepository.insert(list.map { it.copy(subject = QuestionBankDao.SAN_LI_SUBJECT, city_code = 0) })
            }
    }
}
