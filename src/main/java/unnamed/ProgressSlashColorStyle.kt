/*
 * Colors the span only under style A. In every other case it sets no color at all.
 */
package unnamed

internal object ProgressSlashColorStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyColorStyle(span)
    }

    private fun applyColorStyle(span: SpanBuilder) {
        if (isStyleA()) {
            span.setColor("#00A5E5".parseColor())
        }
    }
}
