/*
 * Builds the exam layout's binding. The id table places eight views in slots,
 * ViewDataBinding.mapBindings fills the array from the view tree, and the private constructor
 * casts each slot into the base class's parameter order. The dirty flag moves from all bits set,
 * to 1 when invalidateAll requests a rebind, to 0 when executeBindings runs; no variables or
 * observed fields exist, so nothing else sets it.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csxa.drivingtest.R;
import com.github.mikephil.charting.charts.LineChart;

public class FragmentExamBindingImpl extends FragmentExamBinding {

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
        // Ids are numbered 1 to 8 with the root at 0, which is why 9 is passed to mapBindings.
        sViewsWithIds.put(R.id.scoreTitle, 1);
        sViewsWithIds.put(R.id.checkRow, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.startExamText, 5);
        sViewsWithIds.put(R.id.vipButton, 6);
        sViewsWithIds.put(R.id.vipText, 7);
        sViewsWithIds.put(R.id.chart, 8);
    }

    public FragmentExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The chart comes first, from slot 8, and the score title comes from slot 1; each cast
        // throws ClassCastException if the layout holds another class under that id.
        super(bindingComponent, root, 0, (LineChart) bindings[8], (CheckBox) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it at once.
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
        // No variables are declared, so any id returns true and nothing is kept.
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
