/*
 * Downloads a city's questions for one car type, stage by stage. Only after both stages succeed
 * does it replace the stored questions and record the city, car type and sync time in UserManager.
 * Exceptions from the repository or UserManager calls are not caught here.
 */
package unnamed

import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Replaces the city's subject one and four questions (kept under its parentId, as they are read) with the server's. */
object DataSyncer {
    suspend fun sync(city: CityEntity, carType: CarTypeEnum, onSuccess: () -> Unit, onFail: () -> Unit) {
        val api = ApiClient.create(DrivingTestApi::class.java)
        val questions = mutableListOf<QuestionBankEntity>()
        for (stage in listOf(StageEnum.STAGE1, StageEnum.STAGE4)) {
            val result = apiCall {
                api.updateQuestionBank(hashMapOf("city" to city.code, "subject" to stage.subject, "categoryId" to carType.categoryId))
            }
            // Any non-success aborts before the delete, so a failed sync leaves the stored
            // questions and the user's settings as they were.
            if (result !is ApiResult.Success) return onFail()
            // A null list adds nothing. If both are null, the city's stored questions are still
            // cleared and nothing is inserted.
            result.data.list?.mapTo(questions) { it.copy(city_code = city.parentId) }
        }
        QuestionBankRepository.deleteByCity(city.parentId)
        QuestionBankRepository.insert(questions)
        UserManager.setCurrentCity(city)
        UserManager.setCurrentCarType(carType)
        UserManager.setLastSyncTime(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()))
        onSuccess()
    }
}
