/*
 * Holds final typed references to seven views of a menu layout, including a RecyclerView and
 * several TextViews, and offers a static inflate that builds the binding from that layout. Callers
 * inflate through it and then reach the views through the fields, while the subclass supplies the
 * views to the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csxa.drivingtest.R;

public abstract class BottomSheetSbjMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDoneCount;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPre;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalCount;

    protected BottomSheetSbjMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFavorite, RecyclerView recyclerView, TextView tvDoneCount, TextView tvNext, TextView tvPre, TextView tvTitle, TextView tvTotalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFavorite = ivFavorite;
        this.recyclerView = recyclerView;
        this.tvDoneCount = tvDoneCount;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvTitle = tvTitle;
        this.tvTotalCount = tvTotalCount;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component, so the
     * caller must add the root view to a container or dialog itself.
     */
    @NonNull
    public static BottomSheetSbjMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return (BottomSheetSbjMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_sbj_menu, null, false, DataBindingUtil.getDefaultComponent());
    }
}
