/*
 * Checks apiCall against a local MockWebServer under Robolectric. Each test queues a reply or
 * shuts the server down, makes one form POST, and records which of onSuccess, onError and
 * onFailure ran, in order. Together the cases pin down how reply codes and lost connections map to
 * ApiResult.
 */
package com.jallenia.base.net

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import unnamed.ApiResult
import unnamed.apiCall
import unnamed.onError
import unnamed.onFailure
import unnamed.onSuccess
import java.util.HashMap

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    interface TestApi {
        @FormUrlEncoded
        @POST("login/sendVerifyCode")
        suspend fun sendVerifyCode(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>
    }

    private val server = MockWebServer()
    private val seen = mutableListOf<String>()

    @Before
    fun start() {
        server.start()
        // Points ApiClient at the mock server's /api/ path, so the request path checked below is
        // /api/login/sendVerifyCode.
        ApiClient.baseUrl = server.url("/api/").toString()
    }

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Blocks on the call and appends a mark to seen for each callback that fires.
     */
    private fun call(): ApiResult<Any> = runBlocking {
        apiCall { ApiClient.create(TestApi::class.java).sendVerifyCode(hashMapOf("mobile" to "13800000000")) }
            .onSuccess { seen += "success" }
            .onError { code, msg -> seen += "error $code $msg" }
            .onFailure { seen += "failure" }
    }

    @Test
    fun postsTheFormWithTheCommonParams() {
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","data":{"sent":true}}"""))
        call()
        val request = server.takeRequest()
        val form = request.body.readUtf8().split("&")
        assertEquals("POST", request.method)
        assertEquals("/api/login/sendVerifyCode", request.path)
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/x-www-form-urlencoded"))
        // The test does not pass app_client, channel or version, so ApiClient must add them to the
        // form.
        assertTrue(form.containsAll(listOf("mobile=13800000000", "app_client=android", "channel=001", "version=1.0.0")))
        assertEquals(listOf("success"), seen)
    }

    @Test
    fun aReplyWithAnotherCodeIsAnErrorNotASuccess() {
        server.enqueue(MockResponse().setBody("""{"code":500,"msg":"验证码错误"}"""))
        call()
        // A reply code other than 200 fires onError with the code and msg, and then onFailure too;
        // onSuccess does not run.
        assertEquals(listOf("error 500 验证码错误", "failure"), seen)
    }

    @Test
    fun noReplyIsAFailure() {
        // With the server down the call cannot connect, which gives ApiResult.Failure and only
        // onFailure.
        server.shutdown()
        val result = call()
        assertTrue(result is ApiResult.Failure)
        assertEquals(listOf("failure"), seen)
        assertFalse(seen.contains("success"))
    }
}
