/*
 * Maps the inflated layout into five slots and casts them into the base fields. Slot 0 is the root
 * LinearLayout, and slots 1 to 4 are the views with ids ivBack, tvSubjectOne, tvSubjectFour and
 * viewPager. The dirty flag is the only binding state and just records whether a rebind was
 * requested.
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
import androidx.viewpager2.widget.ViewPager2;

import com.csxa.drivingtest.R;

public class ActivityVipProgrammeBindingImpl extends ActivityVipProgrammeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // There are no includes, so sIncludes stays null and id views start at slot 1 instead of
        // 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSubjectOne, 2);
        sViewsWithIds.put(R.id.tvSubjectFour, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public ActivityVipProgrammeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is one root slot plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityVipProgrammeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvSubjectFour is passed before tvSubjectOne to match the base parameter order, so it
        // reads slot 3 and tvSubjectOne reads slot 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ViewPager2) bindings[4]);
        this.mDirtyFlags = -1;
        // The root must be a LinearLayout for this cast to succeed.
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
