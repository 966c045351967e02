/*
 * Colors and bolds a span. D is checked before A, and any other style gets the third value.
 */
package unnamed

internal object VipCountAccentStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyStyle(span)
    }

    private fun applyStyle(span: SpanBuilder) {
        span.setColor(
            when {
                isStyleD() -> "#2C77EF".parseColor()
                isStyleA() -> "#00C770".parseColor()
                else -> "#000000".parseColor()
            },
        )
        // Bold is applied in every branch, after the color has been chosen.
        span.setStyle("bold")
    }
}
