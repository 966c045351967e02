/*
 * Connects item_subject_one_top to ItemSubjectOneTopBinding: mapBindings sorts the inflated views
 * into a twenty-slot array using the id table below, and the private constructor casts nineteen of
 * the slots into the parent's fields, takes the LinearLayout root from slot 0, tags it with this
 * binding and requests a first pass. The layout binds no data, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear mDirtyFlags.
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
import com.jallenia.drivingtest.view.MyCircularProgress;

public class ItemSubjectOneTopBindingImpl extends ItemSubjectOneTopBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table's order, not the field names: r is slot 1, a is 2, j is 3
        // and so on up to i at 19, and with the root in slot 0 the array needs 20 entries.
        sViewsWithIds.put(R.id.r, 1);
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.j, 3);
        sViewsWithIds.put(R.id.A, 4);
        sViewsWithIds.put(R.id.d, 5);
        sViewsWithIds.put(R.id.z, 6);
        sViewsWithIds.put(R.id.e, 7);
        sViewsWithIds.put(R.id.D, 8);
        sViewsWithIds.put(R.id.s, 9);
        sViewsWithIds.put(R.id.b, 10);
        sViewsWithIds.put(R.id.x, 11);
        sViewsWithIds.put(R.id.B, 12);
        sViewsWithIds.put(R.id.y, 13);
        sViewsWithIds.put(R.id.C, 14);
        sViewsWithIds.put(R.id.c, 15);
        sViewsWithIds.put(R.id.f, 16);
        sViewsWithIds.put(R.id.g, 17);
        sViewsWithIds.put(R.id.h, 18);
        sViewsWithIds.put(R.id.i, 19);
    }

    public ItemSubjectOneTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemSubjectOneTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that the table gave its id: A comes from slot 4, B from 12,
        // C from 14 and D from 8, while x and y come from 11 and 13 as MyCircularProgress. Editing
        // the table without updating these indexes would break the casts or cross the fields.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[8], (View) bindings[2], (View) bindings[10], (View) bindings[15], (View) bindings[5], (View) bindings[7], (View) bindings[16], (View) bindings[17], (View) bindings[18], (FrameLayout) bindings[19], (ImageView) bindings[3], (ImageView) bindings[1], (View) bindings[9], (MyCircularProgress) bindings[11], (MyCircularProgress) bindings[13], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag first lets setRootTag store this binding on the root view.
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
