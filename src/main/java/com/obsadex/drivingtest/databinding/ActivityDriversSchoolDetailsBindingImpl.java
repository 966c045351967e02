/*
 * Binds a detail layout with a LinearLayout root to the thirteen view fields of the base class.
 * The public constructor lets mapBindings walk the view tree once and place each view that has an
 * id into the array slot given by sViewsWithIds. The private constructor then casts each slot to
 * its field type. No variables or expressions exist, so the only state is mDirtyFlags:
 * invalidateAll marks a rebind as pending and executeBindings clears it.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csxa.drivingtest.R;
import com.youth.banner.Banner;

public class ActivityDriversSchoolDetailsBindingImpl extends ActivityDriversSchoolDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Ids take slots 1 to 13 in layout order and the root takes slot 0, giving the 14 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
        sViewsWithIds.put(R.id.tvStudentCount, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tvAllClass, 8);
        sViewsWithIds.put(R.id.rvClass, 9);
        sViewsWithIds.put(R.id.tvAllTrainer, 10);
        sViewsWithIds.put(R.id.rvTrainer, 11);
        sViewsWithIds.put(R.id.tvAllSite, 12);
        sViewsWithIds.put(R.id.rvSite, 13);
    }

    public ActivityDriversSchoolDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityDriversSchoolDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's argument order, not slot order: banner comes
        // from slot 3, ivBack from slot 1 and rvSite from slot 13. Renumbering the id table means
        // updating these indices as well.
        super(bindingComponent, root, 0, (Banner) bindings[3], (View) bindings[1], (RatingBar) bindings[4], (RecyclerView) bindings[9], (RecyclerView) bindings[13], (RecyclerView) bindings[11], (TextView) bindings[7], (View) bindings[8], (View) bindings[12], (View) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
        // -1 sets every bit; invalidateAll just below narrows the flags to 1.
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
            // With nothing to evaluate, executing bindings only clears the flag, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }
}
