/*
 * Builds the concrete binding for the activity layout. It maps the inflated view tree into a
 * five-slot array, casts each slot into the parent's fields and marks itself dirty. It declares no
 * variables or observables, so a rebind only clears the dirty flag, which is read and written
 * under the instance lock.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.drivingtest.R;

public class ActivityWrongAndCollectBindingImpl extends ActivityWrongAndCollectBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(5);
        // Slot 0 is the root, and the include_title_bar layout included under it is bound into
        // slot 1 as a binding of its own.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        // Maps each view ID to its slot: tvWrong 2, tvCollect 3, flContainer 4. The count of 5
        // given to mapBindings must cover the highest index plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWrong, 2);
        sViewsWithIds.put(R.id.tvCollect, 3);
        sViewsWithIds.put(R.id.flContainer, 4);
    }

    public ActivityWrongAndCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWrongAndCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order rather than slot order, so flContainer takes
        // slot 4 and tvWrong takes slot 2. The local field count of 0 matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
