/*
 * Maps the layout's root LinearLayout and eight child views with ids into a bindings array, then
 * passes the eight to the abstract base as its public fields. No variables are declared, so the
 * dirty flag is set only on construction or by invalidateAll. executeBindings clears it with
 * nothing else to bind.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.drivingtest.R;

public class ViewSignUpHeadBindingImpl extends ViewSignUpHeadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the ids
        // take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAd, 1);
        sViewsWithIds.put(R.id.tvThreeForces, 2);
        sViewsWithIds.put(R.id.tvPhysExam, 3);
        sViewsWithIds.put(R.id.tvApplyTips, 4);
        sViewsWithIds.put(R.id.tvLearnFlow, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvSort, 7);
        sViewsWithIds.put(R.id.tvLicense, 8);
    }

    public ViewSignUpHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are needed: the root plus eight ids, up to the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewSignUpHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above. The view with R.id.tvSort sits in slot 7 and
        // must be a TextView, and R.id.flAd in slot 1 must be a ViewGroup, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ViewGroup) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (TextView) bindings[7], (View) bindings[8]);
        // All bits stay set until invalidateAll below replaces them with 1, which requests the
        // first rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
