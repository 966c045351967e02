/*
 * Appends the membership-agreement title as plain text, with no color or click handling.
 */
package unnamed

internal object SimpleMembershipAgreementSpan : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildMembershipSpan(span)
    }

    private fun buildMembershipSpan(span: SpanBuilder) {
        SpanTextHelper.appendText(span, "《简单驾考会员协议》")
    }
}
