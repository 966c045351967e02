/*
 * Renders progress as a label, then the count and "/total", each with its own color style. For
 * count 7 and total 100, the tail reads "7/100".
 */
package unnamed

internal class ProgressSpanBuilder(
    private val count: Int,
    private val total: Int,
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildProgressSpan(span)
    }

    private fun buildProgressSpan(span: SpanBuilder) {
        SpanTextHelper.appendText(span, "当前做题进度")
        SpanTextHelper.appendStyledText(span, count.toString(), ProgressCountColorStyle)
        SpanTextHelper.appendStyledText(span, "/$total", ProgressSlashColorStyle)
    }
}
