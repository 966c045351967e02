/*
 * Holds final references to nine TextViews of a dialog layout (btBack, btNext, btRestart, tv1 to
 * tv3, tvTime, tvTimeup and tvTitle) and offers static inflate methods. The one-argument inflate
 * passes the default binding component to the deprecated two-argument form, which inflates the
 * layout with no parent.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxa.drivingtest.R;

public abstract class DialogExamResultBinding extends ViewDataBinding {
    /**
     * The bt-prefixed fields are typed TextView rather than Button, so only TextView methods are
     * available on them without a cast.
     */
    @NonNull
    public final TextView btBack;
    @NonNull
    public final TextView btNext;
    @NonNull
    public final TextView btRestart;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeup;
    @NonNull
    public final TextView tvTitle;

    protected DialogExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btBack, TextView btNext, TextView btRestart, TextView tv1, TextView tv2, TextView tv3, TextView tvTime, TextView tvTimeup, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btNext = btNext;
        this.btRestart = btRestart;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvTime = tvTime;
        this.tvTimeup = tvTimeup;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogExamResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExamResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With attach set to false, the returned binding's root has no parent, so the caller must
        // add it somewhere before it is shown.
        return (DialogExamResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exam_result, null, false, component);
    }
}
