/*
 * Exposes one text view of the empty_exam_transcripts layout as a final, non-null field. Its one
 * inflate factory builds the layout detached from any parent with the default component and
 * returns the binding cast to this type.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csxa.drivingtest.R;

public abstract class EmptyExamTranscriptsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvToExam;

    protected EmptyExamTranscriptsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToExam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvToExam = tvToExam;
    }

    @NonNull
    public static EmptyExamTranscriptsBinding inflate(@NonNull LayoutInflater inflater) {
        return (EmptyExamTranscriptsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_exam_transcripts, null, false, DataBindingUtil.getDefaultComponent());
    }
}
