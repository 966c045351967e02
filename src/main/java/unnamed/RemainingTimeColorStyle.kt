/*
 * Colors a span by style. A is checked before D, so if both are true the A value wins, and every
 * other case gets the third value.
 */
package unnamed

internal object RemainingTimeColorStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyColorStyle(span)
    }

    private fun applyColorStyle(span: SpanBuilder) {
        span.setColor(
            when {
                isStyleA() -> "#ffffff".parseColor()
                isStyleD() -> "#2C77EF".parseColor()
                else -> "#FF0010".parseColor()
            },
        )
    }
}
