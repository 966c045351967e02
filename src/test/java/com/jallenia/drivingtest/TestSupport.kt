package com.jallenia.drivingtest

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.ui.home.fragment.AnswerFragment
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerFragmentViewModel
import com.jallenia.drivingtest.ui.mine.activity.AboutActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.MockBackend
import unnamed.ApiResult
import unnamed.DataSyncer
import unnamed.DrivingTestApi
import unnamed.QuestionBankRepository
import unnamed.UserManager
import unnamed.apiCall
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** Runs the server stand-in on a free port for each test, points the app at it and keeps what it prints (the SMS codes it sends). */
class MockBackendRule : ExternalResource() {
    lateinit var server: MockBackend
    private val log = ByteArrayOutputStream()
    private val stdout = System.out
    private val api get() = ApiClient.create(DrivingTestApi::class.java)

    override fun before() {
        // Output is captured before the server starts, so every code it prints lands in the log.
        System.setOut(PrintStream(log, true, "UTF-8"))
        // Port 0 takes a free port, and the url is built from the port the server got.
        server = MockBackend.start(0)
        ApiClient.baseUrl = "http://127.0.0.1:${server.port()}/"
    }

    override fun after() {
        server.stop()
        // after() runs even when a test fails, so the real stdout is always restored.
        System.setOut(stdout)
    }

    /** The codes the server has sent by SMS, oldest first; only those to [mobile] when it is given. */
    fun smsCodes(mobile: String? = null) = Regex("发往 (\\S*) 的验证码: (\\d{6})").findAll(log.toString("UTF-8"))
        .filter { mobile == null || it.groupValues[1] == mobile }.map { it.groupValues[2] }.toList()

    fun logIn(mobile: String) {
        // Needs the code just sent: the last one logged for this mobile.
        served { apiCall { api.sendVerifyCode(hashMapOf("mobile" to mobile)) } }
        // served fails the test unless the call succeeds.
        UserManager.saveLoginInfo(served { apiCall { api.doRegisterByMobile(hashMapOf("mobile" to mobile, "code" to smsCodes(mobile).last())) } })
    }

    fun logInAsTourist(deviceId: String) =
        UserManager.saveLoginInfo(runBlocking { api.loginRegisterTourist(hashMapOf("device_id" to deviceId)) }.data)

    /** Has the server mark the order paid, as the payment provider would. */
    fun markPaid(orderId: String) {
        val request = Request.Builder().url(ApiClient.baseUrl + "test/markPaid").post(FormBody.Builder().add("order_id", orderId).build()).build()
        // Fails unless the reply holds code 200; use closes the response.
        assertTrue(OkHttpClient().newCall(request).execute().use { it.body()!!.string() }.contains("\"code\":200"))
    }
}

/** Idles the main looper, its clock moved on by [step] each time, until [value] gives something; fails after 200 tries 25 ms apart. */
fun <T : Any> await(step: Duration = Duration.ZERO, value: () -> T?): T {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(200) {
        // With a step of ZERO this only runs what is due; otherwise the clock moves by step each
        // round, so delayed posts fire.
        if (step.isZero) looper.idle() else looper.idleFor(step)
        value()?.let { return it }
        // The real sleep lets other threads progress between checks. 200 tries × 25 ms is about 5
        // s.
        Thread.sleep(25)
    }
    throw AssertionError("nothing arrived")
}

/**
 * Moves the main looper's clock on by millis and runs what falls due.
 */
fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * An Error or Failure fails the cast, and with it the test.
 */
fun <T> served(result: suspend () -> ApiResult<T>): T = (runBlocking { result() } as ApiResult.Success).data

/**
 * DataSyncer calling the last lambda fails the test.
 */
fun syncQuestionBank() = runBlocking { DataSyncer.sync(UserManager.getCurrentCity(), CarTypeEnum.TROLLEY, {}, { fail("no question bank") }) }

fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun <A : Activity> launched(from: Activity, type: Class<A>): A {
    // Takes the next started intent, checks that it targets type, then builds that activity from
    // it.
    val intent = shadowOf(from).nextStartedActivity!!
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

fun host(fragment: Fragment): FragmentActivity =
    Robolectric.buildActivity(AboutActivity::class.java).setup().get().also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the view as a user can: fails unless it is shown. */
fun View.tapShown() {
    check(isShown) { "${resources.getResourceEntryName(id)} is not shown" }
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun View.layOut(width: Int, height: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    // Keeps the current left and top, so only the size changes.
    layout(left, top, left + width, top + height)
}

/** The row at [position], the list laid out at [width] × [height] (its own size unless given) and scrolled to the row if it is not bound. */
fun RecyclerView.row(position: Int, width: Int = this.width, height: Int = this.height): View {
    layOut(width, height)
    // An unbound row has no holder, so scroll to it and lay out again to bind it.
    if (findViewHolderForAdapterPosition(position) == null) {
        scrollToPosition(position)
        layOut(width, height)
    }
    // !! fails if the row is still unbound after scrolling.
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Sends [resp] to the app as the WeChat app does, through the SDK's channel; returns the intent that starts the app's entry activity. */
fun weChatSends(resp: BaseResp, targetClassName: String? = null): Intent {
    val app = RuntimeEnvironment.getApplication()
    val weChat = object : ContextWrapper(app) {
        // The SDK takes the sender from getPackageName, so the message arrives as if from
        // com.tencent.mm.
        override fun getPackageName() = "com.tencent.mm"
    }
    MMessageActV2.send(weChat, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        this.targetClassName = targetClassName
        content = "weixin://sendresp"
        bundle = Bundle().also { resp.toBundle(it) }
    })
    // The extra is put on the started intent before it is returned, so the activity built from it
    // sees the extra.
    return shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
}

/** The answer page at [position] once its question and options are shown, the screen laid out at 480 × 800. */
inline fun <reified F : BaseLazyFragment<AnswerFragmentViewModel, *>> FragmentActivity.page(position: Int): F = await {
    // Each try lets 300 ms pass and lays out the screen again. "f$position" is the tag
    // FragmentStateAdapter gives a page whose item id is its position.
    pass(300)
    window.decorView.layOut(480, 800)
    (supportFragmentManager.findFragmentByTag("f$position") as? F)?.takeIf { it.mViewModel.answerList.value?.isNotEmpty() == true }
}

val BaseLazyFragment<AnswerFragmentViewModel, *>.question: QuestionBankEntity get() = mViewModel.currentQuestion.value!!

fun Fragment.tapOption(letter: Char, options: RecyclerView) {
    requireActivity().window.decorView.layOut(480, 800)
    // Options are listed from A, so 'C' - 'A' is position 2.
    options.findViewHolderForAdapterPosition(letter - 'A')!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun AnswerFragment.tapOption(letter: Char) = tapOption(letter, mDataBinding.rvOptions)

/**
 * Takes the first of A to D not in right_key. It fails if right_key is null or holds all four.
 */
fun wrongLetter(question: QuestionBankEntity) = "ABCD".first { it !in question.right_key!! }

fun record(bankId: String, qid: Int) = runBlocking { QuestionBankRepository.getEntity(bankId, qid) }
