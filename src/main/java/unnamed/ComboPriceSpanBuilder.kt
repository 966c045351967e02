/*
 * Renders a combo's price line as a price segment ending in a slash, then a validity segment that
 * reads either as permanent or as a month count. The price segment uses a larger size than the
 * validity segment.
 */
package unnamed

import com.jallenia.drivingtest.repository.bean.VipComboModel

internal class ComboPriceSpanBuilder(
    private val model: VipComboModel,
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildComboPriceSpan(span)
    }

    private fun buildComboPriceSpan(span: SpanBuilder) {
        // A null price renders as just the currency sign followed by the slash.
        SpanTextHelper.appendStyledText(
            span,
            "￥${model.price.orEmpty()}/",
            ComboPriceTextSize,
        )
        // is_forever counts as permanent only when it parses to exactly 1; null, "0" or
        // non-numeric text takes the month branch. Example: price "68" and months_number "12" give
        // "￥68/ 有效期12个月".
        if (model.is_forever?.toIntOrNull() == 1) {
            SpanTextHelper.appendStyledText(
                span,
                " 有效期:永久",
                ComboForeverTextSize,
            )
        } else {
            SpanTextHelper.appendStyledText(
                span,
                " 有效期${model.months_number.orEmpty()}个月",
                ComboMonthsTextSize,
            )
        }
    }
}
