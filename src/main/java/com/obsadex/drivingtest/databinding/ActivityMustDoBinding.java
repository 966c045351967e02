/*
 * Gives the must-do screen's three TextView buttons and its included title-bar binding as public
 * final fields.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMustDoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnExercise;
    @NonNull
    public final TextView btnOpenVip;
    @NonNull
    public final TextView btnWrongQuestions;
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Stores each argument in the field of the same name; the subclass decides which view goes
     * where.
     */
    protected ActivityMustDoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnExercise, TextView btnOpenVip, TextView btnWrongQuestions, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExercise = btnExercise;
        this.btnOpenVip = btnOpenVip;
        this.btnWrongQuestions = btnWrongQuestions;
        this.toolbar = toolbar;
    }
}
