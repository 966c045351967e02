/*
 * Sets a span's text size to the pixel value DensityUtils.spToPx returns for 16, larger than the
 * validity-text sizes.
 */
package unnamed

internal object ComboPriceTextSize : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyTextSize(span)
    }

    private fun applyTextSize(span: SpanBuilder) {
        span.setTextSize(DensityUtils.spToPx(16))
    }
}
