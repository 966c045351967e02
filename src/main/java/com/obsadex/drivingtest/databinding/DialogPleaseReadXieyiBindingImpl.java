/*
 * Builds the binding for the dialog layout declared by DialogPleaseReadXieyiBinding: mapBindings
 * walks the root into an eight-slot array using the id table below, and the private constructor
 * passes slots 1 to 7 to the parent's fields and keeps slot 0, the FrameLayout root. No variables
 * or observed fields exist, so the dirty flag only signals that a rebind was requested.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.jallenia.ad.R;

public class DialogPleaseReadXieyiBindingImpl extends DialogPleaseReadXieyiBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 7; slot 0 holds the root, which is why mapBindings is asked for 8
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.view5, 3);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.view7, 4);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.tv_disagree, 5);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.tv_agree, 6);
        sViewsWithIds.put(com.csxa.drivingtest.R.id.iv_dialog_close, 7);
    }

    public DialogPleaseReadXieyiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogPleaseReadXieyiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: ivClose takes slot 7, the
        // iv_dialog_close view, while tvTitle takes slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ShapeTextView) bindings[6], (AppCompatTextView) bindings[2], (ShapeTextView) bindings[5], (TextView) bindings[1], (View) bindings[3], (View) bindings[4]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to place the view in slot 0.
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
     * Returns true for every id without storing the value.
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
