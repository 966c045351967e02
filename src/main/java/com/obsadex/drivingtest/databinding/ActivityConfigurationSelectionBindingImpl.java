/*
 * Resolves the configuration-selection layout into the 27 typed fields of its base binding.
 * mapBindings walks the root once and fills a 28-slot array: the title bar include goes to slot 1
 * and 26 id views go to slots 2 to 27, in table order. The constructor then reads those slots out
 * of sequence to match the superclass's alphabetical parameters. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only state a rebind touches.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.csxa.drivingtest.R;

public class ActivityConfigurationSelectionBindingImpl extends ActivityConfigurationSelectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // 28 slots: the root, the title bar include, and 26 id views numbered 2 to 27.
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"include_title_bar"}, new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots follow this list from top to bottom. These numbers are the indexes the constructor
        // reads below, so the two must change together.
        sViewsWithIds.put(R.id.llSelectCity, 2);
        sViewsWithIds.put(R.id.tvCityName, 3);
        sViewsWithIds.put(R.id.llSelectVehicleType, 4);
        sViewsWithIds.put(R.id.clTrolley, 5);
        sViewsWithIds.put(R.id.ivIconCartType, 6);
        sViewsWithIds.put(R.id.tvTitleCartType, 7);
        sViewsWithIds.put(R.id.tvStageCartType, 8);
        sViewsWithIds.put(R.id.ivSelectedTrolley, 9);
        sViewsWithIds.put(R.id.clGoodsTrain, 10);
        sViewsWithIds.put(R.id.tvTitleTruck, 11);
        sViewsWithIds.put(R.id.tvStageTruck, 12);
        sViewsWithIds.put(R.id.ivSelectedGoodsTrain, 13);
        sViewsWithIds.put(R.id.clOpponentField, 14);
        sViewsWithIds.put(R.id.tvTitleDriver, 15);
        sViewsWithIds.put(R.id.tvStageDriver, 16);
        sViewsWithIds.put(R.id.ivSelectedOpponentField, 17);
        sViewsWithIds.put(R.id.clMotorcycle, 18);
        sViewsWithIds.put(R.id.tvTitleMotorcycle, 19);
        sViewsWithIds.put(R.id.tvStageMotorcycle, 20);
        sViewsWithIds.put(R.id.ivSelectedMotorcycle, 21);
        sViewsWithIds.put(R.id.tvSubjectCount, 22);
        sViewsWithIds.put(R.id.tv333, 23);
        sViewsWithIds.put(R.id.recycleView, 24);
        sViewsWithIds.put(R.id.tvSyncHint, 25);
        sViewsWithIds.put(R.id.buSave, 26);
        sViewsWithIds.put(R.id.buConfirm, 27);
    }

    public ActivityConfigurationSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 passed here must equal the size given to IncludedLayouts and exceed every slot
        // number in the id table, or mapBindings has no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityConfigurationSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in field order, so slots are read out of sequence. buConfirm, the first
        // argument, takes slot 27 (R.id.buConfirm), buSave takes slot 26 and clGoodsTrain slot 10.
        // The last argument, tvTitleTruck, takes slot 11.
        super(bindingComponent, root, 0, (TextView) bindings[27], (TextView) bindings[26], (ShapeLinearLayout) bindings[10], (ShapeLinearLayout) bindings[18], (ShapeLinearLayout) bindings[14], (ShapeLinearLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[13], (ImageView) bindings[21], (ImageView) bindings[17], (ImageView) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[24], (IncludeTitleBarBinding) bindings[1], (TextView) bindings[23], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[12], (TextView) bindings[22], (TextView) bindings[25], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[11]);
        // Every bit is set until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's view tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock, so the scheduled pass can take the lock itself in executeBindings
        // without waiting on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Accepts every id and stores nothing; there is no variable field for a value to go into.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false whatever changed, because the local field count of 0 means no observable was
     * registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is all this pass does. hasPendingBindings then reports false until the
     * next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
