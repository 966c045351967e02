/*
 * Exposes the views of the practise layout as final typed fields, filled once by
 * FragmentPractiseBindingImpl through the protected constructor. Most are TextView. pv is a
 * MyDashboardView and vipProgrammeView is a LinearLayout, so callers can use their specific
 * methods without casting.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenia.drivingtest.view.MyDashboardView;

public abstract class FragmentPractiseBinding extends ViewDataBinding {
    @NonNull
    public final TextView allAnswerTv;
    @NonNull
    public final TextView errAnswerTv;
    @NonNull
    public final TextView percentTv;
    /**
     * The layout must hold a MyDashboardView at id pv, or the cast in the subclass throws
     * ClassCastException.
     */
    @NonNull
    public final MyDashboardView pv;
    @NonNull
    public final TextView rightAnswerTv;
    @NonNull
    public final TextView startPractiseTv;
    @NonNull
    public final TextView vipPractiseView;
    @NonNull
    public final LinearLayout vipProgrammeView;
    @NonNull
    public final TextView vipTipTv;

    /**
     * The parameters are positional, and several share the TextView type. Reordering them would
     * compile but bind the wrong views.
     */
    protected FragmentPractiseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allAnswerTv, TextView errAnswerTv, TextView percentTv, MyDashboardView pv, TextView rightAnswerTv, TextView startPractiseTv, TextView vipPractiseView, LinearLayout vipProgrammeView, TextView vipTipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allAnswerTv = allAnswerTv;
        this.errAnswerTv = errAnswerTv;
        this.percentTv = percentTv;
        this.pv = pv;
        this.rightAnswerTv = rightAnswerTv;
        this.startPractiseTv = startPractiseTv;
        this.vipPractiseView = vipPractiseView;
        this.vipProgrammeView = vipProgrammeView;
        this.vipTipTv = vipTipTv;
    }
}
