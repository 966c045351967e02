/*
 * Insets grid items so each gap between columns equals hSpacing, and every row after the first
 * gets vSpacing on top.
 */
package com.jallenia.drivingtest.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a grid: hSpacing between columns, vSpacing between rows. */
class GridDividerItemDecoration(private val spanCount: Int, private val hSpacing: Int, private val vSpacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With spanCount 3 and hSpacing 30, the columns get left/right insets of 0/20, 10/10 and
        // 20/0, so the outer edges stay flush.
        outRect.set(column * hSpacing / spanCount, if (position >= spanCount) vSpacing else 0, hSpacing - (column + 1) * hSpacing / spanCount, 0)
    }
}
