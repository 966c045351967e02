// Stand-in for the flexible divider's VerticalDividerItemDecoration (not served): a line to the right of each item of a horizontal list, inset by the margin at top and bottom.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    private VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect bounds(View child, RecyclerView parent, int size) {
        int left = child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin + (int) child.getTranslationX();
        return new Rect(left, parent.getPaddingTop() + margin, left + size, parent.getHeight() - parent.getPaddingBottom() - margin);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, size, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        /**
         * The context is ignored, where the library reads its default divider from it.
         */
        public Builder(Context context) {
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
