/*
 * Exposes an API instance; the loginRequest extension uses it to send a tourist login with an
 * empty form.
 */
package unnamed

import com.jallenia.base.net.ApiClient

class SplashRepository {
    val api: DrivingTestApi = ApiClient.create(DrivingTestApi::class.java)
}

suspend fun SplashRepository.loginRequest() = apiCall { api.loginRegisterTourist(hashMapOf()) }
