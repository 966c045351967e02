/*
 * Lets a TextView show labels in front of its text. addTag inserts a label's characters after the
 * existing labels and covers them with a TagSpan, which draws them as a rounded box styled by the
 * TagStyle. Tags stay in the order they were added.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose text can carry tags (question type, new rule) drawn as labels before it. */
class TagTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /** Puts [tag] before the text, after the tags already there. */
    fun addTag(tag: TagStyle) {
        val s = SpannableStringBuilder(text)
        // This is the end of the last existing tag, or 0 when there is none. The tag's text must
        // not be empty, since SpannableStringBuilder rejects a zero-length exclusive span.
        val at = s.getSpans(0, s.length, TagSpan::class.java).maxOfOrNull { s.getSpanEnd(it) } ?: 0
        s.insert(at, tag.text)
        s.setSpan(TagSpan(tag), at, at + tag.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = s
    }

    private class TagSpan(val tag: TagStyle) : ReplacementSpan() {
        private fun width(paint: Paint) = paint.measureText(tag.text) + 2 * tag.paddingH

        /**
         * Reserves the label width plus the larger of marginEnd and size. For example, text 28 px
         * wide with paddingH 6 and marginEnd 8 gives 28 + 12 + 8 = 48.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) =
            (width(paint) + maxOf(tag.marginEnd.toFloat(), tag.size)).toInt()

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            // The paint is shared with the rest of the line, so its colour is saved here and
            // restored at the end.
            val color = paint.color
            paint.color = tag.background
            canvas.drawRoundRect(RectF(x, top.toFloat(), x + width(paint), bottom.toFloat()), tag.radius.toFloat(), tag.radius.toFloat(), paint)
            paint.color = tag.textColor
            canvas.drawText(tag.text, x + tag.paddingH, y.toFloat(), paint)
            paint.color = color
        }
    }
}
