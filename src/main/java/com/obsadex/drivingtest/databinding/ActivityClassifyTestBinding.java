/*
 * Abstract binding for the classify-test screen. It holds three LinearLayouts, four TextViews, a
 * RecyclerView and the included title bar binding. Every reference is final and is set once in the
 * constructor from values its subclass takes out of the mapped slots.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityClassifyTestBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chapterEntry;
    @NonNull
    public final LinearLayout localExamEntry;
    @NonNull
    public final LinearLayout newRuleEntry;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvChapterCount;
    @NonNull
    public final TextView tvLocalCount;
    @NonNull
    public final TextView tvLocalTitle;
    @NonNull
    public final TextView tvNewRuleCount;

    /**
     * Parameters follow alphabetical field order, which differs from the order in which the
     * subclass registers ids. Passing views in the wrong position would swap same-typed fields,
     * such as the four TextViews, without any compile error.
     */
    protected ActivityClassifyTestBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chapterEntry, LinearLayout localExamEntry, LinearLayout newRuleEntry, RecyclerView recyclerView, IncludeTitleBarBinding toolbar, TextView tvChapterCount, TextView tvLocalCount, TextView tvLocalTitle, TextView tvNewRuleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterEntry = chapterEntry;
        this.localExamEntry = localExamEntry;
        this.newRuleEntry = newRuleEntry;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvChapterCount = tvChapterCount;
        this.tvLocalCount = tvLocalCount;
        this.tvLocalTitle = tvLocalTitle;
        this.tvNewRuleCount = tvNewRuleCount;
    }
}
