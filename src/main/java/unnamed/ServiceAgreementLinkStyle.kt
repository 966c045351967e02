/*
 * Styles a span as a link: applies the given color int as is, and on tap opens a fixed agreement
 * address in WebViewActivity using the held activity.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity

internal class ServiceAgreementLinkStyle(
    private val color: Int,
    private val activity: FragmentActivity,
) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildServiceLinkSpan(span)
    }

    private fun buildServiceLinkSpan(span: SpanBuilder) {
        span.setColor(color)
        // The click lambda captures the activity, so each tap starts a new WebViewActivity from
        // it.
        span.setOnClick {
            WebViewActivity.start(
                activity,
                "http://agreement.example/service?appId=247&aliasCode=",
            )
        }
    }
}
