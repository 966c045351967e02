/*
 * Builds the VIP binding by mapping the inflated layout into fifteen slots and casting each slot
 * into the base constructor's fields. Slot 0 is the root LinearLayout, slot 1 the included title
 * bar, and slots 2 to 14 are views found by the ids in sViewsWithIds. No variables or observed
 * fields exist, so rebinding clears the dirty flag and nothing else.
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
import androidx.recyclerview.widget.RecyclerView;

import com.csxa.drivingtest.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(15);
        // Declares one include on the root (slot 0): the layout include_title_bar goes into slot 1
        // as a nested binding.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_vip_label, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_vip_status, 5);
        sViewsWithIds.put(R.id.rv_combo, 6);
        sViewsWithIds.put(R.id.iv_commitment, 7);
        sViewsWithIds.put(R.id.cl_lqzf, 8);
        sViewsWithIds.put(R.id.iv_lqzf, 9);
        sViewsWithIds.put(R.id.cl_wechat, 10);
        sViewsWithIds.put(R.id.iv_check_wechat, 11);
        sViewsWithIds.put(R.id.tv_agreement, 12);
        sViewsWithIds.put(R.id.cl_pay, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
    }

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base parameter order: clLqzf takes slot 8, clPay slot 13 and
        // clWechat slot 10. Changing the id table means updating these casts to match.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (LinearLayout) bindings[13], (LinearLayout) bindings[10], (ImageView) bindings[3], (ImageView) bindings[11], (TextView) bindings[7], (ImageView) bindings[9], (LinearLayout) bindings[2], (RecyclerView) bindings[6], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. executeBindings later clears the flag, so
        // hasPendingBindings is true in between.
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
        // Accepts any id and returns true while storing nothing.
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
