/*
 * Binding type for the item_transcripts_headview layout, which references no child views. inflate
 * asks ViewDataBinding to build the concrete binding for that layout id with the default
 * component, and returns it cast to this type.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csxa.drivingtest.R;

public abstract class ItemTranscriptsHeadviewBinding extends ViewDataBinding {
    protected ItemTranscriptsHeadviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTranscriptsHeadviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root.
        return (ItemTranscriptsHeadviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_transcripts_headview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
