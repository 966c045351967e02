/*
 * Sets a span's color to one fixed parsed hex value, with no dependence on any style flag.
 */
package unnamed

internal object AcceptTextCyanStyle : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        applyColorStyle(span)
    }

    private fun applyColorStyle(span: SpanBuilder) {
        span.setColor("#00A5E5".parseColor())
    }
}
