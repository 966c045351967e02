/*
 * Draws a ring gauge centred in the view: a grey full ring, a green arc sweeping clockwise from
 * the top for the progress, and the percentage as centred text. setStateProgress clamps its value
 * to 0..100 and redraws.
 */
package com.jallenia.drivingtest.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class MyCircularProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val ring = RectF()
    private var progress = 0

    fun setStateProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        val stroke = size / 10
        // The stroke is a tenth of the shorter side, and the oval is inset by a full stroke so the
        // thick line stays inside the bounds. A 200×300 view gives size 200, stroke 20 and a ring
        // from 20 to 180, shifted down by 50.
        ring.set(stroke, stroke, size - stroke, size - stroke)
        ring.offset((width - size) / 2, (height - size) / 2)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = Color.parseColor("#E8E8E8")
        canvas.drawOval(ring, paint)
        paint.color = Color.parseColor("#21C17C")
        canvas.drawArc(ring, -90f, 360f * progress / 100, false, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#333333")
        paint.textSize = size / 5
        // Subtracting half of descent plus ascent moves the baseline so the text's vertical middle
        // sits at the ring's centre.
        canvas.drawText("$progress%", ring.centerX(), ring.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
