/*
 * Holds direct references to the bind-mobile screen's views: the mobile and code inputs, the
 * included title bar, and the code and login text views.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvLogin;

    /**
     * Views arrive already looked up; the fields are final and set only here.
     */
    protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etMobile, IncludeTitleBarBinding toolbar, TextView tvCode, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.toolbar = toolbar;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
    }
}
