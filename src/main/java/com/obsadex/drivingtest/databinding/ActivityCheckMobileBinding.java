/*
 * Abstract binding that keeps final references to the check-mobile screen's two EditTexts, its
 * included title bar binding and two TextViews. The constructor sets all of them once, from the
 * slots its subclass resolves.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckMobileBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvLogin;

    /**
     * Views are taken in alphabetical field order. A subclass must therefore pass each slot in
     * this position, not in the order its ids were registered.
     */
    protected ActivityCheckMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPhone, IncludeTitleBarBinding toolbar, TextView tvCode, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.toolbar = toolbar;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
    }
}
