package unnamed

import com.jallenia.base.net.ApiClient
import java.util.HashMap

class AppRepository {
    private val api = ApiClient.create(DrivingTestApi::class.java)

    suspend fun getMemberInfo(params: HashMap<String, Any>) = apiCall { api.getMyVipInfo(HashMap(params)) }
}
