/*
 * Holds the date, duration, label and score text views of its layout as public final fields. They
 * are assigned once in the protected constructor, which the concrete binding calls after locating
 * them.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTranscriptsBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView score;

    protected ItemTranscriptsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date, TextView duration, TextView label, TextView score) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.duration = duration;
        this.label = label;
        this.score = score;
    }
}
