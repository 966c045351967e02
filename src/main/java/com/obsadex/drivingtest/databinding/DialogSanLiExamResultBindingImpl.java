/*
 * Fills DialogSanLiExamResultBinding from an inflated layout whose root is a LinearLayoutCompat.
 * mapBindings walks that root into a twelve-slot array using the id table below, slot 0 being the
 * root, and the private constructor casts slots 1 to 11 into the parent's fields. The layout binds
 * no variables, so the dirty flag only marks a requested rebind and executeBindings just clears
 * it.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.ad.R;

public class DialogSanLiExamResultBindingImpl extends DialogSanLiExamResultBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots follow this table, from tv_time at 1 to btSure at 11, with 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(com.jallenia.base.R.id.tvTitle, 3);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.tvTips, 4);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.ll1, 5);
        sViewsWithIds.put(com.jallenia.base.R.id.tv1, 6);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.ll2, 7);
        sViewsWithIds.put(com.jallenia.base.R.id.tv2, 8);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.ll3, 9);
        sViewsWithIds.put(com.jallenia.base.R.id.tv3, 10);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.btSure, 11);
    }

    public DialogSanLiExamResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogSanLiExamResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of order: btSure is
        // slot 11, tvTitle slot 3 and tvTime slot 1; swapping same-typed slots such as 6 and 8
        // would pass without any cast error.
        super(bindingComponent, root, 0, (ShapeButton) bindings[11], (ImageView) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (ShapeTextView) bindings[1], (AppCompatTextView) bindings[4], (ShapeTextView) bindings[3]);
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
     * Reports every variable id as handled and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No field is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; there is no bound expression to push into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
