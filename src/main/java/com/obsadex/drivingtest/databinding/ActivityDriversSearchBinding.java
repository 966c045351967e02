/*
 * Holds typed, final references to a search screen's views: a back control, clear and close
 * controls, a text field, a SmartRefreshLayout and a list. The concrete subclass supplies all six
 * once through the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDriversSearchBinding extends ViewDataBinding {
    @NonNull
    public final View back;
    @NonNull
    public final View clear;
    @NonNull
    public final View close;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The layout must use this class under the refreshLayout id, or the cast in the subclass
     * fails.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected ActivityDriversSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, View back, View clear, View close, EditText etSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clear = clear;
        this.close = close;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
