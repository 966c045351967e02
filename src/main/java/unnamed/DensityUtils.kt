/*
 * Converts dp and sp to pixels using the system display metrics, read afresh on each call. The Int
 * overloads round to the nearest pixel.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

object DensityUtils {
    private val metrics get() = Resources.getSystem().displayMetrics

    fun dpToPx(dp: Float) = dp * metrics.density
    /**
     * At density 2.75, 10 dp is 27.5 px, rounded to 28.
     */
    fun dpToPx(dp: Int) = dpToPx(dp.toFloat()).roundToInt()
    fun dp(dp: Float) = dpToPx(dp)
    fun dp(dp: Int) = dpToPx(dp)
    fun dp2px(dp: Int) = dpToPx(dp)
    fun dpToPxInt(dp: Int) = dpToPx(dp)
    fun spToPx(sp: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics).roundToInt()
    fun getScreenWidth() = metrics.widthPixels
}

val Int.dp get() = DensityUtils.dpToPx(this)
fun Int.dp2px() = DensityUtils.dpToPx(this)
fun Int.dpToPx() = DensityUtils.dpToPx(this)
/**
 * JvmName avoids a clash with Int.dpToPx(), which compiles to the same dpToPx(int) signature.
 */
@JvmName("dpToPxOf") fun dpToPx(dp: Int) = DensityUtils.dpToPx(dp)
