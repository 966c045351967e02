/*
 * Sets a span's color to a fixed value, the same one VipNoticeTextStyle and VipRemainTextStyle
 * use.
 */
package unnamed

internal object VipSuffixTextStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyStyle(span)
    }

    private fun applyStyle(span: SpanBuilder) {
        span.setColor("#666666".parseColor())
    }
}
