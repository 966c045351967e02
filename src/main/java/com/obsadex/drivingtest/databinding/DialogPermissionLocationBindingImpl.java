/*
 * Holds the views of a dialog layout rooted in a ShapeConstraintLayout: the public constructor
 * lets mapBindings walk the inflated root into a seven-slot array, and the private one hands slots
 * 1 to 6 to the parent's fields and keeps slot 0 as the root. With no variables or observed
 * fields, the dirty flag only records that a rebind was asked for, and executeBindings just clears
 * it.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.jallenia.base.R;

public class DialogPermissionLocationBindingImpl extends DialogPermissionLocationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ShapeConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the six ids take slots 1 to 6 and the array size passed
        // to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.ll_twoButton, 4);
        sViewsWithIds.put(R.id.tv_allow, 5);
        sViewsWithIds.put(R.id.tv_not_allow, 6);
    }

    public DialogPermissionLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogPermissionLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (ShapeTextView) bindings[5], (TextView) bindings[3], (ShapeTextView) bindings[6]);
        // A nonzero start keeps hasPendingBindings true until the first executeBindings runs.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag, where it can later be looked up from the
        // view.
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
        // Accepts any id and discards the value, so no variable is ever rejected.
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
