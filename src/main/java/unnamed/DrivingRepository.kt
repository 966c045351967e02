package unnamed

import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import com.jallenia.drivingtest.repository.bean.TrafficSignResult

class DrivingRepository {
    private val api = ApiClient.create(DrivingTestApi::class.java)

    suspend fun getTrafficSignCategory(): ApiResult<List<TrafficSignBean>> = apiCall { api.getTrafficSignCategory(hashMapOf()) }

    suspend fun getTrafficSignList(categoryId: Int): ApiResult<List<TrafficSignResult>> =
        apiCall { api.getTrafficSignList(hashMapOf("categoryId" to categoryId)) }
}
