/*
 * Exposes five TextViews and an included title bar binding from one layout as final fields, set
 * once by the concrete subclass through the protected constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvLogout;

    /**
     * The toolbar argument is a nested binding, not a View; the other five arguments are TextViews
     * that the subclass must pass in this order.
     */
    protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAbout, TextView tvPerson, TextView tvPrivacy, TextView tvService, IncludeTitleBarBinding toolbar, TextView tvLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAbout = tvAbout;
        this.tvPerson = tvPerson;
        this.tvPrivacy = tvPrivacy;
        this.tvService = tvService;
        this.toolbar = toolbar;
        this.tvLogout = tvLogout;
    }
}
