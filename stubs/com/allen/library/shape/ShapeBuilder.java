// Stand-in for the shape builder of the com.allen.library.shape widgets (not served): solid, gradient,
// stroke and corner radius applied to a view as a GradientDrawable background.
package com.allen.library.shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private int solidColor;
    private int gradientStartColor;
    private int gradientEndColor;
    private boolean gradient;
    private int strokeColor;
    private int strokeWidth;
    private float cornersRadius;

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        gradient = false;
        return this;
    }

    public ShapeBuilder setShapeGradientStartColor(int color) {
        gradientStartColor = color;
        gradient = true;
        return this;
    }

    public ShapeBuilder setShapeGradientEndColor(int color) {
        gradientEndColor = color;
        gradient = true;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(float radius) {
        cornersRadius = radius;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        if (gradient) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{gradientStartColor, gradientEndColor});
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(cornersRadius);
        view.setBackground(drawable);
    }
}
