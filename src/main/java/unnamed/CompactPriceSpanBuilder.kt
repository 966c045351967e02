/*
 * Renders the same price-then-validity line as ComboPriceSpanBuilder but with the Compact size
 * styles. Since those sizes currently match the Combo ones, the output is identical.
 */
package unnamed

import com.jallenia.drivingtest.repository.bean.VipComboModel

internal class CompactPriceSpanBuilder(
    private val model: VipComboModel,
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildCompactPriceSpan(span)
    }

    private fun buildCompactPriceSpan(span: SpanBuilder) {
        SpanTextHelper.appendStyledText(
            span,
            "￥${model.price.orEmpty()}/",
            CompactPriceTextSize,
        )
        // Only an is_forever value that parses to 1 shows the permanent text; null or non-numeric
        // values fall through to the month count.
        if (model.is_forever?.toIntOrNull() == 1) {
            SpanTextHelper.appendStyledText(
                span,
                " 有效期:永久",
                CompactForeverTextSize,
            )
        } else {
            SpanTextHelper.appendStyledText(
                span,
                " 有效期${model.months_number.orEmpty()}个月",
                CompactMonthsTextSize,
            )
        }
    }
}
