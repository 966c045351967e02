/*
 * Builds the video-detail binding by mapping the inflated layout into thirteen slots, then casting
 * each into the base constructor's parameters. With no include, slot 0 is the root LinearLayout
 * and slots 1 to 12 are the views keyed by id in sViewsWithIds. No variables or observed fields
 * exist, so the dirty flag only tracks a pending rebind.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.csxa.drivingtest.R;
import unnamed.VideoPlayerView;

public class ActivityVipVideoDetailBindingImpl extends ActivityVipVideoDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Null because no include is declared, so there is no nested binding slot.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.clLock, 4);
        sViewsWithIds.put(R.id.tvReplay, 5);
        sViewsWithIds.put(R.id.tvUnlock, 6);
        sViewsWithIds.put(R.id.tvImageDetail, 7);
        sViewsWithIds.put(R.id.rvVideo, 8);
        sViewsWithIds.put(R.id.ivContent, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvAgreement, 11);
        sViewsWithIds.put(R.id.tvOpenVip, 12);
    }

    public ActivityVipVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityVipVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters: clLock comes first but from slot 4, and
        // videoPlayer comes last from slot 2, cast to VideoPlayerView.
        super(bindingComponent, root, 0, (View) bindings[4], (View) bindings[3], (ImageView) bindings[9], (RecyclerView) bindings[8], (TextView) bindings[11], (View) bindings[7], (View) bindings[12], (TextView) bindings[10], (View) bindings[5], (View) bindings[6], (View) bindings[1], (VideoPlayerView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding(root)
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings sets the flag to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
