/*
 * Holds typed, final references to a back control, a list and a title. The concrete subclass finds
 * them in the inflated tree and passes them in once through the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDriversSchoolRoomBinding extends ViewDataBinding {
    @NonNull
    public final View back;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * After this constructor returns, the three fields never change.
     */
    protected ActivityDriversSchoolRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, View back, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
