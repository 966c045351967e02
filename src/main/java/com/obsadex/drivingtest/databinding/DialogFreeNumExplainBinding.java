/*
 * Exposes an image and three text views of one dialog layout as final fields, which the subclass
 * sets once during inflation. It also provides static methods that inflate
 * R.layout.dialog_free_num_explain into that subclass.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxa.drivingtest.R;

public abstract class DialogFreeNumExplainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOpenVip;
    @NonNull
    public final TextView tvWatchAd;

    /**
     * Only subclasses call this, passing views already looked up from the inflated tree.
     */
    protected DialogFreeNumExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvContent, TextView tvOpenVip, TextView tvWatchAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvOpenVip = tvOpenVip;
        this.tvWatchAd = tvWatchAd;
    }

    @NonNull
    public static DialogFreeNumExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFreeNumExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToParent false, so the returned root stays detached
        // until the caller places it.
        return (DialogFreeNumExplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_free_num_explain, null, false, component);
    }
}
