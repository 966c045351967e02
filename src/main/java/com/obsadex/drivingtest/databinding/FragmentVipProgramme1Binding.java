/*
 * Holds final references to the fifteen views of a screen: three image views, three buttons, three
 * progress bars and six text views, grouped by the Choice, Exam and Secret prefixes. The class
 * only stores the views. A subclass finds them in the inflated tree and passes them to the
 * protected constructor. That constructor hands the binding component, root and local field count
 * to ViewDataBinding before assigning each field.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVipProgramme1Binding extends ViewDataBinding {
    @NonNull
    public final View btnMockExam;
    @NonNull
    public final View btnMustDo;
    @NonNull
    public final View btnPractice;
    @NonNull
    public final View ivStandards1;
    @NonNull
    public final View ivStandards2;
    @NonNull
    public final View ivStandards3;
    /**
     * The three progress bars each pair by name with a Progress and a Standard text view, for
     * example pbExam with tvExamProgress and tvExamStandard.
     */
    @NonNull
    public final ProgressBar pbChoice;
    @NonNull
    public final ProgressBar pbExam;
    @NonNull
    public final ProgressBar pbSecret;
    @NonNull
    public final TextView tvChoiceProgress;
    @NonNull
    public final TextView tvChoiceStandard;
    @NonNull
    public final TextView tvExamProgress;
    @NonNull
    public final TextView tvExamStandard;
    @NonNull
    public final TextView tvSecretProgress;
    @NonNull
    public final TextView tvSecretStandard;

    /**
     * Fields are assigned straight from parameters in declaration order. Several parameters share
     * a type (six TextViews, three ProgressBars, six Views), so two swapped arguments still
     * compile but point the fields at the wrong views.
     */
    protected FragmentVipProgramme1Binding(Object _bindingComponent, View _root, int _localFieldCount, View btnMockExam, View btnMustDo, View btnPractice, View ivStandards1, View ivStandards2, View ivStandards3, ProgressBar pbChoice, ProgressBar pbExam, ProgressBar pbSecret, TextView tvChoiceProgress, TextView tvChoiceStandard, TextView tvExamProgress, TextView tvExamStandard, TextView tvSecretProgress, TextView tvSecretStandard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMockExam = btnMockExam;
        this.btnMustDo = btnMustDo;
        this.btnPractice = btnPractice;
        this.ivStandards1 = ivStandards1;
        this.ivStandards2 = ivStandards2;
        this.ivStandards3 = ivStandards3;
        this.pbChoice = pbChoice;
        this.pbExam = pbExam;
        this.pbSecret = pbSecret;
        this.tvChoiceProgress = tvChoiceProgress;
        this.tvChoiceStandard = tvChoiceStandard;
        this.tvExamProgress = tvExamProgress;
        this.tvExamStandard = tvExamStandard;
        this.tvSecretProgress = tvSecretProgress;
        this.tvSecretStandard = tvSecretStandard;
    }
}
