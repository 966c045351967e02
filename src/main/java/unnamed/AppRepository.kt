/*
 * Wraps four DrivingTestApi calls in apiCall, so each suspend method returns an ApiResult instead
 * of throwing, except on coroutine cancellation. One api instance serves each repository.
 */
package unnamed

import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipComboModel
import java.util.HashMap

class AppRepository {
    private val api = ApiClient.create(DrivingTestApi::class.java)

    /**
     * The api receives a copy of params, not the caller's map.
     */
    suspend fun getMemberInfo(params: HashMap<String, Any>) = apiCall { api.getMyVipInfo(HashMap(params)) }

    suspend fun getVipConfig(stage: StageEnum?) =
        apiCall { api.getVipConfig(hashMapOf<String, Any?>().apply { if (stage != null) put("subject", stage.subject) }) }

    suspend fun buyVipWechat(combo: VipComboModel) = apiCall { api.buyVipWechat(hashMapOf("combo_id" to combo.id)) }

    suspend fun buyVipAli(combo: VipComboModel) = apiCall { api.buyVipAli(hashMapOf("combo_id" to combo.id)) }
}
