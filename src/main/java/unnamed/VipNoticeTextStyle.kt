/*
 * Sets a span's color to a fixed value, the same one VipRemainTextStyle and VipSuffixTextStyle
 * use.
 */
package unnamed

internal object VipNoticeTextStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyStyle(span)
    }

    private fun applyStyle(span: SpanBuilder) {
        span.setColor("#666666".parseColor())
    }
}
