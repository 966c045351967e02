/*
 * A no-argument callback that opens one fixed agreement address in WebViewActivity through its
 * start helper, using the held activity as context.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity

internal class PrivacyPolicyWebOpener(
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        WebViewActivity.start(
            activity,
            "http://agreement.example/policy?appId=247&aliasCode="
        )
    }
}
