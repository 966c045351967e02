/*
 * Exposes seven views of its layout as public final fields: a header text, a RecyclerView list, a
 * ShapeLinearLayout, name, price and original-price texts, and tvRecommend, which is an ImageView.
 * The protected constructor sets each one once from views the concrete binding found.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView headView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ShapeLinearLayout shapeLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final ImageView tvRecommend;

    /**
     * The parameters follow the field order, which the concrete binding must match when it reads
     * its slot array.
     */
    protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headView, RecyclerView rvList, ShapeLinearLayout shapeLayout, TextView tvName, TextView tvOriginalPrice, TextView tvPrice, ImageView tvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.rvList = rvList;
        this.shapeLayout = shapeLayout;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvRecommend = tvRecommend;
    }
}
