/*
 * Turns clicks from the stage 1 top section into activity launches, always with StageEnum.STAGE1.
 * Titles and question lists come from the fragment's view model by integer key: 1 for practice and
 * the practice record, 2 for the special button, 6 for the non-motorcycle sort button, and 8 for
 * the timed button. The special button and the non-motorcycle sort button check
 * UserManager.isStageVip first and open VipActivity instead when the user is not a VIP. The banner
 * shares the special path. For motorcycles, the sort button opens a shuffled question order that
 * is kept in UserManager.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.content.Intent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.activity.PractiseRecordActivity
import com.jallenia.drivingtest.ui.home.activity.SequentialExerciseActivity
import com.jallenia.drivingtest.ui.home.activity.TrafficSignActivity
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.tools.activity.TranslateLibActivity
import com.jallenia.tools.activity.UnitConvertActivity
import com.csxa.drivingtest.R
import unnamed.AdSwitchUtil
import unnamed.CollectionUtils
import unnamed.ExamCacheUtil
import unnamed.UserManager

/**
 * Holds the fragment rather than its view model, so every handler reads fragmentViewModel and
 * requireContext at click time. requireContext throws if the fragment is not attached.
 */
class SubjectOneTabCallback(private val fragment: SubjectOneFragment): SubjectOneTopProvider.OneTopListener {
    override fun onPracticeClick() {
        SequentialExerciseActivity.startActivity(
            fragment.requireContext(),
            StageEnum.STAGE1,
            fragment.fragmentViewModel.getTitle(1),
            fragment.fragmentViewModel.getQuestions(1)
        )
    }

    override fun onExamClick() {
        MockExamActivity.startActivity(fragment.requireContext(), StageEnum.STAGE1)
    }

    override fun onBannerTopClick() {
        MustDoActivity.startActivity(fragment.requireContext(),StageEnum.STAGE1)
    }

    override fun onSpecialClick() {
        //专项
        val stageEnum = StageEnum.STAGE1

        // A non-VIP user is sent to VipActivity, and the early return stops AnswerActivity from
        // opening as well.
        if (!UserManager.isStageVip(stageEnum)) {
            VipActivity.startActivity(fragment.requireContext(), stageEnum = stageEnum)
            return
        }
        // AnswerActivity receives a fresh ArrayList copy of the key-2 questions, not the view
        // model's own list.
        AnswerActivity.startActivity(
            fragment.requireContext(),
            ExamTypeEnum.LIAN_XI,
            fragment.fragmentViewModel.getTitle(2),
            ArrayList(fragment.fragmentViewModel.getQuestions(2)),
            stageEnum
        )
    }

    override fun onVipClick() {
        // An AdSwitchUtil switch chooses the screen: either the practice record over the key-1
        // questions, or VipProgrammeActivity.
        if (AdSwitchUtil.showPractiseRecord()) {
            PractiseRecordActivity.startActivity(
                fragment.requireContext(),
                StageEnum.STAGE1,
                fragment.fragmentViewModel.getTitle(1),
                fragment.fragmentViewModel.getQuestions(1)
            )
        } else VipProgrammeActivity.startActivity(fragment.requireContext(), true)
    }

    override fun onTempClick() {
        UnitConvertActivity.startTemperatureConvert(
            fragment.requireContext(),
            R.layout.activity_click_temp_unit
        )
    }

    override fun onSortClick() {
        // The car type is read on every tap, so a switch to motorcycle changes this button's
        // behaviour without recreating anything. The motorcycle branch has no VIP check.
        if (UserManager.getCurrentCarType() == CarTypeEnum.MOTORCYCLE) {
            val classifyPointCache = UserManager.getClassifyPointCache()
            val stageEnum = StageEnum.STAGE1
            val classifyPoint = ExamCacheUtil.getClassifyPoint(stageEnum)
            // The shuffled order is built only once, then stored with setClassifyPointCache. Later
            // taps reuse it until the cache reads back null or empty. Example: key-1 questions [a,
            // b, c] might be cached as [c, a, b], and every later tap opens [c, a, b] again.
            val result = if (classifyPointCache.isNullOrEmpty()) {
                val question = ArrayList(fragment.fragmentViewModel.getQuestions(1))
                // take is asked for as many items as the list holds, so the request covers the
                // whole shuffled list.
                val randomShuffledQuestions =
                    CollectionUtils.take(
                        CollectionUtils.shuffled(question),
                        question.size
                    )
                UserManager.setClassifyPointCache(randomShuffledQuestions)
                randomShuffledQuestions
            } else {
                classifyPointCache
            }

            AnswerActivity.startActivity(
                fragment.requireContext(),
                ExamTypeEnum.LIAN_XI, classifyPoint,
                ArrayList(result),
                stageEnum
            )
        } else {
            //速记
            val stageEnum = StageEnum.STAGE1
            // This is the same VIP gate as onSpecialClick, applied here to the key-6 questions.
            if (!UserManager.isStageVip(stageEnum)) {
                VipActivity.startActivity(fragment.requireContext(), stageEnum = stageEnum)
                return
            }

            AnswerActivity.startActivity(
                fragment.requireContext(),
                ExamTypeEnum.LIAN_XI,
                fragment.fragmentViewModel.getTitle(6),
                ArrayList(fragment.fragmentViewModel.getQuestions(6)),
                stageEnum
            )
        }
    }

    override fun onLengthClick() {
        UnitConvertActivity.startLengthConvert(
            fragment.requireContext(),
            R.layout.activity_click_length_unit
        )
    }

    override fun onStartClick() {
        ClassifyTestActivity.startActivity(fragment.requireContext(), StageEnum.STAGE1)
    }

    override fun onTimeClick() {
        //计时
        AnswerActivity.startActivity(
            fragment.requireContext(), ExamTypeEnum.LIAN_XI,
            fragment.fragmentViewModel.getTitle(8),
            ArrayList(fragment.fragmentViewModel.getQuestions(8)),
            StageEnum.STAGE1
        )
    }

    override fun onTranslateClick() {
        TranslateLibActivity.startActivity(
            fragment.requireContext(),
            com.jallenia.base.R.layout.activity_translate
        )
    }

    override fun onChapterClick() {
        // Opens the screen with a plain Intent, unlike the static starters the other handlers use,
        // and passes no stage.
        fragment.requireContext().startActivity(
            Intent(fragment.context, TrafficSignActivity::class.java)
        )
    }

    override fun onBannerClick() {
        // Shares the onSpecialClick path, VIP gate included.
        onSpecialClick()
    }

    override fun onRankClick() {
        WrongAndCollectActivity.startActivity(
            fragment.requireContext(),
            stageEnum = StageEnum.STAGE1
        )
    }
}
