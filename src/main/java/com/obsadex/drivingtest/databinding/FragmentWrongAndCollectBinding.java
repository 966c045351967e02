/*
 * Holds final references to a RecyclerView and four text views of a screen, assigned once by the
 * protected constructor from views a subclass has already found.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWrongAndCollectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvPractice;

    /**
     * Four parameters share the TextView type, so argument order alone decides which view lands in
     * which field.
     */
    protected FragmentWrongAndCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvClean, TextView tvCount, TextView tvEmpty, TextView tvPractice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvClean = tvClean;
        this.tvCount = tvCount;
        this.tvEmpty = tvEmpty;
        this.tvPractice = tvPractice;
    }
}
