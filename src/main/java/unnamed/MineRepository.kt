/*
 * Wraps the answer-statistics and grade requests in apiCall, each sending its arguments as a form
 * map through one API instance.
 */
package unnamed

import com.jallenia.base.net.ApiClient

class MineRepository {
    val api: DrivingTestApi = ApiClient.create(DrivingTestApi::class.java)

    /**
     * Here city is sent as a String, while the other repositories send Int values.
     */
    suspend fun getAnswerInfo(subject: Int, city: String, categoryId: Int) =
        apiCall { api.getAnswerInfo(hashMapOf("subject" to subject, "city" to city, "categoryId" to categoryId)) }

    suspend fun getStatistics(subject: Int, categoryId: Int) =
        apiCall { api.getAnswerAndExamCounts(hashMapOf("subject" to subject, "categoryId" to categoryId)) }

    suspend fun getGradeList(subject: Int) = apiCall { api.getGradeList(hashMapOf("subject" to subject)) }
}
