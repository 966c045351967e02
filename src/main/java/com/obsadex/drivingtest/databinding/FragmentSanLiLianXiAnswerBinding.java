/*
 * Gives typed, final access to the views of the SanLiLianXi answer layout, set once by
 * FragmentSanLiLianXiAnswerBindingImpl. Its fields match the SanLiKaoShi answer binding, except
 * that the last TextView is tvYourAnswer.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.TagTextView;

public abstract class FragmentSanLiLianXiAnswerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clAnswerResult;
    @NonNull
    public final LinearLayout clOther;
    @NonNull
    public final ImageView iv;
    /**
     * This class sets no adapter on recycleView; code that fills the list must attach one itself.
     */
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvAnswerResult;
    @NonNull
    public final TextView tvRightAnswer;
    @NonNull
    public final TextView tvSkill;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TagTextView tvTitle;
    @NonNull
    public final TextView tvYourAnswer;

    /**
     * Each argument is assigned to the field of the same name. The subclass supplies them by
     * position, so this order is a contract with it.
     */
    protected FragmentSanLiLianXiAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clAnswerResult, LinearLayout clOther, ImageView iv, RecyclerView recycleView, TextView tvAnswerResult, TextView tvRightAnswer, TextView tvSkill, TextView tvSure, TagTextView tvTitle, TextView tvYourAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAnswerResult = clAnswerResult;
        this.clOther = clOther;
        this.iv = iv;
        this.recycleView = recycleView;
        this.tvAnswerResult = tvAnswerResult;
        this.tvRightAnswer = tvRightAnswer;
        this.tvSkill = tvSkill;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.tvYourAnswer = tvYourAnswer;
    }
}
