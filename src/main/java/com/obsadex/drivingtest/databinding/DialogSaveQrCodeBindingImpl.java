/*
 * Fills DialogSaveQrCodeBinding from an inflated layout: mapBindings puts the ConstraintLayout
 * root in slot 0 and the two id-mapped views in slots 1 and 2, which the private constructor casts
 * into the parent's fields. The dirty flag only records a requested rebind, since the layout binds
 * no variables.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeFrameLayout;
import com.csxa.drivingtest.R;

public class DialogSaveQrCodeBindingImpl extends DialogSaveQrCodeBinding {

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
        // iv_qr takes slot 1 and must_confirm_any slot 2; the root fills slot 0, so three slots
        // are mapped.
        sViewsWithIds.put(R.id.iv_qr, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.must_confirm_any, 2);
    }

    public DialogSaveQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogSaveQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ShapeFrameLayout) bindings[2]);
        // Starts nonzero so the new binding reports pending bindings at once.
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Any id is accepted and the value dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock invalidateAll also uses; nothing is written to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
