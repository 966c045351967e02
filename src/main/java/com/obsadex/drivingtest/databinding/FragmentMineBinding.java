/*
 * Holds typed references to the views of a profile-style layout, so callers reach them without id
 * lookups. The views include a user row with an avatar, a name and day count, settings and title
 * views, four text items and a membership prompt, two subject chips, answer, exam and pass
 * statistics, a tools list and a frame. Every field is final and non-null and is set once by the
 * constructor after ViewDataBinding is initialised. Callers should rely on the declared types, not
 * the names.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivSetting;
    /**
     * Declared as a TextView, as are ivVip2 to ivVip4, so only TextView members are reachable
     * without a cast.
     */
    @NonNull
    public final TextView ivVip1;
    @NonNull
    public final TextView ivVip2;
    @NonNull
    public final TextView ivVip3;
    @NonNull
    public final TextView ivVip4;
    @NonNull
    public final LinearLayout layoutUser;
    @NonNull
    public final RecyclerView rvTools;
    /**
     * Typed as a plain View, so any view class under this id is accepted, but only View members
     * are available without a cast.
     */
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvAnswerNum;
    @NonNull
    public final TextView tvAnswerRate;
    @NonNull
    public final TextView tvBankTitle;
    @NonNull
    public final TextView tvExamNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOpenVip;
    @NonNull
    public final TextView tvPassRate;
    /**
     * Both subject views use the library's ShapeTextView type, so callers can use its members
     * directly.
     */
    @NonNull
    public final ShapeTextView tvSbj1;
    @NonNull
    public final ShapeTextView tvSbj4;
    @NonNull
    public final TextView tvStudyDays;
    @NonNull
    public final TextView tvSwitchConfig;
    @NonNull
    public final TextView tvVipTitle;

    /**
     * Subclasses must pass the views in exactly this parameter order; many are TextViews, so
     * swapping two of them compiles but shows data in the wrong place.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ImageView ivAvatar, ImageView ivSetting, TextView ivVip1, TextView ivVip2, TextView ivVip3, TextView ivVip4, LinearLayout layoutUser, RecyclerView rvTools, View titleBar, TextView tvAnswerNum, TextView tvAnswerRate, TextView tvBankTitle, TextView tvExamNum, TextView tvName, TextView tvOpenVip, TextView tvPassRate, ShapeTextView tvSbj1, ShapeTextView tvSbj4, TextView tvStudyDays, TextView tvSwitchConfig, TextView tvVipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.ivAvatar = ivAvatar;
        this.ivSetting = ivSetting;
        this.ivVip1 = ivVip1;
        this.ivVip2 = ivVip2;
        this.ivVip3 = ivVip3;
        this.ivVip4 = ivVip4;
        this.layoutUser = layoutUser;
        this.rvTools = rvTools;
        this.titleBar = titleBar;
        this.tvAnswerNum = tvAnswerNum;
        this.tvAnswerRate = tvAnswerRate;
        this.tvBankTitle = tvBankTitle;
        this.tvExamNum = tvExamNum;
        this.tvName = tvName;
        this.tvOpenVip = tvOpenVip;
        this.tvPassRate = tvPassRate;
        this.tvSbj1 = tvSbj1;
        this.tvSbj4 = tvSbj4;
        this.tvStudyDays = tvStudyDays;
        this.tvSwitchConfig = tvSwitchConfig;
        this.tvVipTitle = tvVipTitle;
    }
}
