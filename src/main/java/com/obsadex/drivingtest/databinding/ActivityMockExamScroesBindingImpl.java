/*
 * Connects the score screen's inflated views to the fields of its abstract binding. The static
 * tables give one include and eleven ids fixed slots. mapBindings fills a thirteen-slot array in
 * that layout, and the private constructor casts each slot to its field. Nothing is bound from
 * data, so rebinding only resets the dirty flag.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.drivingtest.R;

public class ActivityMockExamScroesBindingImpl extends ActivityMockExamScroesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Thirteen slots: the root at 0, the include at 1, and eleven id-mapped views at 2 through
        // 12.
        sIncludes = new IncludedLayouts(13);
        // The include_title_bar layout sits inside the root view in slot 0, and its binding fills
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this listing order, not the field order of the superclass.
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvNickname, 3);
        sViewsWithIds.put(R.id.tvDays, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
        sViewsWithIds.put(R.id.tvPass, 6);
        sViewsWithIds.put(R.id.tvUsedTime, 7);
        sViewsWithIds.put(R.id.tvFinish, 8);
        sViewsWithIds.put(R.id.tvShare, 9);
        sViewsWithIds.put(R.id.tvOpenVip, 10);
        sViewsWithIds.put(R.id.tvVipProgramme, 11);
        sViewsWithIds.put(R.id.flAd, 12);
    }

    public ActivityMockExamScroesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 here must agree with the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMockExamScroesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flAd is the first argument but reads slot 12, the last one mapped, and ivAvatar reads
        // slot 2; each cast has to match the view type found at that slot.
        super(bindingComponent, root, 0, (FrameLayout) bindings[12], (ImageView) bindings[2], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[11]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared so that setRootTag can attach this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a deferred executeBindings.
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
            // Reports pending work while mDirtyFlags is nonzero, checked under this object's lock.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this method always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; this layout sets no view values here.
            this.mDirtyFlags = 0;
        }
    }
}
