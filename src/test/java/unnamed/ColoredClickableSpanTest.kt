/*
 * Checks that a `ColoredClickableSpan` runs the action set on it when clicked, and that painting
 * through it applies its colour and underline.
 */
package unnamed

import android.graphics.Color
import android.text.TextPaint
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColoredClickableSpanTest {

    @Test
    fun clickRunsTheActionAndPaintsTheColour() {
        val span = ColoredClickableSpan(Color.RED, underlined = true)
        var clicked = false
        span.setOnClickAction { clicked = true }
        span.onClick(View(ApplicationProvider.getApplicationContext()))
        val paint = TextPaint()
        // `updateDrawState` is where the colour and underline reach the paint, so the checks below
        // read them from the paint.
        span.updateDrawState(paint)
        assertTrue(clicked)
        assertEquals(Color.RED, paint.color)
        assertTrue(paint.isUnderlineText)
    }
}
