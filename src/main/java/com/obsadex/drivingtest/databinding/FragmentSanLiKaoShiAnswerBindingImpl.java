/*
 * Binds the SanLiKaoShi answer layout, whose root is a NestedScrollView, to its typed fields.
 * mapBindings gathers the root plus ten id-bearing views into an eleven-slot array. The private
 * constructor casts each slot to the type that FragmentSanLiKaoShiAnswerBinding expects. There are
 * no variables or observable fields, so invalidateAll, hasPendingBindings and executeBindings only
 * maintain mDirtyFlags under synchronized(this).
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csxa.drivingtest.R;

import unnamed.TagTextView;

public class FragmentSanLiKaoShiAnswerBindingImpl extends FragmentSanLiKaoShiAnswerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final NestedScrollView mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle takes slot 1 and tvSkill slot 10. The constructor below must index bindings with
        // these same numbers.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.recycleView, 3);
        sViewsWithIds.put(R.id.tvSure, 4);
        sViewsWithIds.put(R.id.clAnswerResult, 5);
        sViewsWithIds.put(R.id.tvAnswerResult, 6);
        sViewsWithIds.put(R.id.tvRightAnswer, 7);
        sViewsWithIds.put(R.id.tvUserAnswer, 8);
        sViewsWithIds.put(R.id.clOther, 9);
        sViewsWithIds.put(R.id.tvSkill, 10);
    }

    public FragmentSanLiKaoShiAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSanLiKaoShiAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes clAnswerResult and slot 9 becomes clOther, the two LinearLayout
        // arguments. tvUserAnswer, the last parameter, comes from slot 8.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[9], (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[4], (TagTextView) bindings[1], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        // mapBindings puts the root in slot 0, so this cast requires the inflated layout's root to
        // be a NestedScrollView.
        this.mboundView0 = (NestedScrollView) bindings[0];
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
        // No variable is stored; the method returns true whatever id or value it receives.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the base class is 0. So no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
