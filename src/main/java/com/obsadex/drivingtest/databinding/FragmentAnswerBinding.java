/*
 * Holds direct, typed references to the views of the answer screen's layout, so callers can reach
 * them without looking each one up by id. Every field is final and marked non-null, so each is set
 * exactly once, by the constructor. A concrete subclass calls that constructor after matching the
 * layout's views to its parameters. The views include an option list, a difficulty list, a
 * question image, a voice image, text views for the stem, the result, the correct and chosen
 * answers, the error rate and the analysis, and a lockable skill section.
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

public abstract class FragmentAnswerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final LinearLayout llAnalysis;
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final LinearLayout llSkillLock;
    @NonNull
    public final TextView tvSkillCover;
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final RecyclerView rvDifficulty;
    @NonNull
    public final TextView tvAnswerResult;
    @NonNull
    public final TextView tvRightAnswer;
    @NonNull
    public final TextView tvAnalysis;
    @NonNull
    public final TextView tvSkillButton;
    @NonNull
    public final TextView tvSkill;
    @NonNull
    public final TextView tvUnlockAd;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TagTextView tvStem;
    @NonNull
    public final TextView tvRemainCount;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final TextView tvErrorRate;
    @NonNull
    public final TextView tvYourAnswer;

    /**
     * Passes the binding component, the root view and the count of observed local fields to
     * ViewDataBinding, then stores each view. Subclasses must pass the views in this parameter
     * order, which is not the order the layout numbers them in. Swapping two arguments of the same
     * type still compiles but wires the wrong view.
     */
    protected FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAnswer, LinearLayout llAnalysis, ImageView ivQuestion, LinearLayout llSkillLock, TextView tvSkillCover, RecyclerView rvOptions, RecyclerView rvDifficulty, TextView tvAnswerResult, TextView tvRightAnswer, TextView tvAnalysis, TextView tvSkillButton, TextView tvSkill, TextView tvUnlockAd, TextView tvSure, TagTextView tvStem, TextView tvRemainCount, ImageView ivVoice, TextView tvErrorRate, TextView tvYourAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAnswer = llAnswer;
        this.llAnalysis = llAnalysis;
        this.ivQuestion = ivQuestion;
        this.llSkillLock = llSkillLock;
        this.tvSkillCover = tvSkillCover;
        this.rvOptions = rvOptions;
        this.rvDifficulty = rvDifficulty;
        this.tvAnswerResult = tvAnswerResult;
        this.tvRightAnswer = tvRightAnswer;
        this.tvAnalysis = tvAnalysis;
        this.tvSkillButton = tvSkillButton;
        this.tvSkill = tvSkill;
        this.tvUnlockAd = tvUnlockAd;
        this.tvSure = tvSure;
        this.tvStem = tvStem;
        this.tvRemainCount = tvRemainCount;
        this.ivVoice = ivVoice;
        this.tvErrorRate = tvErrorRate;
        this.tvYourAnswer = tvYourAnswer;
    }
}
