/*
 * Resolves the classify-test layout into typed views. mapBindings builds a ten-slot array from the
 * include table and eight id entries. The constructor reorders those slots into the superclass's
 * alphabetical parameters. The dirty flag starts set, is cleared by executeBindings, and is set
 * again by invalidateAll. No variables or observables take part, so rebinding never changes a
 * view.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csxa.drivingtest.R;

public class ActivityClassifyTestBindingImpl extends ActivityClassifyTestBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Ten slots: 0 is the root LinearLayout, 1 the title bar include, and 2 to 9 the id views
        // in the order put below.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered in the order listed, for example newRuleEntry at 2 and tvNewRuleCount
        // at 3. These numbers index the array that mapBindings returns.
        sViewsWithIds.put(R.id.newRuleEntry, 2);
        sViewsWithIds.put(R.id.tvNewRuleCount, 3);
        sViewsWithIds.put(R.id.chapterEntry, 4);
        sViewsWithIds.put(R.id.tvChapterCount, 5);
        sViewsWithIds.put(R.id.localExamEntry, 6);
        sViewsWithIds.put(R.id.tvLocalTitle, 7);
        sViewsWithIds.put(R.id.tvLocalCount, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    public ActivityClassifyTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityClassifyTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: chapterEntry, the first argument, reads slot 4, where R.id.chapterEntry was
        // put. tvNewRuleCount, the last argument, reads slot 3. The TextView casts of slots 5, 8,
        // 7 and 3 become tvChapterCount, tvLocalCount, tvLocalTitle and tvNewRuleCount, in that
        // order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[2], (RecyclerView) bindings[9], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3]);
        // Starts with every bit set; invalidateAll, two lines down, narrows the flag to 1 and
        // requests the first rebind.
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

    /**
     * Nonzero means a rebind was requested but executeBindings has not yet run.
     */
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

    /**
     * Returns false for every change. With a local field count of 0, no observable is ever
     * registered, so nothing can arrive here that needs handling.
     */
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
