/*
 * Connects the inflated bind-mobile layout to its typed view fields. The static tables tell
 * mapBindings which array slot each id-tagged view or included title bar fills, and the private
 * constructor passes those slots to the superclass. A single dirty flag records whether a rebind
 * is pending. With no variables and no observed fields, a rebind only clears that flag.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csxa.drivingtest.R;

public class ActivityBindMobileBindingImpl extends ActivityBindMobileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Six slots in all: slot 0 is the root LinearLayout, slot 1 the included title bar, and
        // slots 2 to 5 the id-tagged views listed below.
        sIncludes = new IncludedLayouts(6);
        // Declares that the view in slot 0 contains one include_title_bar include, whose nested
        // binding mapBindings stores in slot 1. That is why slot 1 is later cast to
        // IncludeTitleBarBinding.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_mobile, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
    }

    public ActivityBindMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBindMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read by slot, not in put order. Slot 3 (et_code) is passed first and slot
        // 2 (et_mobile) second. The 0 after root tells ViewDataBinding that no observable fields
        // are tracked.
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[2], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        // A value of -1 has every bit set. invalidateAll below narrows it to 1, which still reads
        // as pending.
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
