/*
 * Builds the VIP-quota notice as one sentence split into five styled segments. The notice text,
 * the connector and the suffix share one fixed color, while the two numbers get bold accent
 * styles.
 */
package unnamed

internal class VipQuotaSpanBuilder(
    private val dailyLimit: Int,
    private val remainingCount: Int,
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildQuotaSpan(span)
    }

    private fun buildQuotaSpan(span: SpanBuilder) {
        SpanTextHelper.appendStyledText(
            span,
            "本模块为VIP付费权益，您可开通会员查看完整解题技巧或者观看视频广告可获取免费查看解题技巧（每日可免费查看",
            VipNoticeTextStyle,
        )
        // The numbers are inserted as plain toString output. For example, dailyLimit 3 and
        // remainingCount 1 put "3" and "1" between the surrounding segments.
        SpanTextHelper.appendStyledText(span, dailyLimit.toString(), VipCountAccentStyle)
        SpanTextHelper.appendStyledText(span, "次，还剩余", VipRemainTextStyle)
        SpanTextHelper.appendStyledText(span, remainingCount.toString(), VipLimitAccentStyle)
        SpanTextHelper.appendStyledText(span, "次）", VipSuffixTextStyle)
    }
}
