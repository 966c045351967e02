/*
 * Holds typed, final references to a login screen's views: phone and code text fields, a send-code
 * control, two login controls, agreement and welcome text, and the binding of an included title
 * bar. The subclass supplies all eight once through the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btLogin;
    @NonNull
    public final TextView btWxLogin;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    /**
     * toolbar is the binding of an included layout rather than a View, so the title bar's views
     * are reached through it.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvSendSms;
    @NonNull
    public final TextView tvWelcome;

    /**
     * Parameters follow the field declaration order; the subclass maps each from its own slot.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btLogin, TextView btWxLogin, EditText etCode, EditText etPhone, IncludeTitleBarBinding toolbar, TextView tvAgreement, TextView tvSendSms, TextView tvWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.btWxLogin = btWxLogin;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvSendSms = tvSendSms;
        this.tvWelcome = tvWelcome;
    }
}
