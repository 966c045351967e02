/*
 * Builds the practise binding over an inflated tree whose root is a LinearLayout. mapBindings
 * fills a ten-slot array with the root and nine id-bearing views. The private constructor casts
 * each slot and passes it to FragmentPractiseBinding. There are no variables or expressions to
 * evaluate, so the rebind cycle only flips mDirtyFlags between 1 and 0 under synchronized(this).
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.drivingtest.R;
import com.jallenia.drivingtest.view.MyDashboardView;

public class FragmentPractiseBindingImpl extends FragmentPractiseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot numbers follow this registration order, not the field order. For example, percentTv
        // sits at slot 1 although it is the third field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.percentTv, 1);
        sViewsWithIds.put(R.id.allAnswerTv, 2);
        sViewsWithIds.put(R.id.rightAnswerTv, 3);
        sViewsWithIds.put(R.id.errAnswerTv, 4);
        sViewsWithIds.put(R.id.startPractiseTv, 5);
        sViewsWithIds.put(R.id.vipProgrammeView, 6);
        sViewsWithIds.put(R.id.vipTipTv, 7);
        sViewsWithIds.put(R.id.vipPractiseView, 8);
        sViewsWithIds.put(R.id.pv, 9);
    }

    public FragmentPractiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPractiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, errAnswerTv is registered at 4 and becomes the second argument. pv, at 9,
        // is cast to MyDashboardView.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (MyDashboardView) bindings[9], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[7]);
        // -1 sets every bit of the long; invalidateAll at the end of the constructor overwrites it
        // with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // The lock pairs with the writes in invalidateAll and executeBindings. Without it, Java
        // does not guarantee that a non-volatile long is read atomically across threads.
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
