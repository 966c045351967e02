/*
 * Builds a span with a plain prefix followed by two clickable agreement titles joined by a
 * connector word. Each title is tinted with the theme color and opens WebViewActivity when tapped.
 * The activity passed in is both the Intent context and the caller of startActivity, so it must
 * still be alive when a title is tapped.
 */
package unnamed

import android.content.Intent
import com.jallenia.base.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.ui.web.WebViewActivity

internal class AgreementSpanBuilder(
    private val activity: AdBaseActivity<*, *>,
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildAgreementSpan(span)
    }

    private fun buildAgreementSpan(span: SpanBuilder) {
        SpanTextHelper.appendText(span, "查看完整版")

        SpanTextHelper.appendStyledText(
            span,
            "《服务协议》",
        ) { clickSpan ->
            clickSpan.setColor(ColorUtil.getColor(R.color.colorTheme))
            // Each tap builds a fresh Intent and passes the address under the extra key "url".
            // AppInfo.channel is appended inside the lambda, so it is read at tap time rather than
            // when the span is built.
            clickSpan.setOnClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    "http://agreement.example/service?appId=247&aliasCode=${AppInfo.channel}"
                )
                activity.startActivity(intent)
            }
        }

        SpanTextHelper.appendText(span, "和")

        // Follows the same pattern as the first title; only the displayed title and the address
        // differ.
        SpanTextHelper.appendStyledText(span, "《隐私协议》") {
            it.setColor(ColorUtil.getColor(R.color.colorTheme))
            it.setOnClick {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    "http://agreement.example/policy?appId=247&aliasCode=${AppInfo.channel}"
                )
                activity.startActivity(intent)
            }
        }
    }
}
