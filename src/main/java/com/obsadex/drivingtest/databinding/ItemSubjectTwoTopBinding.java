/*
 * Exposes two views of the item_subject_two_top layout as public final fields and provides
 * inflate, which has ViewDataBinding build the concrete binding for that layout and hand those
 * views to the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.csxa.drivingtest.R;

public abstract class ItemSubjectTwoTopBinding extends ViewDataBinding {
    @NonNull
    public final View stageOneVipEntry;
    @NonNull
    public final View stageTwoVipEntry;

    protected ItemSubjectTwoTopBinding(Object _bindingComponent, View _root, int _localFieldCount, View stageOneVipEntry, View stageTwoVipEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stageOneVipEntry = stageOneVipEntry;
        this.stageTwoVipEntry = stageTwoVipEntry;
    }

    @NonNull
    public static ItemSubjectTwoTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the binding for this layout id with the default component and
        // returns it typed as ViewDataBinding, hence the cast; with attachToRoot true the inflated
        // view is also added to root.
        return (ItemSubjectTwoTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subject_two_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
