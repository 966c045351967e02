/*
 * Binds the answer screen's layout. It has no includes: thirteen view ids map to slots 1 to 13,
 * with the root at slot 0, and the constructor hands them to the base class. There are no
 * variables, so binding only clears the dirty flag.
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
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;
import com.csxa.drivingtest.R;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this map, not the order of the base constructor's parameters.
        sViewsWithIds.put(R.id.ivAnswerBack, 1);
        sViewsWithIds.put(R.id.tvAnswerMode, 2);
        sViewsWithIds.put(R.id.tvReciteMode, 3);
        sViewsWithIds.put(R.id.vpQuestions, 4);
        sViewsWithIds.put(R.id.ivFavorite, 5);
        sViewsWithIds.put(R.id.llPracticeCount, 6);
        sViewsWithIds.put(R.id.tvRightCount, 7);
        sViewsWithIds.put(R.id.tvErrorCount, 8);
        sViewsWithIds.put(R.id.tvCountdown, 9);
        sViewsWithIds.put(R.id.tvSubmit, 10);
        sViewsWithIds.put(R.id.tvMenu, 11);
        sViewsWithIds.put(R.id.tvPre, 12);
        sViewsWithIds.put(R.id.tvNext, 13);
    }

    public ActivityAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: tvErrorCount comes from slot 8,
        // tvCountdown from 9 and tvRightCount from 7. So R.id.tvRightCount goes to slot 7 and then
        // to the third TextView parameter. Reordering either side swaps views.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[10], (ShapeTextView) bindings[3], (ShapeTextView) bindings[2], (ViewPager2) bindings[4]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at −1, then invalidateAll sets it to 1 and requests a rebind;
        // executeBindings resets it to 0.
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
        // Returns true for any id and stores nothing.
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
