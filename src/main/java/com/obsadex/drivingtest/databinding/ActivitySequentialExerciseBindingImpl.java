/*
 * Binds a layout that includes a title bar layout and fifteen id-bearing views. Static tables tell
 * mapBindings where each piece goes: the include fills slot 1 with an IncludeTitleBarBinding, and
 * the ids fill slots 2 to 16 of a 17-slot array. The private constructor casts those slots into
 * the parent's fields and requests a first rebind. Only mDirtyFlags changes afterwards, always
 * under the instance lock.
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

public class ActivitySequentialExerciseBindingImpl extends ActivitySequentialExerciseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The size 17 matches the slot count given to mapBindings below: root, one include and
        // fifteen ids.
        sIncludes = new IncludedLayouts(17);
        // Under the view at slot 0 (the root), an include of include_title_bar is bound into slot
        // 1 using that layout's resource id, so bindings[1] becomes an IncludeTitleBarBinding
        // rather than a View.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because slot 1 belongs to the include.
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvLogin, 3);
        sViewsWithIds.put(R.id.tvCity, 4);
        sViewsWithIds.put(R.id.tvCarType, 5);
        sViewsWithIds.put(R.id.tvTotalCount, 6);
        sViewsWithIds.put(R.id.tvWrongCount, 7);
        sViewsWithIds.put(R.id.tvCollectCount, 8);
        sViewsWithIds.put(R.id.tvAccuracy, 9);
        sViewsWithIds.put(R.id.ivBanner, 10);
        sViewsWithIds.put(R.id.startExercise, 11);
        sViewsWithIds.put(R.id.allQuestions, 12);
        sViewsWithIds.put(R.id.specialExercise, 13);
        sViewsWithIds.put(R.id.vipExercise, 14);
        sViewsWithIds.put(R.id.wrongQuestions, 15);
        sViewsWithIds.put(R.id.collectQuestions, 16);
    }

    public ActivitySequentialExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivitySequentialExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by the id table, not by argument position: allQuestions is bindings[12],
        // toolbar is bindings[1], and tvLogin is the ShapeTextView at bindings[3].
        super(bindingComponent, root, 0, (TextView) bindings[12], (TextView) bindings[16], (ImageView) bindings[2], (ImageView) bindings[10], (TextView) bindings[13], (TextView) bindings[11], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (ShapeTextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[15]);
        // All bits set: the binding counts as pending until the first executeBindings.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared so setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flag to the single bit in use, which still counts as pending.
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
        // The layout has no variables; every id gets true and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the parent, there is nothing observed to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a rebind pass only resets the flag to clean.
            this.mDirtyFlags = 0;
        }
    }
}
