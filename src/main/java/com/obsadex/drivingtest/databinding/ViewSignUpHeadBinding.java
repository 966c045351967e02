/*
 * Abstract binding for the view_sign_up_head layout that exposes eight of its views as public
 * fields for callers to fill or wire. inflate builds it from the layout resource, and the Impl
 * subclass supplies the views to the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csxa.drivingtest.R;

public abstract class ViewSignUpHeadBinding extends ViewDataBinding {
    @NonNull
    public final ViewGroup flAd;
    @NonNull
    public final View tvThreeForces;
    @NonNull
    public final View tvPhysExam;
    @NonNull
    public final View tvApplyTips;
    @NonNull
    public final View tvLearnFlow;
    @NonNull
    public final View tvPrice;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final View tvLicense;

    /**
     * The views arrive already cast by the Impl, taken from its slots 1 to 8. Only tvSort is typed
     * as TextView, so the others need a cast for anything beyond View.
     */
    protected ViewSignUpHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup flAd, View tvThreeForces, View tvPhysExam, View tvApplyTips, View tvLearnFlow, View tvPrice, TextView tvSort, View tvLicense) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.tvThreeForces = tvThreeForces;
        this.tvPhysExam = tvPhysExam;
        this.tvApplyTips = tvApplyTips;
        this.tvLearnFlow = tvLearnFlow;
        this.tvPrice = tvPrice;
        this.tvSort = tvSort;
        this.tvLicense = tvLicense;
    }

    @NonNull
    public static ViewSignUpHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while this layout's generated binding is this type; inflation uses
        // the default binding component.
        return (ViewSignUpHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_sign_up_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
