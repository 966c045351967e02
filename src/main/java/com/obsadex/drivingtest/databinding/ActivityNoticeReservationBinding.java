/*
 * Exposes the notice-reservation screen's ad container and its included title-bar binding as
 * fields.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeReservationBinding extends ViewDataBinding {
    /**
     * Declared as a plain ViewGroup, so callers get ViewGroup methods without a more specific
     * layout type.
     */
    @NonNull
    public final ViewGroup flAdContainer;
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Stores the ad container and the title-bar binding in the order passed.
     */
    protected ActivityNoticeReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup flAdContainer, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdContainer = flAdContainer;
        this.toolbar = toolbar;
    }
}
