/*
 * Exposes a RecyclerView, two TextViews and an included title bar binding from one layout as final
 * fields, set once through the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityThreeForcesTestBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvExam;
    @NonNull
    public final TextView tvPractice;

    /**
     * tvExam and tvPractice share a type, so the subclass must pass them in this order for each
     * field to get the intended view.
     */
    protected ActivityThreeForcesTestBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, IncludeTitleBarBinding toolbar, TextView tvExam, TextView tvPractice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvExam = tvExam;
        this.tvPractice = tvPractice;
    }
}
