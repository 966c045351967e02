/*
 * Creates the transcripts binding by mapping the inflated layout into thirteen slots and casting
 * each into the matching base-class field. The static tables give slot 0 to the root LinearLayout,
 * slot 1 to the included title bar, and slots 2 to 12 to views looked up by id. No variables or
 * observables exist, so the dirty flag merely tracks whether a rebind was requested.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.csxa.drivingtest.R;
import com.github.mikephil.charting.charts.LineChart;

public class ActivityTranscriptsBindingImpl extends ActivityTranscriptsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The size 13 equals the count passed to mapBindings: one root, one include and eleven id
        // views.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_study_days, 4);
        sViewsWithIds.put(R.id.vip_button, 5);
        sViewsWithIds.put(R.id.tv_subject_one, 6);
        sViewsWithIds.put(R.id.tv_subject_four, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.tv_latest_score, 9);
        sViewsWithIds.put(R.id.line_chart, 10);
        sViewsWithIds.put(R.id.vip_banner, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    public ActivityTranscriptsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 13 sizes the bindings array, so every slot in the id table must stay below 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityTranscriptsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slots are picked out of order. For
        // example, lineChart is the second argument but comes from slot 10, and vipButton, the
        // last argument, comes from slot 5.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LineChart) bindings[10], (RecyclerView) bindings[12], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (ShapeTextView) bindings[7], (ShapeTextView) bindings[6], (TextView) bindings[11], (TextView) bindings[5]);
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
            // Nonzero means a rebind is still queued; it becomes zero only in executeBindings.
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
