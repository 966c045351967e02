/*
 * Binds a score layout with a LinearLayout root to the fields of the base class, including a
 * nested binding for an included title bar. sIncludes tells mapBindings which slot receives the
 * include's binding, and sViewsWithIds gives the slot for each view that has an id. The private
 * constructor then casts the filled array into the fields. No variables exist, so mDirtyFlags only
 * marks a pending rebind between invalidateAll and executeBindings.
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

import com.allen.library.shape.ShapeTextView;
import com.csxa.drivingtest.R;
import com.jallenia.drivingtest.view.MyDashboardView;

public class ActivityExamScoresBindingImpl extends ActivityExamScoresBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The include table has 12 slots. setIncludes says the root in slot 0 contains one
        // include_title_bar layout whose binding goes to slot 1, which is why the ids below start
        // at slot 2.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_score, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.iv_result, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.tv_use_time, 6);
        sViewsWithIds.put(R.id.tv_answer_count, 7);
        sViewsWithIds.put(R.id.tv_error_count, 8);
        sViewsWithIds.put(R.id.tv_unanswered_count, 9);
        sViewsWithIds.put(R.id.tv_close, 10);
        sViewsWithIds.put(R.id.tv_wrong_questions, 11);
    }

    public ActivityExamScoresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityExamScoresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object, not a view, so it is cast to IncludeTitleBarBinding.
        // Other slots map by id, for example slot 4 to ivResult and slot 11 to tvWrongQuestions.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (MyDashboardView) bindings[2], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[7], (ShapeTextView) bindings[10], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[11]);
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
            // Only this binding's own flag is cleared here; nothing else is evaluated.
            this.mDirtyFlags = 0;
        }
    }
}
