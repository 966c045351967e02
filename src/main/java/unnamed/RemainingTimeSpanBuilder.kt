/*
 * Appends a fixed remaining-time label, then the given time string colored by
 * RemainingTimeColorStyle. The time appears exactly as passed, with no formatting.
 */
package unnamed

internal class RemainingTimeSpanBuilder(
    private val time: String,
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildRemainingSpan(span)
    }

    private fun buildRemainingSpan(span: SpanBuilder) {
        SpanTextHelper.appendText(span, "剩余时间")
        SpanTextHelper.appendStyledText(span, time, RemainingTimeColorStyle)
    }
}
