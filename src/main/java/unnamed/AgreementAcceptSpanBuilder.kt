/*
 * Appends the membership-agreement title to a span, choosing whether a lead-in phrase comes first
 * and which color style the title gets by style flag.
 */
package unnamed

internal object AgreementAcceptSpanBuilder : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildAcceptSpan(span)
    }

    private fun buildAcceptSpan(span: SpanBuilder) {
        // Branch order matters: D or C is checked first and emits only the title with
        // AcceptTextBlueStyle. A adds the lead-in and uses AcceptTextCyanStyle. Every other case
        // adds the lead-in and uses AcceptTextOrangeStyle.
        when {
            isStyleD() || isStyleC() -> {
                SpanTextHelper.appendStyledText(span, "《简单驾考会员协议》", AcceptTextBlueStyle)
            }

            isStyleA() -> {
                SpanTextHelper.appendText(span, "购买即同意")
                SpanTextHelper.appendStyledText(span, "《简单驾考会员协议》", AcceptTextCyanStyle)
            }

            else -> {
                SpanTextHelper.appendText(span, "购买即同意")
                SpanTextHelper.appendStyledText(span, "《简单驾考会员协议》", AcceptTextOrangeStyle)
            }
        }
    }
}
