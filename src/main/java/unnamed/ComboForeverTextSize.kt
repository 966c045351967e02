/*
 * Sets a span's text size to the pixel value DensityUtils.spToPx returns for 14, the same as
 * ComboMonthsTextSize.
 */
package unnamed

internal object ComboForeverTextSize : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyTextSize(span)
    }

    private fun applyTextSize(span: SpanBuilder) {
        span.setTextSize(DensityUtils.spToPx(14))
    }
}
