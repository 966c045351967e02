/*
 * Exposes the mock-exam screen's views as fields: the included title-bar binding and seven
 * TextViews, each assigned once in the constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMockExamBinding extends ViewDataBinding {
    /**
     * toolbar is a nested binding object for the included title bar, not a View.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvPass;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUser;

    /**
     * Each argument goes to the field of the same name, so an implementing subclass must pass the
     * views in this parameter order.
     */
    protected ActivityMockExamBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, TextView tvCarType, TextView tvCount, TextView tvPass, TextView tvStart, TextView tvSubject, TextView tvTime, TextView tvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvCarType = tvCarType;
        this.tvCount = tvCount;
        this.tvPass = tvPass;
        this.tvStart = tvStart;
        this.tvSubject = tvSubject;
        this.tvTime = tvTime;
        this.tvUser = tvUser;
    }
}
