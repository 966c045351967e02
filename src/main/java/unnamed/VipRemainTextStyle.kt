/*
 * Sets a span's color to a fixed value, the same one VipNoticeTextStyle and VipSuffixTextStyle
 * use.
 */
package unnamed

internal object VipRemainTextStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyStyle(span)
    }

    private fun applyStyle(span: SpanBuilder) {
        span.setColor("#666666".parseColor())
    }
}
