/*
 * A clickable text span that draws in a fixed colour, optionally underlined, and runs a click
 * action that does nothing until setOnClickAction replaces it.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class ColoredClickableSpan constructor(
    @param:ColorInt private val textColor: Int,
    private val underlined: Boolean = false
) : ClickableSpan() {

    @ColorInt
    private var bgColor = 0

    private var onClickAction: () -> Unit = {}

    fun setOnClickAction(action: () -> Unit) {
        onClickAction = action
    }

    override fun onClick(widget: View) {
        onClickAction()
    }

    /**
     * Called each time the span is drawn, so these values override the paint's default link
     * styling.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.isUnderlineText = underlined
        ds.bgColor = bgColor
    }

}
