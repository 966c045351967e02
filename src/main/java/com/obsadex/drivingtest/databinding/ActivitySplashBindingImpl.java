/*
 * Binds a FrameLayout-rooted layout that holds one id-bearing FrameLayout and an included loading
 * layout. mapBindings fills 3 slots from the include and id tables. The private constructor casts
 * those slots into the parent's fields and requests the first rebind. The binding declares no
 * variables or observed fields, so rebinding only clears the dirty flag.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.drivingtest.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Three slots: the root at 0, splashAdContainer at 1, and the include at 2.
        sIncludes = new IncludedLayouts(3);
        // Unlike the title bar includes, this one takes slot 2, so bindings[2] is cast to
        // IncludeSplashLayoutLoadingBinding.
        sIncludes.setIncludes(0, new String[]{"include_splash_layout_loading"}, new int[]{2}, new int[]{R.layout.include_splash_layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashAdContainer, 1);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include binding comes first in the parent's parameters even though its slot number
        // is higher than the container's.
        super(bindingComponent, root, 0, (IncludeSplashLayoutLoadingBinding) bindings[2], (FrameLayout) bindings[1]);
        // With every bit set, the binding is pending until executeBindings runs.
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag so setRootTag's record marks the root.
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
        // Reports success for any id; there are no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so only the flag is reset.
            this.mDirtyFlags = 0;
        }
    }
}
