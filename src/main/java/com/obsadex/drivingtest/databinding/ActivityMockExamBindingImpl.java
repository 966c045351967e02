/*
 * Wires the mock-exam screen's views into the fields of its abstract binding. A static include
 * table and an id table tell mapBindings where each view goes in a nine-slot array. The private
 * constructor then casts the slots into the superclass fields. With no variables or observed
 * fields, executeBindings only clears mDirtyFlags.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.drivingtest.R;

public class ActivityMockExamBindingImpl extends ActivityMockExamBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Nine slots: the root at 0, the title-bar include at 1, and seven id-mapped TextViews at
        // 2 through 8.
        sIncludes = new IncludedLayouts(9);
        // The view in slot 0 contains an include of include_title_bar, and that include's binding
        // goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user, 2);
        sViewsWithIds.put(R.id.tv_subject, 3);
        sViewsWithIds.put(R.id.tv_car_type, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_pass, 7);
        sViewsWithIds.put(R.id.tv_start, 8);
    }

    public ActivityMockExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here must match the IncludedLayouts size, 9, or slots 1 to 8 would not
        // all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMockExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameter list; for example tvCarType takes
        // slot 4 because tv_car_type was put at 4 above, and a wrong index would hand a field a
        // different TextView.
        super(bindingComponent, root, 0, (IncludeTitleBarBinding) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
