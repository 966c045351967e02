/*
 * Builds styled Android text with a Kotlin DSL. A SpanBuilder is itself a SpannableStringBuilder,
 * and each style call spans all of its current text. span(text) styles a segment in a child
 * builder before appending it, so segment styles stay on that segment. The top-level functions and
 * SpanTextHelper are other names that create a builder or call span and append.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

/** Styled text; each setter styles all the text appended so far, a segment being a SpanBuilder of its own. */
class SpanBuilder(text: CharSequence = "") : SpannableStringBuilder(text) {

    /**
     * This is the value setOnClick reads, and its setter also colours the whole current text. The
     * setter's JVM name is applyColor, because the setColor(Int) function below would otherwise
     * clash with the property's generated setter.
     */
    var color = 0
        @JvmName("applyColor") set(value) {
            field = value
            whole(ForegroundColorSpan(value))
        }

    /**
     * Spans from 0 to the length at the time of the call, so text appended later is not covered;
     * on empty text nothing is set.
     */
    private fun whole(what: Any) {
        if (isNotEmpty()) setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setColor(c: Int) { color = c }
    fun color(c: Int) { color = c }
    fun textColor(c: Int) { color = c }
    fun setTextColor(c: Int) { color = c }
    fun foregroundColor(c: Int) { color = c }

    fun setTextSize(px: Int) = whole(AbsoluteSizeSpan(px))
    fun textSize(px: Int) = setTextSize(px)

    fun setStyle(style: String) = whole(StyleSpan(if (style == "bold") Typeface.BOLD else Typeface.NORMAL))
    fun textStyle(style: String) = setStyle(style)
    fun setTextStyle(style: String) = setStyle(style)

    fun textDecoration(line: String) {
        if (line == "line-through") whole(StrikethroughSpan())
    }

    /**
     * Uses the colour set so far, so set color before calling this; the click span covers the
     * whole current text.
     */
    fun setOnClick(action: () -> Unit) = whole(ColoredClickableSpan(color).apply { setOnClickAction(action) })

    /**
     * SpannableStringBuilder.append copies the child's spans. For example, span("共"); span("12") {
     * color = red }; span("题") leaves only 12 red. Returns this for chaining.
     */
    fun span(text: CharSequence, spanSetup: SpanBuilder.() -> Unit = {}) = apply { append(SpanBuilder(text).apply(spanSetup)) }
    fun append(text: CharSequence, style: SpanBuilder.() -> Unit) = span(text, style)

    fun build() = this
}

fun span(block: SpanBuilder.() -> Unit) = SpanBuilder().apply(block)
fun buildSpan(block: SpanBuilder.() -> Unit) = span(block)
fun spanText(block: SpanBuilder.() -> Unit) = span(block)

fun SpanBuilder.appendText(text: CharSequence) = append(text)
fun SpanBuilder.addText(text: CharSequence) = append(text)
fun SpanBuilder.appendSpan(text: CharSequence, style: SpanBuilder.() -> Unit = {}) = span(text, style)
fun SpanBuilder.appendStyled(text: CharSequence, style: SpanBuilder.() -> Unit) = span(text, style)
fun SpanBuilder.appendClickSpan(text: CharSequence, style: SpanBuilder.() -> Unit) = span(text, style)

object SpanTextHelper {
    fun build(block: SpanBuilder.() -> Unit) = SpanBuilder().apply(block)
    fun buildSpan(block: SpanBuilder.() -> Unit) = build(block)
    fun buildSpans(block: SpanBuilder.() -> Unit) = build(block)

    fun appendText(span: SpanBuilder, text: String) = span.append(text)
    fun appendPlain(span: SpanBuilder, text: String) = span.append(text)
    fun plainText(span: SpanBuilder, text: String) = span.append(text)

    fun span(span: SpanBuilder, text: String, style: SpanBuilder.() -> Unit = {}) = span.span(text, style)
    fun appendSpan(span: SpanBuilder, text: String, style: SpanBuilder.() -> Unit) = span.span(text, style)
    fun appendStyled(span: SpanBuilder, text: String, style: SpanBuilder.() -> Unit) = span.span(text, style)
    fun styledText(span: SpanBuilder, text: String, style: SpanBuilder.() -> Unit) = span.span(text, style)
    fun appendStyledText(span: SpanBuilder, text: String, style: (SpanBuilder) -> Unit) = span.span(text, style)
}
