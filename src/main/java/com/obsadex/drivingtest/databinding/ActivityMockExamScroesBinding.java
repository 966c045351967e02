/*
 * Holds the mock-exam score screen's views: an ad FrameLayout, an avatar ImageView, the included
 * title-bar binding and nine TextViews. Each one is stored once by the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMockExamScroesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final ImageView ivAvatar;
    /**
     * This screen names the title-bar include titleBar, while the other screens in this package
     * name it toolbar.
     */
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final TextView tvPass;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvOpenVip;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvUsedTime;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvVipProgramme;

    /**
     * Arguments are stored in the order they arrive, so the implementing subclass must list its
     * casts in exactly this sequence.
     */
    protected ActivityMockExamScroesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ImageView ivAvatar, IncludeTitleBarBinding titleBar, TextView tvPass, TextView tvNickname, TextView tvScore, TextView tvOpenVip, TextView tvFinish, TextView tvShare, TextView tvUsedTime, TextView tvDays, TextView tvVipProgramme) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.ivAvatar = ivAvatar;
        this.titleBar = titleBar;
        this.tvPass = tvPass;
        this.tvNickname = tvNickname;
        this.tvScore = tvScore;
        this.tvOpenVip = tvOpenVip;
        this.tvFinish = tvFinish;
        this.tvShare = tvShare;
        this.tvUsedTime = tvUsedTime;
        this.tvDays = tvDays;
        this.tvVipProgramme = tvVipProgramme;
    }
}
