/*
 * Holds final references to twelve views of a screen, among them a VideoPlayerView, a
 * RecyclerView, an ImageView and several plain View fields. All are set once through the protected
 * constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.VideoPlayerView;

public abstract class ActivityVipVideoDetailBinding extends ViewDataBinding {
    /**
     * Several fields, such as clLock, ivBack and tvReplay, are typed only as View. Callers get
     * click listeners and visibility but must cast for anything more specific.
     */
    @NonNull
    public final View clLock;
    @NonNull
    public final View ivBack;
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final View tvImageDetail;
    @NonNull
    public final View tvOpenVip;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final View tvReplay;
    @NonNull
    public final View tvUnlock;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final VideoPlayerView videoPlayer;

    /**
     * The parameter order is alphabetical by field name, and the Impl must pass slots in this same
     * order.
     */
    protected ActivityVipVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View clLock, View ivBack, ImageView ivContent, RecyclerView rvVideo, TextView tvAgreement, View tvImageDetail, View tvOpenVip, TextView tvPrice, View tvReplay, View tvUnlock, View vStatusBar, VideoPlayerView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLock = clLock;
        this.ivBack = ivBack;
        this.ivContent = ivContent;
        this.rvVideo = rvVideo;
        this.tvAgreement = tvAgreement;
        this.tvImageDetail = tvImageDetail;
        this.tvOpenVip = tvOpenVip;
        this.tvPrice = tvPrice;
        this.tvReplay = tvReplay;
        this.tvUnlock = tvUnlock;
        this.vStatusBar = vStatusBar;
        this.videoPlayer = videoPlayer;
    }
}
