/*
 * Fills DialogPremiumServicesBinding from an inflated layout: mapBindings places the root in slot
 * 0 and the two id-mapped views in slots 1 and 2 of a three-slot array, which the private
 * constructor then unpacks. Dirty tracking only records whether a rebind is pending, since the
 * layout has no variables.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jallenia.base.R;

public class DialogPremiumServicesBindingImpl extends DialogPremiumServicesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_confirm_any, 1);
        sViewsWithIds.put(R.id.must_cancel_any, 2);
    }

    public DialogPremiumServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogPremiumServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (FrameLayout) bindings[1]);
        // Starts nonzero so a binding counts as pending from creation; invalidateAll then sets it
        // to 1 and schedules the rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues executeBindings rather than running it now; until it runs, hasPendingBindings
        // stays true.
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
        // Resetting under the same lock as invalidateAll keeps the flag consistent across threads;
        // no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
