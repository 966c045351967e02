// Stand-in for MPAndroidChart's LineChart (not served): a View that draws its data sets as lines and points over labelled x and y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float dp;
    private LineData data;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * dp);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    // Grid background, touch, drag and scale: the app turns them off.
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data or no entries nothing is drawn, whereas the library shows a no-data message
        // instead.
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        xMin = data.getXMin();
        xMax = data.getXMax();
        // Both y axes share the left axis's range with no padding, whereas the library gives each
        // axis its own range and by default pads it by 10% at top and bottom.
        yMin = axisLeft.minimum(data.getYMin());
        yMax = axisLeft.maximum(data.getYMax());
        float gap = 4 * dp;
        float row = paint.getTextSize() + gap;
        float xLabelHalf = labelWidth(xAxis, xMin, xMax) / 2;
        content.set(Math.max(2 * gap + labelWidth(axisLeft, yMin, yMax), gap + xLabelHalf), 2 * gap,
                getWidth() - Math.max(2 * gap + labelWidth(axisRight, yMin, yMax), gap + xLabelHalf),
                getHeight() - 2 * gap - (xAxis.isEnabled() ? row : 0));
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        // No legend or description is drawn whatever their settings, though the library draws both
        // by default.
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
    }

    private float labelWidth(AxisBase axis, float min, float max) {
        if (!axis.isEnabled()) {
            return 0;
        }
        float width = 0;
        for (float value : axis.labelValues(min, max)) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(value)));
        }
        return width;
    }

    private float xPixel(float x) {
        return xMax == xMin ? content.centerX() : content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float yPixel(float y) {
        return yMax == yMin ? content.centerY() : content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = left ? content.left : content.right;
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value : axis.labelValues(yMin, yMax)) {
            float y = yPixel(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            paint.setColor(axis.getTextColor());
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value), lineX + (left ? -4 : 4) * dp,
                    y + paint.getTextSize() / 3, paint);
        }
        paint.setColor(axis.getAxisLineColor());
        canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float lineY = content.bottom;
        float labelY = lineY + 4 * dp + paint.getTextSize();
        paint.setTextAlign(Paint.Align.CENTER);
        for (float value : xAxis.labelValues(xMin, xMax)) {
            float x = xPixel(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value), x, labelY, paint);
        }
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(content.left, lineY, content.right, lineY, paint);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        Path path = new Path();
        float previousX = 0, previousY = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            float x = xPixel(entry.getX()), y = yPixel(entry.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                float middle = (previousX + x) / 2;
                // Every segment is a curve with control points at the x midpoint; for example,
                // pixels (0,10) to (20,30) give controls (10,10) and (10,30), whereas the library
                // joins points with straight lines unless the set's mode asks for curves.
                path.cubicTo(middle, previousY, middle, y, x, y);
            }
            previousX = x;
            previousY = y;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * dp);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getCircleColor());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            canvas.drawCircle(xPixel(entry.getX()), yPixel(entry.getY()), set.getCircleRadius() * dp, paint);
        }
    }
}
