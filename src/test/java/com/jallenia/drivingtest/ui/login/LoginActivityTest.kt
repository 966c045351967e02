/*
 * Tests LoginActivity against the backend run by MockBackendRule: SMS-code login, a wrong code,
 * local input checks, and WeChat login through WXEntryActivity. The test object registers itself
 * on the default EventBus before each test and unregisters after it. While registered, it collects
 * each LoginSuccessEvent, so a test can assert that exactly one was posted. sendCode types a phone
 * number, requests a code, reads the first code the backend recorded and waits for the countdown
 * before returning it.
 */
package com.jallenia.drivingtest.ui.login

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.csxa.drivingtest.R
import com.csxa.drivingtest.wxapi.WXEntryActivity
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.click
import com.jallenia.drivingtest.type
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.weChatSends
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.LoginSuccessEvent
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val backend = MockBackendRule()
    /**
     * Filled by onLogin; a new list for each test, since JUnit creates a new instance per test.
     */
    private val events = mutableListOf<LoginSuccessEvent>()

    @Before
    fun start() = EventBus.getDefault().register(this)

    @After
    fun stop() = EventBus.getDefault().unregister(this)

    @Subscribe
    fun onLogin(event: LoginSuccessEvent) {
        events += event
    }

    private fun sendCode(activity: LoginActivity, phone: String): String {
        activity.type(R.id.et_phone, phone)
        activity.click(R.id.tv_send_sms)
        // Reads the code the backend issued instead of anything in the UI, so the test types
        // exactly what the server checks.
        val code = await { backend.smsCodes().firstOrNull() }
        // The send button shows "60S" once the request went through, and focus must then be on the
        // code field.
        await { activity.findViewById<TextView>(R.id.tv_send_sms).text.toString().takeIf { it == "60S" } }
        assertTrue(activity.findViewById<EditText>(R.id.et_code).isFocused)
        return code
    }

    @Test
    fun phoneAndServerCodeLogIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.type(R.id.et_code, sendCode(activity, "13800005678"))

        // With the agreement unticked, the first click only shows the agreement dialog. Agreeing
        // there does not log in, so the button is clicked a second time.
        activity.click(R.id.bt_login)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        assertFalse(activity.isFinishing)
        activity.click(R.id.bt_login)
        await { activity.isFinishing.takeIf { it } }

        assertTrue(UserManager.isLoggedIn())
        assertEquals("13800005678", UserManager.mobile())
        // The nickname ends in the phone's last four digits, 5678.
        assertEquals("用户5678", UserManager.getNickname())
        assertEquals(1, events.size)
    }

    @Test
    fun wrongCodeShowsTheServerMessageAndStays() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val code = sendCode(activity, "13800005678")
        // Picks a code that cannot match: 111111 if the backend sent 000000, otherwise 000000.
        activity.type(R.id.et_code, if (code == "000000") "111111" else "000000")
        // Ticking the agreement first sends the login to the backend, whose error text comes back
        // as a toast.
        activity.click(R.id.tv_agreement)
        activity.click(R.id.bt_login)
        await { ShadowToast.getTextOfLatestToast().takeIf { it == "验证码错误" } }
        assertFalse(activity.isFinishing)
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun emptyPhoneBadPhoneAndUntickedAgreementSendNothing() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A seven-digit number fails the phone check before any request is made.
        activity.type(R.id.et_phone, "1380000")
        activity.click(R.id.tv_send_sms)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        activity.type(R.id.et_phone, "")
        activity.type(R.id.et_code, "123456")
        activity.click(R.id.bt_login)
        // Without the ticked agreement, login only shows the dialog. Once the agreement is ticked,
        // the empty phone is caught.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.click(R.id.tv_agreement)
        activity.click(R.id.bt_login)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())

        // Real time passes and the main looper runs what was posted; afterwards the toast is
        // unchanged and the backend has no SMS codes.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), backend.smsCodes())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun weChatAuthCodeLogsInThroughTheEntryActivity() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.click(R.id.tv_agreement)
        activity.click(R.id.bt_wx_login)

        // A successful auth response with state "login", as the WeChat SDK delivers it to the app.
        val resp = SendAuth.Resp().apply {
            code = "wx-auth-code"
            state = "login"
        }
        val intent = weChatSends(resp)
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        // WXEntryActivity finishes as soon as it has handled the response; the login screen then
        // finishes once the login is done.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get().isFinishing)

        await { activity.isFinishing.takeIf { it } }
        assertTrue(UserManager.isLoggedIn())
        assertTrue(UserManager.getNickname().startsWith("微信用户"))
        assertEquals(1, events.size)
    }
}
