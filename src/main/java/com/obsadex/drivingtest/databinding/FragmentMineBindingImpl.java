/*
 * Builds the profile layout's binding. The static table gives 22 views with ids a slot each,
 * ViewDataBinding.mapBindings fills a 23-slot array from the inflated tree, and the private
 * constructor casts the slots into the base class's parameter order and keeps the LinearLayout
 * root. No variables or observed fields exist, so the dirty flag only marks a pending rebind:
 * invalidateAll sets it to 1, and executeBindings sets it back to 0.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.csxa.drivingtest.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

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
        // Ids run from 1 to 22 with the root at slot 0, hence the 23 passed to mapBindings; a new
        // id needs the next free number and a larger size.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.layout_user, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_study_days, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.tv_vip_title, 7);
        sViewsWithIds.put(R.id.tv_open_vip, 8);
        sViewsWithIds.put(R.id.iv_vip1, 9);
        sViewsWithIds.put(R.id.iv_vip2, 10);
        sViewsWithIds.put(R.id.iv_vip3, 11);
        sViewsWithIds.put(R.id.iv_vip4, 12);
        sViewsWithIds.put(R.id.tv_bank_title, 13);
        sViewsWithIds.put(R.id.tv_switch_config, 14);
        sViewsWithIds.put(R.id.tv_sbj1, 15);
        sViewsWithIds.put(R.id.tv_sbj4, 16);
        sViewsWithIds.put(R.id.tv_answer_num, 17);
        sViewsWithIds.put(R.id.tv_answer_rate, 18);
        sViewsWithIds.put(R.id.tv_exam_num, 19);
        sViewsWithIds.put(R.id.tv_pass_rate, 20);
        sViewsWithIds.put(R.id.rv_tools, 21);
        sViewsWithIds.put(R.id.fl_ad, 22);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the array before the private constructor runs, since a Java constructor can't
        // compute locals ahead of calling this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slot numbers: flAd comes first from slot 22,
        // then the avatar from slot 3. title_bar (slot 1) is cast only to View, while the other
        // casts throw ClassCastException on a class mismatch.
        super(bindingComponent, root, 0, (FrameLayout) bindings[22], (ImageView) bindings[3], (ImageView) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[2], (RecyclerView) bindings[21], (View) bindings[1], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[20], (ShapeTextView) bindings[15], (ShapeTextView) bindings[16], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[7]);
        // Every bit is set until invalidateAll narrows the flag to 1 at the end of construction.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view once the root's tag has been cleared.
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
            // True from construction or invalidateAll until executeBindings resets the flag to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id returns true without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind, as no view value comes from a variable.
            this.mDirtyFlags = 0;
        }
    }
}
