/*
 * Shows the practice landing page for one exam stage. It reads the stage, bank id and question ids
 * from the launching Intent and passes them to the view model. It then renders the total, wrong,
 * collected and accuracy values that the view model publishes. The header shows login or VIP
 * status, the avatar, city and car type, each styled per AppStyle branch. onResume re-reads city
 * and car type, asks the view model to refresh, and swaps the banner by car category. The click
 * handlers send the user to AnswerActivity with different id lists, to VipActivity when stage VIP
 * is missing, or to the login or person pages.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.obsadex.drivingtest.databinding.ActivitySequentialExerciseBinding
import com.bumptech.glide.Glide
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.viewmodel.SequentialExerciseActivityViewModel
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.view.MyDashboardView
import com.gyf.immersionbar.ImmersionBar
import unnamed.AppStyle
import unnamed.BankUtil
import unnamed.CacheManager
import unnamed.UserManager
import unnamed.color
import unnamed.distinctIds
import unnamed.dp
import unnamed.gone
import unnamed.repeatUntilSize
import unnamed.setDrawable
import unnamed.setDrawableStart
import unnamed.toIdList
import unnamed.visible

/**
 * Relies on the base class calling getLayoutId, initDataObserver and initView, and on the
 * statusBarView and statusBarIsDark hooks for the status bar.
 */
class SequentialExerciseActivity: AdBaseActivity<SequentialExerciseActivityViewModel, ActivitySequentialExerciseBinding>() {

    /**
     * Starts as STAGE1 until initView reads the Intent. The VIP checks in the click handlers read
     * this field, while the ids and stage passed to other screens come from mViewModel.getStage().
     */
    private var stage: StageEnum = StageEnum.STAGE1

    override fun getLayoutId(): Int = R.layout.activity_sequential_exercise

    /**
     * Each observer uses the activity as lifecycle owner and rewrites one text view whenever the
     * view model pushes a new value.
     */
    override fun initDataObserver() {
        mViewModel.getTotalCount().observe(this) {
            mDataBinding.tvTotalCount.setText("$it")
        }
        mViewModel.getWrongCount().observe(this) {
            mDataBinding.tvWrongCount.setText("$it")
        }
        mViewModel.getCollectCount().observe(this) {
            mDataBinding.tvCollectCount.setText("$it")
        }
        mViewModel.getAccuracy().observe(this) {
            // The text keeps the value as published, but the dial gets it.toInt(). A fractional
            // value such as 87.9 shows as "87.9%" in text and 87 on the dial.
            mDataBinding.tvAccuracy.setText("${it}%")
            // The dashboard is looked up by id instead of through the binding. Only these two
            // dashboard styles make it visible and set its colors; every other style leaves it as
            // the layout defines it.
            if (AppStyle.isDarkFontDashboardStyle()) {
                mDataBinding.root.findViewById<MyDashboardView>(R.id.pb_dashboard).apply {
                    visible()
                    setProgressBackground("#122C77EF".color())
                    setPercent(it.toInt())
                }
            } else if (AppStyle.isWhiteTitleDashboardStyle()) {
                mDataBinding.root.findViewById<MyDashboardView>(R.id.pb_dashboard).apply {
                    visible()
                    setProgressBackground("#122C77EF".color())
                    setPercent(it.toInt())
                }
            }
        }
    }

    override fun initView() {
        // A missing or wrongly typed stage falls back to STAGE1. Missing ids become an empty list
        // before initData receives all three values.
        stage = intent.getSerializableExtra("INTENT_KEY_STAGE_ENUM") as? StageEnum ?: StageEnum.STAGE1
        val ids = intent.getSerializableExtra("ids") as? List<Int>
        val bankId = intent.getStringExtra("bankId") ?: ""
        mViewModel.initData(stage, bankId, ids ?: emptyList())

        // These colors depend on the style: green, light, or a default branch. They fill and
        // outline the login prompt only when the user is logged out.
        val startColor = when {
            AppStyle.isGreenStyle() -> "#00D88C".color()
            AppStyle.isLightStyle() -> Color.parseColor("#feffff")
            else -> "#06BAFF".color()
        }
        val strokeColor = when {
            AppStyle.isGreenStyle() -> "#00C188".color()
            AppStyle.isLightStyle() -> Color.parseColor("#ffffff")
            else -> "#2A7AF7".color()
        }
        val textColor = when {
            AppStyle.isLightStyle() -> Color.parseColor("#e6000000")
            else -> "#FFFFFF".color()
        }
        mDataBinding.apply {
            tvLogin.gone()
            // Three cases follow. Logged out shows a styled login prompt. A logged-in user with
            // VIP for this stage gets the VIP label. Any other logged-in user gets a plain label
            // with no restyling.
            if (!UserManager.isLoggedIn()) {
                tvLogin.text = "登录"
                tvLogin.setTextColor(textColor)
                tvLogin.shapeBuilder?.setShapeSolidColor(startColor)?.setShapeStrokeColor(strokeColor)?.into(tvLogin)
            } else {
                if (UserManager.isStageVip(stage)) {
                    tvLogin.text = "VIP用户"
                    tvLogin.setTextColor(textColor)
                    if (AppStyle.isLightStyle()) {
                        tvLogin.setDrawable(R.drawable.ic_user_vip_tips)
                        // Replaces the label set just above, so light style shows the cached VIP
                        // text next to the VIP drawable.
                        tvLogin.text = CacheManager.getVipText()
                    } else {
                        tvLogin.shapeBuilder?.setShapeSolidColor("#FFDFA9".color())?.setShapeStrokeColor("#E8C482".color())?.into(tvLogin)
                    }
                } else {
                    tvLogin.text = "普通用户"
                }
            }
            val avatarUrl = UserManager.headImgUrl()
            // The app logo shows while the avatar loads and stays if the load fails.
            Glide.with(ivAvatar)
                .load(avatarUrl)
                .centerCrop()
                .error(R.drawable.icon_app_logo)
                .placeholder(R.drawable.icon_app_logo)
                .into(ivAvatar)
            val cityEntity = UserManager.getCurrentCity()
            tvCity.text = cityEntity.name
            val carType = UserManager.getCurrentCarType()
            tvCarType.text = carType.title
            // Tapping the avatar goes through tvLogin's handler, so both views share one routing
            // rule.
            ivAvatar.setOnClickListener { clickLoginView() }
            // The user goes to PersonActivity if logged in and isVip(), to VipActivity if logged
            // in otherwise, and to LoginActivity if logged out. This check uses isVip() while the
            // label above uses isStageVip(stage).
            tvLogin.setOnClickListener {
                if (UserManager.isLoggedIn()) {
                    if (UserManager.isVip()) {
                        startActivity(Intent(requireContext(), PersonActivity::class.java))
                    } else {
                        VipActivity.startActivity(this@SequentialExerciseActivity, mViewModel.getStage())
                    }
                } else {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }
            }

            mDataBinding.toolbar.apply {
                // The title is the stage's title with a fixed suffix appended.
                tvTitle.setText(stage.title+"开始练习")
                ivBack.setOnClickListener { onBackPressed() }
                tvRight.setOnClickListener { TranscriptsActivity.startActivity(this@SequentialExerciseActivity, stage) }
                tvRight.text = "成绩单"
                tvRight.gone()
                // Both white-title styles recolor the title, the right text and the back icon. The
                // dark-font dashboard and light styles switch the status bar to dark icons through
                // ImmersionBar. Light style also puts an icon before the right text with 5dp
                // padding.
                if (AppStyle.isWhiteTitleStyle()) {
                    tvTitle.setTextColor(resources.getColor(com.jallenia.ad.R.color.white))
                    tvRight.setTextColor(resources.getColor(com.jallenia.ad.R.color.white))
                    ivBack.setImageResource(R.drawable.ic_back_white)
                } else if (AppStyle.isDarkFontDashboardStyle()) {
                    ImmersionBar.with(this@SequentialExerciseActivity).statusBarDarkFont(true).init()
                } else if (AppStyle.isLightStyle()) {
                    ImmersionBar.with(this@SequentialExerciseActivity).statusBarDarkFont(true).init()
                    tvRight.setDrawableStart(R.drawable.ic_transcripts)
                    tvRight.setCompoundDrawablePadding(5.dp)
                } else if (AppStyle.isWhiteTitleDashboardStyle()) {
                    tvTitle.setTextColor(resources.getColor(com.jallenia.ad.R.color.white))
                    tvRight.setTextColor(resources.getColor(com.jallenia.ad.R.color.white))
                    ivBack.setImageResource(R.drawable.ic_back_white)
                }
            }
        }


        initListener()
    }

    private fun clickLoginView() {
        mDataBinding.apply {
            tvLogin.performClick()
        }
    }

    /**
     * Hands the toolbar's status bar view to the base class, which it uses together with
     * statusBarIsDark.
     */
    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun statusBarIsDark(): Boolean = false

    /**
     * City and car type are read again on every resume, so changes made while another screen was
     * in front show up here. refreshData then asks the view model to update the observed counts.
     */
    override fun onResume() {
        super.onResume()
        val corEntity = UserManager.getCurrentCity()
        mDataBinding.tvCity.text = corEntity.name
        val carType = UserManager.getCurrentCarType()
        mDataBinding.tvCarType.text = carType.title
        mViewModel.refreshData()
        // Motorcycle is detected by categoryId, not by enum identity. The banner text view is only
        // updated under the white-title dashboard style.
        if (carType.categoryId == CarTypeEnum.MOTORCYCLE.categoryId){
            mDataBinding.ivBanner.setImageResource(R.drawable.icon_sbj_banner_100)
            if (AppStyle.isWhiteTitleDashboardStyle()) {
                mDataBinding.root.findViewById<TextView>(R.id.tv_exercise_wenan).setText("本月精选100必考题")
            }
        }else{
            mDataBinding.ivBanner.setImageResource(R.drawable.icon_sbj_banner_500)
            if (AppStyle.isWhiteTitleDashboardStyle()) {
                mDataBinding.root.findViewById<TextView>(R.id.tv_exercise_wenan).setText("本月精选500必考题")
            }
        }
    }

    private fun initListener() {
        mDataBinding.apply {
            tvCity.setOnClickListener {
                // 选择城市
                startActivity(Intent(requireContext(), ChooseCityActivity::class.java))
            }

            tvCarType.setOnClickListener {
                // 车型
                // 打开选择车型的页面
                val intent = Intent(this@SequentialExerciseActivity, ConfigurationSelectionActivity::class.java)
                intent.putExtra("FROM_SELECT", true)
                startActivity(intent)
            }

            // Starts practice with the view model's bank id and ids. The ids are copied into an
            // ArrayList for the Intent.
            startExercise.setOnClickListener { view ->
                // 开始练习
                AnswerActivity.startActivity(
                    this@SequentialExerciseActivity,
                    ExamTypeEnum.LIAN_XI,
                    mViewModel.getBankId(),
                    ArrayList(mViewModel.getQuestionIds()),
                    mViewModel.getStage()
                )
            }

            // Stage 4 has its own cache of ids and every other stage shares one. A non-empty
            // cached list is reused as it is.
            allQuestions.setOnClickListener {
                val list = when(mViewModel.getStage()) {
                    StageEnum.STAGE4 -> {
                        CacheManager.getStage4ExerciseIds()
                    }
                    else -> {
                        CacheManager.getExerciseIds()
                    }
                }

                // Holds the result of BankUtil.getBankId for the view model's stage. It is passed
                // in the bank-id position in both branches below.
                val stageEnum = BankUtil.getBankId(mViewModel.getStage())

                if (list.isNullOrEmpty().not()) {
                    AnswerActivity.startActivity(
                        this@SequentialExerciseActivity,
                        ExamTypeEnum.LIAN_XI,
                        stageEnum,
                        ArrayList(list),
                        mViewModel.getStage()
                    )
                } else {
                    // 没有缓存的题目时重新生成并保存
                    val sequentialExercise = mViewModel.getQuestionIds().toIdList()
                    val questionIds = sequentialExercise.distinctIds()
                    // The ids from distinctIds() are padded back up to the size of the full question
                    // list, so the cached list has the same length as the question bank even when
                    // distinctIds() returns fewer ids.
                    val res = questionIds.repeatUntilSize(sequentialExercise.size)
                    // The write uses the same STAGE4-versus-other split as the read above, so the
                    // list lands in the cache it will be read from.
                    if (mViewModel.getStage() == StageEnum.STAGE4){
                        CacheManager.setStage4ExerciseIds(res)
                    }else {
                        CacheManager.setExerciseIds(res)
                    }
                    AnswerActivity.startActivity(
                        this@SequentialExerciseActivity,
                        ExamTypeEnum.LIAN_XI,
                        stageEnum,
                        ArrayList(res),
                        mViewModel.getStage()
                    )
                }
            }

            // Requires VIP for this activity's stage. When the special id list is empty, a tap
            // does nothing.
            specialExercise.setOnClickListener {
                if (UserManager.isStageVip(stage)) {
                    if (mViewModel.getSpecialQuestionIds().isNotEmpty()) {
                        AnswerActivity.startActivity(
                            this@SequentialExerciseActivity,
                            ExamTypeEnum.LIAN_XI,
                            mViewModel.getSpecialBankId(),
                            ArrayList(mViewModel.getSpecialQuestionIds()),
                            mViewModel.getStage()
                        )
                    }
                } else {
                    // 跳往vip页面
                    VipActivity.startActivity(this@SequentialExerciseActivity, mViewModel.getStage())
                }
            }

            // Delegates through performClick, so the VIP check and the launch stay in the
            // specialExercise handler, which checks VIP again.
            vipExercise.setOnClickListener {
                if (UserManager.isStageVip(stage)) {
                    specialExercise.performClick()
                } else {
                    // 跳往vip页面
                    VipActivity.startActivity(this@SequentialExerciseActivity, mViewModel.getStage())
                }
            }


            // Has the same routing as vipExercise: VIP users trigger the special exercise,
            // everyone else goes to VipActivity.
            ivBanner.setOnClickListener {
                if (UserManager.isStageVip(stage)) {
                    specialExercise.performClick()
                } else {
                    // 跳往vip页面
                    VipActivity.startActivity(this@SequentialExerciseActivity, mViewModel.getStage())
                }
            }

            // The boolean selects the list: true here for wrong questions and false below for
            // collected ones, both for the view model's stage.
            wrongQuestions.setOnClickListener {
                // 错题本
                WrongAndCollectActivity.startActivity(requireContext(), true,mViewModel.getStage())
            }

            collectQuestions.setOnClickListener {
                // 收藏
                WrongAndCollectActivity.startActivity(requireContext(), false,mViewModel.getStage())
            }
        }
    }


    companion object {

        /**
         * The extra keys match the ones initView reads. The ids are copied into an ArrayList so
         * they can travel as a Serializable extra.
         */
        fun startActivity(context: Context, stageEnum: StageEnum, bankId: String, ids: List<Int>) {
            val intent = Intent(context, SequentialExerciseActivity::class.java)
            intent.putExtra("INTENT_KEY_STAGE_ENUM", stageEnum)
            intent.putExtra("ids", ArrayList(ids))
            intent.putExtra("bankId", bankId)
            context.startActivity(intent)
        }
    }
}
