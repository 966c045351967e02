/*
 * Builds the notice binding from an already inflated view tree. mapBindings walks the tree once
 * and collects the root and thirteen id-bearing views into an array. The private constructor then
 * hands those slots to the base class fields. The layout has no variables or expressions, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears mDirtyFlags. Each
 * override that touches the flag guards it with synchronized(this).
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.drivingtest.R;

public class FragmentNoticeBindingImpl extends FragmentNoticeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each id to its slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.threeForcesTestView, 1);
        sViewsWithIds.put(R.id.applicatTipsView, 2);
        sViewsWithIds.put(R.id.learnDrivFlowView, 3);
        sViewsWithIds.put(R.id.physExamTipsView, 4);
        sViewsWithIds.put(R.id.carLearnExpenseView, 5);
        sViewsWithIds.put(R.id.noticeBlurbView, 6);
        sViewsWithIds.put(R.id.noticeFlowView, 7);
        sViewsWithIds.put(R.id.noticeMatterView, 8);
        sViewsWithIds.put(R.id.noticeReservationView, 9);
        sViewsWithIds.put(R.id.naLiLingView, 10);
        sViewsWithIds.put(R.id.licenseRenewalView, 11);
        sViewsWithIds.put(R.id.licenseLossView, 12);
        sViewsWithIds.put(R.id.fl_ad, 13);
    }

    public FragmentNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 14 is the root slot plus the 13 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the matching base parameter type. For example, applicatTipsView is
        // registered at 2, so bindings[2] becomes the first view argument. fl_ad at 13 becomes the
        // FrameLayout flAd.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[5], (FrameLayout) bindings[13], (View) bindings[3], (View) bindings[12], (View) bindings[11], (View) bindings[10], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[4], (View) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the tag the root carried for mapping. setRootTag then stores this binding on the
        // root, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
