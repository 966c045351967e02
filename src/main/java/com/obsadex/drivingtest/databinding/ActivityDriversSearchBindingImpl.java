/*
 * Binds a search layout with a LinearLayout root to the six view fields of the base class.
 * mapBindings walks the tree once in the public constructor, placing each view that has an id into
 * the slot named by sViewsWithIds. The private constructor then casts each slot to its field type.
 * The layout has no variables, so mDirtyFlags just marks a pending rebind: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.csxa.drivingtest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityDriversSearchBindingImpl extends ActivityDriversSearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Six ids take slots 1 to 6 after the root in slot 0, so mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ActivityDriversSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDriversSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order: etSearch sits in slot 2 but is the fourth
        // argument, and refreshLayout in slot 5 is passed last. Both lists must change together.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[3], (View) bindings[4], (EditText) bindings[2], (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5]);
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
        // No observable fields are tracked, since the base is built with a count of 0, so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
