/*
 * Robolectric tests of the account screens under mine, run against MockBackendRule. Its logIn,
 * smsCodes, markPaid and recorded feedback let each test drive the screens and also check what
 * reached the server. Every test starts logged out and clears the AdSwitchUtil flags afterwards,
 * so a feature flag set in one test does not carry into another. The call and isRegistered helpers
 * hit DrivingTestApi directly to confirm server state that the screens do not show. sendCode is
 * shared by the two mobile screens to request an SMS code and return the code the backend issued.
 */
package com.jallenia.drivingtest.ui.mine

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.csxa.drivingtest.R
import com.google.gson.JsonParser
import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.click
import com.jallenia.drivingtest.served
import com.jallenia.drivingtest.text
import com.jallenia.drivingtest.type
import com.jallenia.drivingtest.ui.main.MainActivity
import com.jallenia.drivingtest.ui.mine.activity.AboutActivity
import com.jallenia.drivingtest.ui.mine.activity.BindMobileActivity
import com.jallenia.drivingtest.ui.mine.activity.CheckMobileActivity
import com.jallenia.drivingtest.ui.mine.activity.CompensateActivity
import com.jallenia.drivingtest.ui.mine.activity.CustomerServiceActivity
import com.jallenia.drivingtest.ui.mine.activity.FeedbackActivity
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity
import com.jallenia.drivingtest.ui.mine.activity.SetActivity
import com.jallenia.drivingtest.ui.mine.activity.SetPasswordActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AdSwitchUtil
import unnamed.DrivingTestApi
import unnamed.UserManager
import unnamed.apiCall
import java.io.ByteArrayOutputStream
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountActivitiesTest {

    @get:Rule
    val backend = MockBackendRule()
    /**
     * Lazy, so ApiClient.create runs on first use and only in tests that reach the API through
     * call or isRegistered.
     */
    private val api by lazy { ApiClient.create(DrivingTestApi::class.java) }

    @Before
    fun start() = UserManager.logout()

    @After
    fun stop() = AdSwitchUtil.flags.clear()

    /**
     * Runs the request through apiCall inside served and hands back the payload typed T, so a test
     * can read server state in a plain statement; for example, call { api.getVipConfig(...) }
     * yields the combo list whose first id is bought below.
     */
    private fun <T> call(block: suspend () -> com.jallenia.base.net.BaseResponse<T>): T = served { apiCall(block) }

    /**
     * True only when the server reports is_register as exactly 1; any other value counts as not
     * registered.
     */
    private fun isRegistered(mobile: String) = call { api.checkMobileIsRegister(hashMapOf("mobile" to mobile)) }.is_register == 1

    /**
     * Requests an SMS code from a screen that has tv_code, and returns the code the backend issued
     * for that mobile. The count taken before the click is the baseline, and the wait ends only
     * once a code beyond it exists and the button reads 60s, so a code left by an earlier request
     * cannot satisfy it. For example, with 1 code already stored, the wait needs a second one.
     */
    private fun Activity.sendCode(mobile: String): String {
        val sent = backend.smsCodes(mobile).size
        click(R.id.tv_code)
        await { backend.smsCodes(mobile).takeIf { it.size > sent && findViewById<TextView>(R.id.tv_code).text.toString() == "60s" } }
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast())
        return backend.smsCodes(mobile).last()
    }

    @Test
    fun personsMobileRowChecksTheCurrentMobileThenBindsANewOne() {
        backend.logIn("13800001111")
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        person.click(R.id.ll_mobile)
        // The check screen is built from the intent that PersonActivity started, so it gets
        // whatever extras the person screen put in, here the current mobile.
        val check = Robolectric.buildActivity(CheckMobileActivity::class.java, shadowOf(person).nextStartedActivity).setup().get()
        assertEquals("13800001111", check.text(R.id.et_phone))
        // The current mobile is prefilled and the field is disabled, so the code always goes to
        // the logged-in number.
        assertFalse(check.findViewById<EditText>(R.id.et_phone).isEnabled)
        val code = check.sendCode("13800001111")
        // Picks a value sure to differ from the real code: if the backend issued 000000 the test
        // types 111111, otherwise it types 000000.
        check.type(R.id.et_code, if (code == "000000") "111111" else "000000")
        check.click(R.id.tv_login)
        await { ShadowToast.getTextOfLatestToast().takeIf { it == "验证码错误" } }
        // A wrong code shows a toast but leaves the screen open for another attempt.
        assertFalse(check.isFinishing)
        check.type(R.id.et_code, code)
        check.click(R.id.tv_login)
        // A correct code finishes the check screen and starts the bind screen, whose intent is
        // read next from the shadow.
        await { check.isFinishing.takeIf { it } }

        val bindIntent = shadowOf(check).nextStartedActivity
        assertEquals(BindMobileActivity::class.java.name, bindIntent.component!!.className)
        val bind = Robolectric.buildActivity(BindMobileActivity::class.java, bindIntent).setup().get()
        assertEquals("请输入新手机号码", bind.findViewById<EditText>(R.id.et_mobile).hint)
        bind.type(R.id.et_mobile, "13900002222")
        bind.click(R.id.tv_login)
        // The toast is checked without waiting, so confirming before any code is requested is
        // refused on the spot.
        assertEquals("请先获取短信验证码", ShadowToast.getTextOfLatestToast())
        bind.type(R.id.et_code, bind.sendCode("13900002222"))
        bind.click(R.id.tv_login)
        await { bind.isFinishing.takeIf { it } }

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        // After binding, the stored mobile is the new number, and the server has moved
        // registration from the old number to the new one.
        assertEquals("13900002222", UserManager.mobile())
        assertTrue(isRegistered("13900002222"))
        assertFalse(isRegistered("13800001111"))
    }

    @Test
    fun matchingPasswordsAreSetAndDifferentOnesAreNot() {
        backend.logIn("13800003333")
        val activity = Robolectric.buildActivity(SetPasswordActivity::class.java).setup().get()
        activity.type(R.id.et_password1, "abc123")
        activity.type(R.id.et_password2, "abc124")
        activity.click(R.id.btn_confirm)
        // Differing passwords (abc123 and abc124) are refused with a toast, and the screen stays
        // open.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast())

        // Tapping the first eye icon switches the first field to visible text through
        // HideReturnsTransformationMethod.
        activity.click(R.id.iv_password_eye1)
        assertTrue(activity.findViewById<EditText>(R.id.et_password1).transformationMethod is HideReturnsTransformationMethod)
        activity.type(R.id.et_password2, "abc123")
        activity.click(R.id.btn_confirm)
        // Once both fields match, saving finishes the screen and shows the success toast.
        await { activity.isFinishing.takeIf { it } }
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun confirmedFeedbackReachesTheServerAndEmptyContentIsRefused() {
        // Turns on the input counter, so tv_count is shown while content is typed.
        AdSwitchUtil.flags["isInputCounterEnabled"] = true
        backend.logIn("13800004444")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.type(R.id.et_contact, "qq 10001")
        activity.click(R.id.tv_submit)
        assertEquals("请输入反馈的问题或建议", ShadowToast.getTextOfLatestToast())
        // Empty content is refused before any confirm dialog, so no dialog has been shown.
        assertNull(ShadowDialog.getLatestDialog())

        activity.type(R.id.et_content, "模拟考试的计时不准")
        assertTrue(activity.findViewById<View>(R.id.tv_count).isShown)
        // The counter counts characters: the nine-character content gives 9/500.
        assertEquals("9/500", activity.text(R.id.tv_count))
        activity.click(R.id.tv_submit)
        // Submitting opens a confirm dialog, and the feedback is sent only after tv_confirm is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        await { activity.isFinishing.takeIf { it } }
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())

        // Reads back the feedback that the mock server recorded. single fails unless exactly one
        // entry arrived, and its fields must match the typed content, the contact and the
        // logged-in user id.
        val received = JsonParser.parseString(URL("http://127.0.0.1:${backend.server.port()}/test/feedback").readText())
            .asJsonObject["data"].asJsonArray.single().asJsonObject
        assertEquals("模拟考试的计时不准", received["content"].asString)
        assertEquals("qq 10001", received["contact"].asString)
        assertEquals(UserManager.getUserId(), received["user_id"].asString)
    }

    @Test
    fun compensateCopiesTheQqNumber() {
        val activity = Robolectric.buildActivity(CompensateActivity::class.java).setup().get()
        // Works without login: tapping the copy card puts the number on the clipboard as the first
        // clip item and shows a toast.
        activity.click(R.id.cv_qq_copy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("123456789", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun distributionStyleSavesTheServiceQrImage() {
        // With isDistribution set, tapping tv_tip_first leads, through a dialog, to saving the QR
        // image.
        AdSwitchUtil.flags["isDistribution"] = true
        val app = RuntimeEnvironment.getApplication()
        // Storage permissions are granted up front, so the save is not held up by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        val file = ByteArrayOutputStream()
        val resolver = shadowOf(activity.contentResolver)
        // Captures the bytes written to the first row inserted into the external images
        // collection; the URI ends in /1, the id the shadow resolver is expected to give the first
        // insert.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), file)

        activity.click(R.id.tv_tip_first)
        // Saving starts only after the dialog's must_confirm_any button is pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_confirm_any).performClick()
        await { ShadowToast.getTextOfLatestToast().takeIf { it == "二维码已保存到相册" } }

        // Exactly one row is inserted, and it is declared as PNG.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        val saved = BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size())
        val qr = BitmapFactory.decodeResource(app.resources, R.drawable.iv_qw_qr)
        // Decodes the captured bytes and compares their size with the iv_qw_qr drawable, so the
        // saved image has that resource's dimensions.
        assertEquals(qr.width to qr.height, saved.width to saved.height)
        // The dialog is dismissed once saving has finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun personChangesTheNicknameOnTheServerAndLogsOutToMainAndSetLogsOutOnConfirm() {
        backend.logIn("13800005555")
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        assertEquals("13800005555", person.findViewById<TextView>(R.id.tv_mobile).text.toString())
        // The nickname dialog edits the name; confirming sends it to the server, and tv_nickname
        // changes once the request completes.
        person.click(R.id.ll_nickname)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_nickname).setText("新昵称")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        await { person.findViewById<TextView>(R.id.tv_nickname).text.takeIf { it == "新昵称" } }
        assertEquals("新昵称", UserManager.getNickname())
        // Logging in again reloads the profile from the backend, so the new nickname surviving
        // this shows the change was stored on the server.
        backend.logIn("13800005555")
        assertEquals("新昵称", UserManager.getNickname())
        // PersonActivity's logout needs no confirmation: it finishes, returns to MainActivity and
        // clears the login.
        person.click(R.id.tv_logout)
        await { person.isFinishing.takeIf { it } }
        assertEquals(MainActivity::class.java.name, shadowOf(person).nextStartedActivity.component!!.className)
        assertFalse(UserManager.isLoggedIn())

        backend.logIn("13800006666")
        val user = UserManager.getUserId()
        // Gives this user a paid VIP order with no client pay step. It fetches the combos, orders
        // the first one by WeChat and marks its prepayid paid on the backend.
        backend.markPaid(call { api.buyVipWechat(hashMapOf("combo_id" to call { api.getVipConfig(hashMapOf()) }.first().id)) }.prepayid!!)
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        // Each row must start its own screen; nextStartedActivity consumes the intent, so each
        // check sees only the intent from its own click.
        listOf(R.id.tv_about to AboutActivity::class.java, R.id.tv_person to PersonActivity::class.java, R.id.tv_privacy to WebViewActivity::class.java)
            .forEach { (id, screen) ->
                set.click(id)
                assertEquals(screen.name, shadowOf(set).nextStartedActivity.component!!.className)
            }
        set.click(R.id.tv_service)
        // The service row opens a web page whose url extra contains /service?.
        assertTrue(shadowOf(set).nextStartedActivity.getStringExtra("url")!!.contains("/service?"))
        set.click(R.id.tv_logout)
        // SetActivity's logout only opens a confirm dialog, and the user stays logged in until
        // tv_confirm is pressed.
        assertTrue(UserManager.isLoggedIn())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        await { set.isFinishing.takeIf { it } }
        assertEquals(MainActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)
        assertFalse(UserManager.isLoggedIn())
        // Logout also resets the stored mobile to an empty string.
        assertEquals("", UserManager.mobile())
        backend.logIn("13800006666")
        // The same mobile logs back in to the same user id, and the server still reports the VIP
        // bought before logout.
        assertEquals(user, UserManager.getUserId())
        UserManager.setMemberInfo(call { api.getMyVipInfo(hashMapOf()) })
        assertTrue(UserManager.isVip())
    }
}
