/*
 * Binds the answer overview layout in eighteen slots: the root at 0, the included title bar at 1,
 * and sixteen id-mapped views at 2 to 17. The constructor unpacks the slots into the base class's
 * fields. There are no variables, so binding only clears the dirty flag.
 */
package com.obsadex.drivingtest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.csxa.drivingtest.R;

public class ActivityAnswerInfoBindingImpl extends ActivityAnswerInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The include sits inside the root at slot 0, and its binding fills slot 1, which the
        // constructor casts to IncludeTitleBarBinding.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sbj1, 2);
        sViewsWithIds.put(R.id.tv_sbj4, 3);
        sViewsWithIds.put(R.id.tv_bank_title, 4);
        sViewsWithIds.put(R.id.tv_switch_config, 5);
        sViewsWithIds.put(R.id.tv_question_num, 6);
        sViewsWithIds.put(R.id.tv_answer_num, 7);
        sViewsWithIds.put(R.id.tv_error_num, 8);
        sViewsWithIds.put(R.id.tv_collect_num, 9);
        sViewsWithIds.put(R.id.tv_rate, 10);
        sViewsWithIds.put(R.id.tv_exam_num, 11);
        sViewsWithIds.put(R.id.tv_pass_num, 12);
        sViewsWithIds.put(R.id.tv_pass_rate, 13);
        sViewsWithIds.put(R.id.tv_wrong, 14);
        sViewsWithIds.put(R.id.tv_collection, 15);
        sViewsWithIds.put(R.id.tv_mock_exam, 16);
        sViewsWithIds.put(R.id.tv_vip, 17);
    }

    public ActivityAnswerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityAnswerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order: tvVip first from slot 17, the title bar from slot 1,
        // then counts from slots 6, 9, 8 and 7. For example, R.id.tv_rate goes to slot 10 and then
        // to the tenth parameter, tvRate. Changing either the map or this order mismatches views.
        super(bindingComponent, root, 0, (TextView) bindings[17], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[10], (ShapeTextView) bindings[2], (ShapeTextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[16]);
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
