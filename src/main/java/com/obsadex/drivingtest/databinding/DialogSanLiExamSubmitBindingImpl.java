/*
 * Fills DialogSanLiExamSubmitBinding from an inflated layout whose root is a LinearLayoutCompat.
 * mapBindings collects the root into slot 0 and ten id-mapped views into slots 1 to 10 of an
 * eleven-slot array, and the private constructor casts those into the parent's fields. As no
 * variables or observed fields exist, the dirty flag only tracks whether a requested rebind has
 * run.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.ad.R;

public class DialogSanLiExamSubmitBindingImpl extends DialogSanLiExamSubmitBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each id's slot is the number beside it; slot 0 is the root, giving eleven slots in
        // total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.tvTitle, 2);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.ll1, 3);
        sViewsWithIds.put(com.jallenia.base.R.id.tv1, 4);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.ll2, 5);
        sViewsWithIds.put(com.jallenia.base.R.id.tv2, 6);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.ll3, 7);
        sViewsWithIds.put(com.jallenia.base.R.id.tv3, 8);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.btCancel, 9);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.btCommit, 10);
    }

    public DialogSanLiExamSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogSanLiExamSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ShapeButtons come first, slot 9 (btCancel) then slot 10 (btCommit); the three
        // TextViews after the LinearLayouts use slots 4, 6 and 8, and the TextView after them is
        // slot 1, tv_time.
        super(bindingComponent, root, 0, (ShapeButton) bindings[9], (ShapeButton) bindings[10], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1], (ShapeTextView) bindings[2]);
        // Nonzero from the start so the binding reads as pending until executeBindings first runs.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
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

    /**
     * Accepts any id, always returning true, and stores nothing.
     */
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
