/*
 * Bolds a span and colors it by style: one value under D and a different one otherwise.
 */
package unnamed

internal object VipLimitAccentStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyStyle(span)
    }

    private fun applyStyle(span: SpanBuilder) {
        span.setColor(
            when {
                isStyleD() -> "#2C77EF".parseColor()
                else -> "#FF0010".parseColor()
            },
        )
        span.setStyle("bold")
    }
}
