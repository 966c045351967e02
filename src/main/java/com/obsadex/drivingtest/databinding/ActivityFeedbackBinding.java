/*
 * Holds typed, final references to a feedback form's views: a status bar view, a back image,
 * content and contact text fields, and a submit control. The subclass passes them in once through
 * the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View vStatusBar;

    /**
     * Parameters follow the field declaration order; the subclass fills them from slots 5, 4, 3, 2
     * and 1 respectively.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSubmit, EditText etContact, EditText etContent, ImageView ivBack, View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubmit = tvSubmit;
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.vStatusBar = vStatusBar;
    }
}
