/*
 * Holds final references to fourteen views of a screen, including four LinearLayout containers, a
 * price label, a RecyclerView named rvCombo and an included title bar. A subclass passes them
 * through the protected constructor in alphabetical field order. The binding sets no values on
 * these views, so text, listeners and adapters are left to the caller.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clLqzf;
    @NonNull
    public final LinearLayout clPay;
    @NonNull
    public final LinearLayout clWechat;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCheckWechat;
    /**
     * Typed as TextView, and the Impl casts slot 7 to TextView, so the layout view with this id
     * must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView ivCommitment;
    @NonNull
    public final ImageView ivLqzf;
    @NonNull
    public final LinearLayout llVipLabel;
    @NonNull
    public final RecyclerView rvCombo;
    /**
     * A nested binding, not a View; its fields give the title bar's own views.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvVipStatus;

    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clLqzf, LinearLayout clPay, LinearLayout clWechat, ImageView ivAvatar, ImageView ivCheckWechat, TextView ivCommitment, ImageView ivLqzf, LinearLayout llVipLabel, RecyclerView rvCombo, IncludeTitleBarBinding toolbar, TextView tvAgreement, TextView tvNickname, TextView tvPrice, TextView tvVipStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLqzf = clLqzf;
        this.clPay = clPay;
        this.clWechat = clWechat;
        this.ivAvatar = ivAvatar;
        this.ivCheckWechat = ivCheckWechat;
        this.ivCommitment = ivCommitment;
        this.ivLqzf = ivLqzf;
        this.llVipLabel = llVipLabel;
        this.rvCombo = rvCombo;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvNickname = tvNickname;
        this.tvPrice = tvPrice;
        this.tvVipStatus = tvVipStatus;
    }
}
