/*
 * Locates the fifteen views of the VIP programme layout by id, wraps them around a ScrollView root
 * and tracks whether a rebind is pending. The static table gives each view id a slot index. The
 * public constructor has mapBindings fill a slot array from the view tree, and the private
 * constructor unpacks those slots into the superclass fields. No variables are bound, so a single
 * dirty flag is the only mutable state: invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.csxa.drivingtest.R;

public class FragmentVipProgramme1BindingImpl extends FragmentVipProgramme1Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 1 to 15 must match the indices the private constructor reads back. Slot 0 is kept
        // for the root, so the array needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStandards1, 1);
        sViewsWithIds.put(R.id.pbChoice, 2);
        sViewsWithIds.put(R.id.tvChoiceProgress, 3);
        sViewsWithIds.put(R.id.tvChoiceStandard, 4);
        sViewsWithIds.put(R.id.btnPractice, 5);
        sViewsWithIds.put(R.id.ivStandards2, 6);
        sViewsWithIds.put(R.id.pbExam, 7);
        sViewsWithIds.put(R.id.tvExamProgress, 8);
        sViewsWithIds.put(R.id.tvExamStandard, 9);
        sViewsWithIds.put(R.id.btnMockExam, 10);
        sViewsWithIds.put(R.id.ivStandards3, 11);
        sViewsWithIds.put(R.id.pbSecret, 12);
        sViewsWithIds.put(R.id.tvSecretProgress, 13);
        sViewsWithIds.put(R.id.tvSecretStandard, 14);
        sViewsWithIds.put(R.id.btnMustDo, 15);
    }

    public FragmentVipProgramme1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus fifteen mapped ids, so the count must be at least the highest
        // slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentVipProgramme1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot by the index the static table gave its id. For example,
        // R.id.btnMockExam was put at 10, so bindings[10] becomes btnMockExam, the first view
        // parameter.
        super(bindingComponent, root, 0, (View) bindings[10], (View) bindings[15], (View) bindings[5], (View) bindings[1], (View) bindings[6], (View) bindings[11], (ProgressBar) bindings[2], (ProgressBar) bindings[7], (ProgressBar) bindings[12], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[14]);
        // -1 sets every bit of the long; invalidateAll below narrows it to 1, and both values
        // count as pending.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ScrollView) bindings[0];
        // Drops the root view's tag; setRootTag then records this binding on the root so it can be
        // looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards the flag in hasPendingBindings and executeBindings, so a set and
        // a clear cannot interleave.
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
