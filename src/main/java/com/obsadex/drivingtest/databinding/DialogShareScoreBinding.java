/*
 * Exposes six views of the dialog_share_score layout as final, non-null fields and provides two
 * static inflate factories. The one-argument factory delegates to the two-argument one with the
 * default component. That overload inflates the layout through ViewDataBinding.inflateInternal,
 * which creates the view tree and returns its binding.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxa.drivingtest.R;

public abstract class DialogShareScoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeline;
    @NonNull
    public final TextView tvWx;

    protected DialogShareScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llShare, TextView tvScore, TextView tvTime, TextView tvTimeline, TextView tvWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llShare = llShare;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvTimeline = tvTimeline;
        this.tvWx = tvWx;
    }

    @NonNull
    public static DialogShareScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogShareScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_score, null, false, component);
    }
}
