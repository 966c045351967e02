/*
 * Turns colour strings and colour resources into ARGB ints. Every string alias, object method or
 * extension, ends in Color.parseColor, which throws IllegalArgumentException for a string it
 * cannot parse.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jallenia.base.util.Utils.app

object ColorUtil {
    fun parseColor(color: String) = Color.parseColor(color)
    fun parse(color: String) = parseColor(color)
    fun color(color: String) = parseColor(color)
    fun toColorInt(color: String) = parseColor(color)
    /**
     * Resolves through the application context, not an activity.
     */
    fun getColor(@ColorRes id: Int) = ContextCompat.getColor(app, id)
}

fun String.parseColor() = ColorUtil.parseColor(this)
fun String.parse() = parseColor()
fun String.color() = parseColor()
fun String.colorOf() = parseColor()
fun String.toColor() = parseColor()
fun String.toColorInt() = parseColor()
fun String.toColorValue() = parseColor()
