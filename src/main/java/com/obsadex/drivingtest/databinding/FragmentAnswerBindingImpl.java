/*
 * Builds the answer screen binding from an inflated view tree. The static table gives each view
 * with an id a slot, ViewDataBinding.mapBindings fills an array using that table, and the private
 * constructor hands the slots to the base class and registers itself on the root. No layout
 * variables or expressions are bound, so the dirty flag only tracks whether a rebind is pending.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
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

public class FragmentAnswerBindingImpl extends FragmentAnswerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Bit set of pending rebind work; only the value 1 is ever stored after construction, and zero
     * means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is kept for the NestedScrollView root, so the ids here are numbered 1 to 19; with
        // the root that makes the 20 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStem, 1);
        sViewsWithIds.put(R.id.ivQuestion, 2);
        sViewsWithIds.put(R.id.rvOptions, 3);
        sViewsWithIds.put(R.id.tvSure, 4);
        sViewsWithIds.put(R.id.tvAnswerResult, 5);
        sViewsWithIds.put(R.id.tvRightAnswer, 6);
        sViewsWithIds.put(R.id.tvYourAnswer, 7);
        sViewsWithIds.put(R.id.tvErrorRate, 8);
        sViewsWithIds.put(R.id.llAnswer, 9);
        sViewsWithIds.put(R.id.tvSkillButton, 10);
        sViewsWithIds.put(R.id.ivVoice, 11);
        sViewsWithIds.put(R.id.tvUnlockAd, 12);
        sViewsWithIds.put(R.id.tvSkill, 13);
        sViewsWithIds.put(R.id.llSkillLock, 14);
        sViewsWithIds.put(R.id.tvSkillCover, 15);
        sViewsWithIds.put(R.id.tvRemainCount, 16);
        sViewsWithIds.put(R.id.rvDifficulty, 17);
        sViewsWithIds.put(R.id.tvAnalysis, 18);
        sViewsWithIds.put(R.id.llAnalysis, 19);
    }

    public FragmentAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so the array is built first, because a Java
        // constructor can't compute locals before calling this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the table, e.g. llAnswer was given 9, so bindings[9] is cast to
        // LinearLayout; a view of another class under that id throws ClassCastException here. The
        // 0 tells the base class there are no observed local fields.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (LinearLayout) bindings[19], (ImageView) bindings[2], (LinearLayout) bindings[14], (TextView) bindings[15], (RecyclerView) bindings[3], (RecyclerView) bindings[17], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[4], (TagTextView) bindings[1], (TextView) bindings[16], (ImageView) bindings[11], (TextView) bindings[8], (TextView) bindings[7]);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to 1
        // before any rebind runs.
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so a
        // lookup from the view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding so that setting the flag here and clearing it in executeBindings
        // can't interleave across threads.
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
        // The layout declares no variables, so nothing is stored and every id yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to watch, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view value depends on a variable.
            this.mDirtyFlags = 0;
        }
    }
}
