/*
 * Binds a login layout with a LinearLayout root to the eight fields of the base class, one of them
 * the binding of an included title bar. During the public constructor, mapBindings uses sIncludes
 * to put the include's binding in slot 1 and sViewsWithIds to place each view that has an id. The
 * private constructor then casts every slot to its field type. The layout has no variables, so
 * mDirtyFlags only tracks a pending rebind: invalidateAll sets it and executeBindings clears it.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Nine slots: the root at 0, the included title bar binding at 1 as named by setIncludes,
        // and the seven ids below at 2 to 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcome, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_send_sms, 5);
        sViewsWithIds.put(R.id.bt_login, 6);
        sViewsWithIds.put(R.id.bt_wx_login, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: btLogin comes from slot 6, etCode from slot 4
        // and tvWelcome from slot 2. Slot 1 is cast to IncludeTitleBarBinding because it holds a
        // binding, not a view.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7], (EditText) bindings[4], (EditText) bindings[3], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2]);
        // -1 sets every bit, and invalidateAll below then narrows the flags to 1.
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
        // Any variable id is accepted and ignored, returning true, because no variables are
        // declared.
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
