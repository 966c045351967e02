/*
 * Exposes the notice-flow screen's included title-bar binding and its content TextView as fields.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeFlowBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvFlowContent;

    /**
     * Stores both arguments in the fields of the same name, in the order passed.
     */
    protected ActivityNoticeFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, TextView tvFlowContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvFlowContent = tvFlowContent;
    }
}
