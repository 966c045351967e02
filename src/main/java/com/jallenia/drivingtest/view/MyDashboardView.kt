/*
 * Draws a 270-degree dashboard arc with rounded ends. It starts at 135°, the lower left, and
 * sweeps clockwise to the lower right. The track uses a settable colour and the fill is blue for
 * the percent. setPercent clamps to 0..100, and both setters redraw.
 */
package com.jallenia.drivingtest.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class MyDashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arc = RectF()
    private var trackColor = Color.parseColor("#E8E8E8")
    private var value = 0

    fun setProgressBackground(color: Int) {
        trackColor = color
        invalidate()
    }

    fun setPercent(percent: Int) {
        value = percent.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        val stroke = size / 12
        paint.strokeWidth = stroke
        arc.set(stroke, stroke, size - stroke, size - stroke)
        arc.offset((width - size) / 2, (height - size) / 2)
        paint.color = trackColor
        canvas.drawArc(arc, 135f, 270f, false, paint)
        paint.color = Color.parseColor("#2C77EF")
        // The sweep grows in proportion to value: 50 sweeps 135°, ending straight at the top at
        // 270°.
        canvas.drawArc(arc, 135f, 270f * value / 100, false, paint)
    }
}
