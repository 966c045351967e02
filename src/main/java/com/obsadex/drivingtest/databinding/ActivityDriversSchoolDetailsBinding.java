/*
 * Holds typed, final references to the views of a detail screen: a banner, a rating bar, score,
 * student count, address and title text, three lists with their show-all controls, and a back
 * control. The concrete subclass finds them in the inflated tree and passes all thirteen through
 * the constructor once.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class ActivityDriversSchoolDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final View ivBack;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RecyclerView rvClass;
    @NonNull
    public final RecyclerView rvSite;
    @NonNull
    public final RecyclerView rvTrainer;
    @NonNull
    public final TextView tvAddress;
    /**
     * tvAllClass, tvAllSite and tvAllTrainer are typed as plain View, so only View methods such as
     * setOnClickListener are available on them without a cast.
     */
    @NonNull
    public final View tvAllClass;
    @NonNull
    public final View tvAllSite;
    @NonNull
    public final View tvAllTrainer;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvStudentCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments follow the alphabetical order of the fields, not their order in the layout, so
     * each view must be matched to its parameter by name.
     */
    protected ActivityDriversSchoolDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, View ivBack, RatingBar ratingBar, RecyclerView rvClass, RecyclerView rvSite, RecyclerView rvTrainer, TextView tvAddress, View tvAllClass, View tvAllSite, View tvAllTrainer, TextView tvScore, TextView tvStudentCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivBack = ivBack;
        this.ratingBar = ratingBar;
        this.rvClass = rvClass;
        this.rvSite = rvSite;
        this.rvTrainer = rvTrainer;
        this.tvAddress = tvAddress;
        this.tvAllClass = tvAllClass;
        this.tvAllSite = tvAllSite;
        this.tvAllTrainer = tvAllTrainer;
        this.tvScore = tvScore;
        this.tvStudentCount = tvStudentCount;
        this.tvTitle = tvTitle;
    }
}
