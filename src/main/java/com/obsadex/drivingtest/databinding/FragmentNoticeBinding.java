/*
 * Holds typed references to the views of the notice layout, so callers reach them through fields
 * instead of looking them up by id. It extends androidx ViewDataBinding. FragmentNoticeBindingImpl
 * supplies every reference once, through the protected constructor, and the fields are final, so
 * they never change after that. flAd is typed FrameLayout; every other field is typed as a plain
 * View.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNoticeBinding extends ViewDataBinding {
    @NonNull
    public final View applicatTipsView;
    @NonNull
    public final View carLearnExpenseView;
    /**
     * flAd alone has a concrete container type, so callers can add child views to it without a
     * cast.
     */
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final View learnDrivFlowView;
    @NonNull
    public final View licenseLossView;
    @NonNull
    public final View licenseRenewalView;
    @NonNull
    public final View naLiLingView;
    @NonNull
    public final View noticeBlurbView;
    @NonNull
    public final View noticeFlowView;
    @NonNull
    public final View noticeMatterView;
    @NonNull
    public final View noticeReservationView;
    @NonNull
    public final View physExamTipsView;
    @NonNull
    public final View threeForcesTestView;

    /**
     * The subclass passes these arguments by position, and most share the View type. Swapping two
     * parameters here would still compile but attach the wrong view to a field.
     */
    protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, View applicatTipsView, View carLearnExpenseView, FrameLayout flAd, View learnDrivFlowView, View licenseLossView, View licenseRenewalView, View naLiLingView, View noticeBlurbView, View noticeFlowView, View noticeMatterView, View noticeReservationView, View physExamTipsView, View threeForcesTestView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applicatTipsView = applicatTipsView;
        this.carLearnExpenseView = carLearnExpenseView;
        this.flAd = flAd;
        this.learnDrivFlowView = learnDrivFlowView;
        this.licenseLossView = licenseLossView;
        this.licenseRenewalView = licenseRenewalView;
        this.naLiLingView = naLiLingView;
        this.noticeBlurbView = noticeBlurbView;
        this.noticeFlowView = noticeFlowView;
        this.noticeMatterView = noticeMatterView;
        this.noticeReservationView = noticeReservationView;
        this.physExamTipsView = physExamTipsView;
        this.threeForcesTestView = threeForcesTestView;
    }
}
