/*
 * Appends a fixed remaining-time label, then the given time string colored by CountdownColorStyle.
 * The time appears exactly as passed, with no formatting.
 */
package unnamed

internal class CountdownSpanBuilder(
    private val time: String,
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildCountdownSpan(span)
    }

    private fun buildCountdownSpan(span: SpanBuilder) {
        SpanTextHelper.appendText(span, "剩余时间")
        SpanTextHelper.appendStyledText(span, time, CountdownColorStyle)
    }
}
