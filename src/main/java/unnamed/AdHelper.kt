/*
 * Shows a feed ad in the container through the fragment's activity; the fragment must be attached.
 */
package unnamed

import android.widget.FrameLayout
import com.jallenia.ad.SQAdManager
import com.jallenia.tools.base.BaseFragment

object AdHelper {
    fun show(fragment: BaseFragment<*>, container: FrameLayout) = SQAdManager.showFeed(fragment.requireActivity(), container)
}
