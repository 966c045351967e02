// Stand-in for the flexible divider's HorizontalDividerItemDecoration (not served): a line below each item of a vertical list, inset by the margin on both sides.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect bounds(View child, RecyclerView parent, int size) {
        int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin + (int) child.getTranslationY();
        return new Rect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin, top + size);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, 0, size);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        /**
         * The context is ignored, where the library reads its default divider from it.
         */
        public Builder(Context context) {
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
