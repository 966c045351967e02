/*
 * Covers small helpers: the switch map and the agreement text built from it, the span builder DSL,
 * the countdown utility driven by the paused main looper, and the phone and code validators.
 * Switches are cleared after each test, so the style checks always start from all switches off.
 */
package unnamed

import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @After
    fun resetSwitches() = AdSwitchUtil.flags.clear()

    /**
     * Colour of the last `ForegroundColorSpan` returned for the one character at `at`; it throws
     * if no span covers it.
     */
    private fun colorAt(text: Spanned, at: Int) = text.getSpans(at, at + 1, ForegroundColorSpan::class.java).last().foregroundColor

    @Test
    fun switchesAreOffUntilTurnedOnAndTheirCallersFollow() {
        assertFalse(isStyleB())
        assertEquals("购买即同意《简单驾考会员协议》", span(AgreementAcceptSpanBuilder).toString())
        // "购买即同意" is five characters, so index 5 is the opening "《" of the linked title.
        assertEquals(Color.parseColor("#3D7EFF"), colorAt(span(AgreementAcceptSpanBuilder), 5))

        AdSwitchUtil.flags["isStyleB"] = true
        assertEquals(Color.parseColor("#FEB301"), colorAt(span(AgreementAcceptSpanBuilder), 5))

        AdSwitchUtil.flags["isStyleD"] = true
        // With `isStyleD` on, the "购买即同意" prefix is left out and only the title remains.
        assertEquals("《简单驾考会员协议》", span(AgreementAcceptSpanBuilder).toString())
    }

    @Test
    fun aSpanBuiltWithAColourAndAClickCarriesBoth() {
        var clicked = false
        val text = spanText {
            appendSpan("我已阅读并同意")
            appendClickSpan("《用户协议》") {
                setColor(Color.RED)
                setOnClick { clicked = true }
            }
        }.build()
        val click = text.getSpans(0, text.length, ColoredClickableSpan::class.java).single()
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(click), text.getSpanEnd(click)).toString())
        // "我已阅读并同意" takes indices 0 to 6, so index 8 falls inside "《用户协议》".
        assertEquals(Color.RED, colorAt(text, 8))
        click.onClick(View(ApplicationProvider.getApplicationContext()))
        val paint = TextPaint().also { click.updateDrawState(it) }
        assertTrue(clicked)
        assertEquals(Color.RED, paint.color)
    }

    @Test
    fun theCountdownTicksDownEachSecondAndFinishes() {
        val scope = CoroutineScope(Dispatchers.Main)
        val ticks = mutableListOf<Int>()
        var finished = false
        CountdownUtil.countDown(3, onTick = { ticks += it }, onFinish = { finished = true }, lifecycleScope = scope)
        val looper = shadowOf(Looper.getMainLooper())
        // Idling runs only what is due now, which is the first tick with the starting value 3.
        looper.idle()
        assertEquals(listOf(3), ticks)
        looper.idleFor(Duration.ofSeconds(2))
        // Two more seconds of looper time give ticks 2 and 1; finish is not due until the tick for
        // 0.
        assertEquals(listOf(3, 2, 1), ticks)
        assertFalse(finished)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(3, 2, 1, 0), ticks)
        assertTrue(finished)
        // Cancelling the scope stops its coroutines, so nothing keeps running after the test.
        scope.cancel()
    }

    @Test
    fun phoneAndCodeValidatorsAcceptAndRefuseWhatTheScreensExpect() {
        assertTrue(InputValidator.isValidPhone("13812345678") && PhoneUtil.isPhoneNumber("19912345678"))
        // The refused inputs are empty, ten digits, twelve digits, a second digit of 2, a first
        // digit of 2, and a letter; neither validator may accept any of them.
        listOf("", "1381234567", "138123456789", "12812345678", "23812345678", "1381234567a").forEach {
            assertFalse(it, InputValidator.isValidPhone(it) || PhoneUtil.isPhoneNumber(it))
        }
        assertTrue(InputValidator.isValidCode("1234") && InputValidator.isValidCode("123456"))
        // Codes of 4 and 6 digits pass, while 3 digits, 7 digits and a letter are refused.
        listOf("", "123", "1234567", "12a4").forEach { assertFalse(it, InputValidator.isValidCode(it)) }
    }
}
