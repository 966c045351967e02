/*
 * Sets a span's text size to the pixel value DensityUtils.spToPx returns for 16, the same as
 * ComboPriceTextSize.
 */
package unnamed

internal object CompactPriceTextSize : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyTextSize(span)
    }

    private fun applyTextSize(span: SpanBuilder) {
        span.setTextSize(DensityUtils.spToPx(16))
    }
}
