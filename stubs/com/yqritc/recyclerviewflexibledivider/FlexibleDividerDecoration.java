// Stand-in for the flexible divider's base decoration (com.yqritc.recyclerviewflexibledivider, not served): a coloured divider after each item but the last, with size, margin and last-divider settings.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    protected final int margin;
    private final SizeProvider sizeProvider;
    private final boolean showLastDivider;
    private final Paint paint = new Paint();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        margin = builder.margin;
        sizeProvider = builder.sizeProvider;
        showLastDivider = builder.showLastDivider;
        paint.setColor(builder.color);
    }

    /** The divider's rectangle for the given child. */
    protected abstract Rect bounds(View child, RecyclerView parent, int size);

    /** Sets the space left after the item for its divider. */
    protected abstract void setOffset(Rect outRect, int size);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, parent)) {
            setOffset(outRect, sizeProvider.dividerSize(position, parent));
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (hasDivider(position, parent)) {
                canvas.drawRect(bounds(child, parent, sizeProvider.dividerSize(position, parent)), paint);
            }
        }
    }

    /**
     * Only the last adapter position is left out here, unlike the library, which also works out
     * the last row of a grid from its span sizes and asks a visibility provider.
     */
    private boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null
                && (showLastDivider || position < adapter.getItemCount() - 1);
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        /**
         * The default here is a light grey fill, whereas the library by default draws the theme's
         * list divider drawable.
         */
        private int color = Color.LTGRAY;
        private int margin;
        private SizeProvider sizeProvider = (position, parent) -> 2;
        private boolean showLastDivider;

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T size(int size) {
            sizeProvider = (position, parent) -> size;
            return (T) this;
        }

        public T sizeProvider(SizeProvider provider) {
            sizeProvider = provider;
            return (T) this;
        }

        public T margin(int margin) {
            this.margin = margin;
            return (T) this;
        }

        public T showLastDivider() {
            showLastDivider = true;
            return (T) this;
        }
    }
}
