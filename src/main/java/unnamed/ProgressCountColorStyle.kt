/*
 * Chooses the count color by style flags checked in the order D, C, A. D and C share one value, A
 * has its own, and any other case falls to the default.
 */
package unnamed

internal object ProgressCountColorStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyColorStyle(span)
    }

    private fun applyColorStyle(span: SpanBuilder) {
        span.setColor(
            when {
                isStyleD() -> "#2C77EF".parseColor()
                isStyleC() -> "#2C77EF".parseColor()
                isStyleA() -> "#00A5E5".parseColor()
                else -> "#3D7EFF".parseColor()
            },
        )
    }
}
