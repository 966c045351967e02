/*
 * Wires the personal-info screen's inflated views into its binding fields. The static tables give
 * one include and eight ids fixed slots in a ten-slot array that mapBindings fills. The private
 * constructor then casts each slot to its field. The layout binds no data, so executeBindings only
 * clears the flag set by invalidateAll.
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

import com.csxa.drivingtest.R;

public class ActivityPersonBindingImpl extends ActivityPersonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Ten slots: the root at 0, the title-bar include at 1, and eight id-mapped views at 2
        // through 9.
        sIncludes = new IncludedLayouts(10);
        // The root view in slot 0 includes include_title_bar, and that binding takes slot 1.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each row container comes right before the view it is paired with: ll_avatar 2 then
        // iv_avatar 3, ll_nickname 5 then tv_nickname 6, ll_mobile 7 then tv_mobile 8.
        sViewsWithIds.put(R.id.ll_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_real_name, 4);
        sViewsWithIds.put(R.id.ll_nickname, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.ll_mobile, 7);
        sViewsWithIds.put(R.id.tv_mobile, 8);
        sViewsWithIds.put(R.id.tv_logout, 9);
    }

    public ActivityPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order, not the slot order; for example ivAvatar reads slot 3
        // and llAvatar slot 2, so swapping those indexes would cast a LinearLayout to ImageView
        // and throw ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first scheduled rebind runs.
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id still gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since no view values are set from data.
            this.mDirtyFlags = 0;
        }
    }
}
