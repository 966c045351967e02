/*
 * Runs the repositories and sync managers against the mock backend, starting every test logged
 * out. It covers the tourist login and the token it stores, a repeated city sync that must leave
 * the same counts, traffic sign categories compared with a bundled JSON file, and how a rejected
 * SMS registration reaches the result callbacks.
 */
package unnamed

import com.google.gson.JsonParser
import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.ui.splash.SplashViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    @get:Rule
    val backend = MockBackendRule()

    @Before
    fun start() = UserManager.logout()

    @Test
    fun touristLoginIsSavedAndItsTokenGoesWithLaterCalls() {
        // Before login the statistics call returns `ApiResult.Error`, so the later success can
        // only come from the stored login.
        assertTrue(runBlocking { MineRepository().getStatistics(1, 1) } is ApiResult.Error)
        var done: Boolean? = null
        SplashViewModel().login({ done = true }, { done = false })
        // `done` stays null until either login callback runs, so `await` waits for the login to
        // finish.
        assertEquals(true, await { done })
        assertTrue(UserManager.isLoggedIn())
        assertTrue(runBlocking { MineRepository().getStatistics(1, 1) } is ApiResult.Success)
    }

    @Test
    fun syncReplacesTheCityBankAndTheSanLiSet() = runBlocking {
        val city = CityEntity(110100, "北京", "110100", 110000)
        // Counts are read by the city's parent code 110000, not by its own id.
        suspend fun cityCount() = QuestionBankRepository.queryCountBySubjectAndCity(1, city.parentId) +
            QuestionBankRepository.queryCountBySubjectAndCity(4, city.parentId)
        // Syncing twice and getting equal counts shows that a sync replaces the stored rows
        // instead of adding a second copy.
        val counts = (1..2).map {
            var ok = false
            DataSyncer.sync(city, CarTypeEnum.TROLLEY, { ok = true }) {}
            assertTrue(ok)
            SanLiSyncManager.sync()
            cityCount() to QuestionBankRepository.querySanLiCount()
        }
        assertTrue(counts[0].first > 0 && counts[0].second > 0)
        assertEquals(counts[0], counts[1])
        assertEquals(city, UserManager.getCurrentCity())
        assertEquals(CarTypeEnum.TROLLEY, UserManager.getCurrentCarType())
        assertFalse(UserManager.getLastSyncTime().isEmpty())
    }

    @Test
    fun trafficSignCategoriesAreTheServers() {
        // The expected names are read in order from the bundled "/data/signs.json", so order and
        // content must both match.
        val expected = javaClass.getResourceAsStream("/data/signs.json")!!.reader().use { JsonParser.parseReader(it) }
            .asJsonArray.map { it.asJsonObject["name"].asString }
        var names: List<String?>? = null
        runBlocking { DrivingRepository().getTrafficSignCategory() }.onSuccess { list -> names = list.map { it.name } }
        assertEquals(expected, names)
    }

    @Test
    fun wrongSmsCodeReachesOnErrorAndOnFailure() {
        val api = ApiClient.create(DrivingTestApi::class.java)
        val seen = mutableListOf<String>()
        runBlocking {
            apiCall { api.sendVerifyCode(hashMapOf("mobile" to "13800000000")) }.onSuccess { seen += "sent" }
            apiCall { api.doRegisterByMobile(hashMapOf("mobile" to "13800000000", "code" to "wrong")) }
                .onSuccess { seen += "success" }.onError { code, _ -> seen += "error $code" }.onFailure { seen += "failure $it" }
        }
        // A wrong code runs `onError` with status 400 and then `onFailure` with the message, and
        // `onSuccess` is skipped.
        assertEquals(listOf("sent", "error 400", "failure 验证码错误"), seen)
        assertFalse(UserManager.isLoggedIn())
    }
}
