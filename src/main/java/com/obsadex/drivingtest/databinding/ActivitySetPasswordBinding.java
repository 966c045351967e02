/*
 * Exposes two EditTexts, two ImageViews, a TextView and an included title bar binding from one
 * layout as final fields. The concrete subclass supplies them once through the protected
 * constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final EditText etPassword1;
    @NonNull
    public final EditText etPassword2;
    @NonNull
    public final ImageView ivPasswordEye1;
    @NonNull
    public final ImageView ivPasswordEye2;
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * etPassword1 and etPassword2 share a type, as do the two ImageViews, so the caller must pass
     * each pair in this order; a swap would compile but link the wrong view to each field.
     */
    protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, EditText etPassword1, EditText etPassword2, ImageView ivPasswordEye1, ImageView ivPasswordEye2, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etPassword1 = etPassword1;
        this.etPassword2 = etPassword2;
        this.ivPasswordEye1 = ivPasswordEye1;
        this.ivPasswordEye2 = ivPasswordEye2;
        this.toolbar = toolbar;
    }
}
