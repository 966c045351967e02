package com.jallenia.drivingtest.ui.login

import android.content.ContextWrapper
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.csxa.drivingtest.R
import com.csxa.drivingtest.wxapi.WXEntryActivity
import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.MockBackend
import unnamed.LoginSuccessEvent
import unnamed.UserManager
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var backend: MockBackend
    private val serverLog = ByteArrayOutputStream()
    private val stdout = System.out
    private val events = mutableListOf<LoginSuccessEvent>()

    @Before
    fun start() {
        System.setOut(PrintStream(serverLog, true, "UTF-8"))
        backend = MockBackend.start(0)
        ApiClient.baseUrl = "http://127.0.0.1:${backend.port()}/"
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        backend.stop()
        System.setOut(stdout)
    }

    @Subscribe
    fun onLogin(event: LoginSuccessEvent) {
        events += event
    }

    private fun await(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("nothing arrived")
    }

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun LoginActivity.click(id: Int) {
        findViewById<TextView>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun smsCode(): String? = Regex("验证码: (\\d{6})").find(serverLog.toString("UTF-8"))?.groupValues?.get(1)

    private fun sendCode(activity: LoginActivity, phone: String): String {
        activity.type(R.id.et_phone, phone)
        activity.click(R.id.tv_send_sms)
        await { smsCode() != null }
        await { activity.findViewById<TextView>(R.id.tv_send_sms).text.toString() == "60S" }
        assertTrue(activity.findViewById<EditText>(R.id.et_code).isFocused)
        return smsCode()!!
    }

    @Test
    fun phoneAndServerCodeLogIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.et_code, sendCode(activity, "13800005678"))

        activity.click(R.id.bt_login)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        assertFalse(activity.isFinishing)
        activity.click(R.id.bt_login)
        await { activity.isFinishing }

        assertTrue(UserManager.isLoggedIn())
        assertEquals("13800005678", UserManager.mobile())
        assertEquals("用户5678", UserManager.getNickname())
        assertEquals(1, events.size)
    }

    @Test
    fun wrongCodeShowsTheServerMessageAndStays() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val code = sendCode(activity, "13800005678")
        activity.type(R.id.et_code, if (code == "000000") "111111" else "000000")
        activity.click(R.id.tv_agreement)
        activity.click(R.id.bt_login)
        await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(activity.isFinishing)
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun emptyPhoneBadPhoneAndUntickedAgreementSendNothing() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.et_phone, "1380000")
        activity.click(R.id.tv_send_sms)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        activity.type(R.id.et_phone, "")
        activity.type(R.id.et_code, "123456")
        activity.click(R.id.bt_login)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.click(R.id.tv_agreement)
        activity.click(R.id.bt_login)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())

        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertEquals(null, smsCode())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun weChatAuthCodeLogsInThroughTheEntryActivity() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.click(R.id.tv_agreement)
        activity.click(R.id.bt_wx_login)

        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        val resp = SendAuth.Resp().apply {
            code = "wx-auth-code"
            state = "login"
        }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get().isFinishing)

        await { activity.isFinishing }
        assertTrue(UserManager.isLoggedIn())
        assertTrue(UserManager.getNickname().startsWith("微信用户"))
        assertEquals(1, events.size)
    }
}
