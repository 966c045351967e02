/*
 * Fills DialogSexBinding from an inflated layout whose root is a ShapeConstraintLayout:
 * mapBindings puts the root in slot 0 and five id-mapped views in slots 1 to 5 of a six-slot
 * array, and the private constructor casts them into the parent's fields. No variables are bound,
 * so the dirty flag only marks that a rebind was asked for and executeBindings merely clears it.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeFrameLayout;
import com.jallenia.base.R;

public class DialogSexBindingImpl extends DialogSexBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ShapeConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots run in table order from ivClose at 1 to btCommit at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.flBoy, 3);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.flGirl, 4);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.btCommit, 5);
    }

    public DialogSexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogSexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes btCommit first, so slot 5 leads, then the two ShapeFrameLayouts in
        // slots 3 and 4, ivClose in 1 and tvTitle in 2.
        super(bindingComponent, root, 0, (ShapeButton) bindings[5], (ShapeFrameLayout) bindings[3], (ShapeFrameLayout) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks for a rebind, which only clears it again.
     */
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
