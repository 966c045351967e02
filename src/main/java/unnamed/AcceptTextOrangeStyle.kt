/*
 * Picks a span color by style: one value when isStyleB() is true, otherwise the same value that
 * AcceptTextBlueStyle sets.
 */
package unnamed

internal object AcceptTextOrangeStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyColorStyle(span)
    }

    private fun applyColorStyle(span: SpanBuilder) {
        span.setColor(
            when {
                isStyleB() -> "#FEB301".parseColor()
                else -> "#3D7EFF".parseColor()
            },
        )
    }
}
