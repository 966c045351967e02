/*
 * Holds direct references to the answer overview screen's views. These are the included title bar
 * and text views for question, answer, error, collection, exam and pass counts and rates. It also
 * holds two subject tabs and the bank title, switch, collection, wrong, mock exam and VIP entries.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAnswerInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvVip;
    /**
     * toolbar is the binding of the included title bar layout, not a plain view, so its own fields
     * reach the title bar's views.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvQuestionNum;
    @NonNull
    public final TextView tvCollectNum;
    @NonNull
    public final TextView tvErrorNum;
    @NonNull
    public final TextView tvAnswerNum;
    @NonNull
    public final TextView tvExamNum;
    @NonNull
    public final TextView tvPassNum;
    @NonNull
    public final TextView tvPassRate;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final ShapeTextView tvSbj1;
    @NonNull
    public final ShapeTextView tvSbj4;
    @NonNull
    public final TextView tvBankTitle;
    @NonNull
    public final TextView tvSwitchConfig;
    @NonNull
    public final TextView tvCollection;
    @NonNull
    public final TextView tvWrong;
    @NonNull
    public final TextView tvMockExam;

    /**
     * The subclass passes views in this parameter order, starting with tvVip and the title bar.
     * This differs from the order of their slots, so both sides must change together.
     */
    protected ActivityAnswerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVip, IncludeTitleBarBinding toolbar, TextView tvQuestionNum, TextView tvCollectNum, TextView tvErrorNum, TextView tvAnswerNum, TextView tvExamNum, TextView tvPassNum, TextView tvPassRate, TextView tvRate, ShapeTextView tvSbj1, ShapeTextView tvSbj4, TextView tvBankTitle, TextView tvSwitchConfig, TextView tvCollection, TextView tvWrong, TextView tvMockExam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVip = tvVip;
        this.toolbar = toolbar;
        this.tvQuestionNum = tvQuestionNum;
        this.tvCollectNum = tvCollectNum;
        this.tvErrorNum = tvErrorNum;
        this.tvAnswerNum = tvAnswerNum;
        this.tvExamNum = tvExamNum;
        this.tvPassNum = tvPassNum;
        this.tvPassRate = tvPassRate;
        this.tvRate = tvRate;
        this.tvSbj1 = tvSbj1;
        this.tvSbj4 = tvSbj4;
        this.tvBankTitle = tvBankTitle;
        this.tvSwitchConfig = tvSwitchConfig;
        this.tvCollection = tvCollection;
        this.tvWrong = tvWrong;
        this.tvMockExam = tvMockExam;
    }
}
