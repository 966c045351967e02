/*
 * Sets a span's color to one fixed parsed hex value, with no dependence on any style flag.
 */
package unnamed

internal object AcceptTextBlueStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyColorStyle(span)
    }

    private fun applyColorStyle(span: SpanBuilder) {
        span.setColor("#3D7EFF".parseColor())
    }
}
