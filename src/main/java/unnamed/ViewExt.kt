/*
 * Kotlin extensions and helper objects for common view chores: visibility, clicks with a repeat
 * guard, bold text, compound drawables and password fields. Most names are aliases that call the
 * same few functions. For example, hide and goneView both set GONE, while hideView sets INVISIBLE.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.os.SystemClock
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

fun View.visible() { visibility = View.VISIBLE }
fun View.gone() { visibility = View.GONE }
fun View.invisible() { visibility = View.INVISIBLE }
fun View.show() = visible()
fun View.hide() = gone()
fun View.showView() = visible()
fun View.goneView() = gone()
fun View.hideView() = invisible()

object ViewVisibility {
    // Null views are ignored.
    fun visible(view: View?) = view?.visible()
    fun gone(view: View?) = view?.gone()
    fun invisible(view: View?) = view?.invisible()
    fun show(view: View?) = view?.visible()
    fun hide(view: View?) = view?.gone()
}

fun View.onClick(block: (View) -> Unit) = setOnClickListener(block)
fun View.click(block: (View) -> Unit) = onClick(block)

/** Runs [block] for a click only when [interval] ms have passed since the last one it ran for. */
fun View.setOnClickViewListener(interval: Long = 500L, block: (View) -> Unit) {
    // Each listener keeps its own next. Starting at 0 lets the first click through, since
    // elapsedRealtime is never negative. With interval 500, clicks at 1000, 1400 and 1500 run, are
    // dropped and run.
    var next = 0L
    onClick {
        val now = SystemClock.elapsedRealtime()
        if (now >= next) {
            next = now + interval
            block(it)
        }
    }
}

fun View.clickNoRepeat(block: (View) -> Unit) = setOnClickViewListener(block = block)
fun View.onLimitClick(onClick: (View) -> Unit) = setOnClickViewListener(block = onClick)

object ViewClickHelper {
    fun click(view: View, block: (View) -> Unit) = view.onClick(block)
}

object ViewClickUtil {
    fun onClick(view: View, block: (View) -> Unit) = view.onClick(block)
}

/**
 * Replaces the whole typeface with the default bold one, so a custom font is lost.
 */
fun TextView.bold() { typeface = Typeface.DEFAULT_BOLD }
/**
 * The other three compound drawables are cleared, since they are passed as 0; an id of 0 removes
 * the start one as well.
 */
fun TextView.setDrawableStart(@DrawableRes id: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
fun TextView.setDrawableEnd(@DrawableRes id: Int) = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, id, 0)
fun TextView.setDrawableLeft(@DrawableRes id: Int) = setDrawableStart(id)
fun TextView.setDrawable(@DrawableRes id: Int) = setDrawableStart(id)

object TextStyler {
    fun bold(view: TextView) = view.bold()
    fun normal(view: TextView) { view.typeface = Typeface.DEFAULT }
    fun applySelected(view: TextView) = bold(view)
    fun applyUnselected(view: TextView) = normal(view)
    fun setDrawable(view: TextView, @DrawableRes id: Int) = view.setDrawableStart(id)
    fun setDrawableLeft(view: TextView, @DrawableRes id: Int) = view.setDrawableStart(id)
    fun setEndDrawable(view: TextView, @DrawableRes id: Int) = view.setDrawableEnd(id)
    // Passing 0 for all four slots removes every compound drawable.
    fun clear(view: TextView) = view.setDrawableStart(0)
    fun addStrikeThrough(view: TextView) { view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    // Disables the whole view rather than only blocking input.
    fun setEditable(view: EditText, editable: Boolean) { view.isEnabled = editable }

    fun setPasswordVisible(view: EditText, visible: Boolean) {
        view.transformationMethod = if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Puts the cursor at the end after the transformation switch.
        view.setSelection(view.text.length)
    }
}
