/*
 * Abstract binding for the configuration-selection screen. It holds final references to fourteen
 * TextViews, five ImageViews, four ShapeLinearLayouts, two LinearLayouts, a RecyclerView and the
 * included title bar binding, 27 views in all. Each is assigned once in the constructor, and no
 * setter replaces them later.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityConfigurationSelectionBinding extends ViewDataBinding {
    /**
     * Typed as TextView, so only TextView methods are reachable through buConfirm and buSave
     * without a cast.
     */
    @NonNull
    public final TextView buConfirm;
    @NonNull
    public final TextView buSave;
    /**
     * The four cl fields are typed as ShapeLinearLayout from com.allen.library.shape. The layout
     * must therefore declare that class or a subclass at these ids, or the subclass's cast fails.
     */
    @NonNull
    public final ShapeLinearLayout clGoodsTrain;
    @NonNull
    public final ShapeLinearLayout clMotorcycle;
    @NonNull
    public final ShapeLinearLayout clOpponentField;
    @NonNull
    public final ShapeLinearLayout clTrolley;
    /**
     * One of five ImageViews. ivIconCartType shares its type with the four ivSelected fields, so
     * only the position in the constructor tells them apart.
     */
    @NonNull
    public final ImageView ivIconCartType;
    @NonNull
    public final ImageView ivSelectedGoodsTrain;
    @NonNull
    public final ImageView ivSelectedMotorcycle;
    @NonNull
    public final ImageView ivSelectedOpponentField;
    @NonNull
    public final ImageView ivSelectedTrolley;
    @NonNull
    public final LinearLayout llSelectCity;
    @NonNull
    public final LinearLayout llSelectVehicleType;
    /**
     * The binding sets no adapter or layout manager on recycleView. Both must be supplied before
     * any item can appear.
     */
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tv333;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView tvStageCartType;
    @NonNull
    public final TextView tvStageDriver;
    @NonNull
    public final TextView tvStageMotorcycle;
    @NonNull
    public final TextView tvStageTruck;
    /**
     * tvSubjectCount and tvSyncHint are plain TextViews; this class sets no text on them.
     */
    @NonNull
    public final TextView tvSubjectCount;
    @NonNull
    public final TextView tvSyncHint;
    @NonNull
    public final TextView tvTitleCartType;
    @NonNull
    public final TextView tvTitleDriver;
    @NonNull
    public final TextView tvTitleMotorcycle;
    @NonNull
    public final TextView tvTitleTruck;

    /**
     * Takes 27 view arguments in alphabetical field order. With fourteen TextView parameters, a
     * position mix-up still compiles and shows up only as the wrong view being updated on screen.
     */
    protected ActivityConfigurationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buConfirm, TextView buSave, ShapeLinearLayout clGoodsTrain, ShapeLinearLayout clMotorcycle, ShapeLinearLayout clOpponentField, ShapeLinearLayout clTrolley, ImageView ivIconCartType, ImageView ivSelectedGoodsTrain, ImageView ivSelectedMotorcycle, ImageView ivSelectedOpponentField, ImageView ivSelectedTrolley, LinearLayout llSelectCity, LinearLayout llSelectVehicleType, RecyclerView recycleView, IncludeTitleBarBinding toolbar, TextView tv333, TextView tvCityName, TextView tvStageCartType, TextView tvStageDriver, TextView tvStageMotorcycle, TextView tvStageTruck, TextView tvSubjectCount, TextView tvSyncHint, TextView tvTitleCartType, TextView tvTitleDriver, TextView tvTitleMotorcycle, TextView tvTitleTruck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buConfirm = buConfirm;
        this.buSave = buSave;
        this.clGoodsTrain = clGoodsTrain;
        this.clMotorcycle = clMotorcycle;
        this.clOpponentField = clOpponentField;
        this.clTrolley = clTrolley;
        this.ivIconCartType = ivIconCartType;
        this.ivSelectedGoodsTrain = ivSelectedGoodsTrain;
        this.ivSelectedMotorcycle = ivSelectedMotorcycle;
        this.ivSelectedOpponentField = ivSelectedOpponentField;
        this.ivSelectedTrolley = ivSelectedTrolley;
        this.llSelectCity = llSelectCity;
        this.llSelectVehicleType = llSelectVehicleType;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
        this.tv333 = tv333;
        this.tvCityName = tvCityName;
        this.tvStageCartType = tvStageCartType;
        this.tvStageDriver = tvStageDriver;
        this.tvStageMotorcycle = tvStageMotorcycle;
        this.tvStageTruck = tvStageTruck;
        this.tvSubjectCount = tvSubjectCount;
        this.tvSyncHint = tvSyncHint;
        this.tvTitleCartType = tvTitleCartType;
        this.tvTitleDriver = tvTitleDriver;
        this.tvTitleMotorcycle = tvTitleMotorcycle;
        this.tvTitleTruck = tvTitleTruck;
    }
}
