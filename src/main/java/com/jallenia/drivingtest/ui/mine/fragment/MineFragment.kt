/*
 * Renders the "mine" tab of the driving-test app: a user header with avatar, nickname, membership
 * badges and study-day count, a subject-one/subject-four switch with matching answer and exam
 * statistics, a grid of tool entries, and a feed ad for non-members. AdSwitchUtil picks one layout
 * style, and that choice decides which extra widgets are shown, which child fragment goes into
 * fl_container, and which colors are applied. The view model supplies tools, question banks,
 * statistics and the selected subject as observable data, and the observers in initDataObserver
 * repaint the view whenever those change. onResume and membership-change events rebuild the header
 * and the ad slot. initView must run before bindClickListeners because the tool adapter it creates
 * receives the item click handler.
 */
package com.jallenia.drivingtest.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.library.shape.ShapeConstraintLayout
import com.obsadex.drivingtest.databinding.FragmentMineBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.extension.toDate
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.ToolTypeEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.activity.SanLiKaoShiAnswerActivity
import com.jallenia.drivingtest.ui.home.activity.SanLiLianXiAnswerActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.jallenia.drivingtest.ui.mine.activity.AnswerInfoActivity
import com.jallenia.drivingtest.ui.mine.activity.CompensateActivity
import com.jallenia.drivingtest.ui.mine.activity.CustomerServiceActivity
import com.jallenia.drivingtest.ui.mine.activity.FeedbackActivity
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity
import com.jallenia.drivingtest.ui.mine.activity.SetActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.mine.activity.TranscriptsActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.adapter.MineToolsAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.MineFragmentViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.jallenia.tools.fragment.CountdownFragment
import com.jallenia.tools.fragment.DataCountFragment
import com.jallenia.tools.fragment.TodayHistoryFragment
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.DensityUtils
import unnamed.MemberChangeEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.TextStyler
import com.google.gson.reflect.TypeToken
import unnamed.UserManager
import unnamed.ViewVisibility
import unnamed.appendStyled
import unnamed.appendText
import unnamed.buildSpan
import unnamed.onClick

/**
 * Lazy-loading fragment that pairs MineFragmentViewModel for its own data with the activity-scoped
 * MainViewModel for the currently studied stage.
 */
class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    /**
     * Scoped to the host activity, so it returns the same instance other fragments of that
     * activity see. Its first access must come while the fragment is attached, because
     * requireActivity throws otherwise.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    companion object {
        /**
         * Factory for a fresh instance with no arguments.
         */
        fun create(): MineFragment = MineFragment()
    }

    /**
     * Set once the feed ad has been requested, so refreshAd never asks for a second ad for this
     * fragment instance.
     */
    private var adRequested = false

    /**
     * Wires the header and style-specific widgets. The else-if chain means at most one style's
     * extra widgets are revealed and bound. Those views are looked up through root with safe
     * calls, so a style whose layout lacks a view quietly skips that binding.
     */
    private fun bindClickListeners() = with(mDataBinding) {
        ivSetting.setOnClickListener { openSettings(it) }
        tvSbj1.setOnClickListener { selectSubjectOne(it) }
        tvSbj4.setOnClickListener { selectSubjectFour(it) }
        tvSwitchConfig.setOnClickListener { openConfigSelection(it) }
        // In data-count style, the whole config row forwards its click to the switch-config label
        // instead of having its own handler.
        if (AdSwitchUtil.isDataCountStyle()) {
            root.findViewById<View>(R.id.ll_config)?.setOnClickListener { triggerConfigClick(this, it) }
        } else if (AdSwitchUtil.isSanLiStyle()){
            ViewVisibility.show(root.findViewById(R.id.ll_mine_record))
            root.findViewById<View>(R.id.fl_mistake)?.setOnClickListener { openWrongAnswers(it) }
            root.findViewById<View>(R.id.fl_info)?.setOnClickListener { openAnswerInfo(it) }
            root.findViewById<View>(R.id.fl_collection)?.setOnClickListener { openFavorites(it) }
            ViewVisibility.show(root.findViewById(R.id.iv_mine_banner))
            root.findViewById<View>(R.id.iv_mine_banner)?.setOnClickListener { openPracticeByBank(it) }
            // 三力考试卡片点击跳转
            ViewVisibility.show(root.findViewById(R.id.ll_sanli))
            root.findViewById<View>(R.id.ll_sanli_total)?.setOnClickListener { openThreeForcesTest(it) }
            root.findViewById<View>(R.id.ll_sanli_practice)?.setOnClickListener { openSanLiLianXi(it) }
            root.findViewById<View>(R.id.ll_sanli_imitate)?.setOnClickListener { startSanLiKaoShi(it) }
        } else if (AdSwitchUtil.isToolEntryStyle()){
            ViewVisibility.show(root.findViewById(R.id.ll_tools))
            root.findViewById<View>(R.id.rl_tool1).onClick { openThreeForcesTest(it) }
            root.findViewById<View>(R.id.rl_tool2).onClick { openFeedback(it) }
            root.findViewById<View>(R.id.rl_tool3).onClick { openCompensate(it) }
            root.findViewById<View>(R.id.rl_tool4).onClick { openCustomerService(it) }
        }

        // The adapter is assigned in initView just before this method runs. If this method ran
        // first, the safe call would leave grid items without a click handler.
        adapter?.setOnItemClickListener { adapter, view, position -> onToolClick(adapter, view, position) }
    }

    /**
     * Opens configuration selection with FROM_SELECT set to true, so that activity can tell it was
     * opened from this screen.
     */
    private fun openConfigSelection(view: View) {
        Intent(requireContext(), ConfigurationSelectionActivity::class.java).apply {
            putExtra("FROM_SELECT", true)
            startActivity(this)
        }
    }

    /**
     * Replays a click on tvSwitchConfig, so the row behaves exactly like the label and ends in
     * openConfigSelection.
     */
    private fun triggerConfigClick(binding: FragmentMineBinding, clicked: View) {
        binding.tvSwitchConfig.performClick()
    }
    /**
     * Created in initView and shared by the item-click binding and the tools observer.
     */
    private var adapter: MineToolsAdapter? = null

    /**
     * The boolean true selects the wrong-answer list; openFavorites passes false for the
     * collection list. Both read the stage from the activity-scoped view model at click time.
     */
    private fun openWrongAnswers(view: View) { WrongAndCollectActivity.startActivity(requireContext(), true, mainViewModel.stage) }

    private fun openAnswerInfo(view: View) { startActivity(Intent(requireContext(), AnswerInfoActivity::class.java)) }

    private fun openFavorites(view: View) { WrongAndCollectActivity.startActivity(requireContext(), false, mainViewModel.stage) }

    /**
     * Starts practice over the stored bank list for the selected subject, but only for members of
     * that stage. Non-members are sent to the membership page for the same stage.
     */
    @Suppress("UNCHECKED_CAST")
    private fun openPracticeByBank(view: View) {
        try {
            val gson=Gson()
            val bankListJson=MMKVUtil.get<String>("type_bankId_list", "[]")
            // Gson needs a TypeToken to keep the Int element type of the generic list. With the
            // default "[]", the result is an empty list.
            val bankList=gson.fromJson<java.util.ArrayList<Int>>(bankListJson,
                object : TypeToken<java.util.ArrayList<Int>>() {}.type)
            // Only an explicit true counts as subject one; false or a not-yet-set value falls
            // through to STAGE4.
            if (mViewModel.isSubjectOne().value==true){
                if (UserManager.isStageVip(StageEnum.STAGE1)){
                     AnswerActivity.startActivity(requireContext(),
                         ExamTypeEnum.LIAN_XI,MMKVUtil.get("type_bankId",""),bankList,StageEnum.STAGE1)
                }else{
                    VipActivity.startActivity(requireContext(),StageEnum.STAGE1)
                }
            } else {
                if (UserManager.isStageVip(StageEnum.STAGE4)) {
                    AnswerActivity.startActivity(
                        requireContext(),
                        ExamTypeEnum.LIAN_XI,
                        MMKVUtil.get("type_bankId", ""),
                        bankList,
                        StageEnum.STAGE4
                    )
                } else {
                    VipActivity.startActivity(requireContext(), StageEnum.STAGE4)
                }
            }

        }catch ( e:Exception){

            // Any failure, such as a stored list that is not valid JSON, is only logged, and no
            // activity is opened.
            LogUtil.d("cqw",e.message.toString())
        }

    }

    private fun openThreeForcesTest(view: View) { startActivity(Intent(requireContext(), ThreeForcesTestActivity::class.java)) }

    private fun openFeedback(view: View) { startActivity(Intent(requireContext(), FeedbackActivity::class.java)) }

    private fun openCompensate(view: View) { startActivity(Intent(requireContext(), CompensateActivity::class.java)) }

    private fun openCustomerService(view: View) { startActivity(Intent(requireContext(), CustomerServiceActivity::class.java)) }

    private fun openSettings(view: View) { startActivity(Intent(requireContext(), SetActivity::class.java)) }

    /**
     * Only updates the view model; the isSubjectOne observer then recolors the tabs and swaps the
     * statistics.
     */
    private fun selectSubjectOne(view: View) { mViewModel.switchSubject(true) }

    private fun selectSubjectFour(view: View) { mViewModel.switchSubject(false) }

    /**
     * Dispatches a grid tool by its type to the same destinations as the direct handlers above.
     * Types not listed here do nothing.
     */
    private fun onToolClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's data is expected to hold MineToolBean items only; anything else fails this
        // cast.
        val item = adapter.data[position] as MineToolBean
        when (item.type) {
            ToolTypeEnum.ERROR_SBJ -> WrongAndCollectActivity.startActivity(requireContext(), true, mainViewModel.stage)
            ToolTypeEnum.FAVORITE -> WrongAndCollectActivity.startActivity(requireContext(), false, mainViewModel.stage)
            ToolTypeEnum.INFO -> startActivity(Intent(requireContext(), AnswerInfoActivity::class.java))
            ToolTypeEnum.ACHIEVEMENT ->  TranscriptsActivity.startActivity(requireContext(), mainViewModel.stage)
            ToolTypeEnum.TEST -> startActivity(Intent(requireContext(), ThreeForcesTestActivity::class.java))
            ToolTypeEnum.FEEDBACK -> startActivity(Intent(requireContext(), FeedbackActivity::class.java))
            ToolTypeEnum.COMPENSATE -> startActivity(Intent(requireContext(), CompensateActivity::class.java))
            ToolTypeEnum.KF -> startActivity(Intent(requireContext(), CustomerServiceActivity::class.java))
            ToolTypeEnum.SETTING -> startActivity(Intent(requireContext(), SetActivity::class.java))
            else -> {}
        }
    }

    /**
     * The user area leads to login when no user is signed in, and to the profile page otherwise.
     */
    private fun openLoginOrPerson(view: View) {
        if (!UserManager.isLoggedIn()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            startActivity(Intent(requireContext(), PersonActivity::class.java))
        }
    }

    /**
     * Forwards the click to layoutUser, so the study-day text acts like the user area.
     */
    private fun triggerNameClick(binding: FragmentMineBinding, clicked: View) {
        binding.layoutUser.performClick()
    }

    private fun triggerAvatarClick(binding: FragmentMineBinding, clicked: View) {
        binding.layoutUser.performClick()
    }

    /**
     * Always opens membership for STAGE1, whatever subject is currently selected.
     */
    private fun openVipFromButton(view: View) {
        VipActivity.startActivity(requireContext(), StageEnum.STAGE1)
    }

    /**
     * Rebuilds the header from UserManager on every call, so it stays correct after login, profile
     * edits or membership changes. Glide shows the app logo while loading and when the avatar
     * cannot be loaded.
     */
    private fun updateHeader() = with(mDataBinding) {
        val avatar= UserManager.headImgUrl()
        Glide.with(ivAvatar).load(avatar).centerCrop().error(R.drawable.icon_app_logo).placeholder(R.drawable.icon_app_logo).into(ivAvatar)
        tvName.text = UserManager.getNickname()

        //车型
        val carTypeEnum = UserManager.getCurrentCarType()
        // Stages two and three badges only apply when the current car type shares its category
        // with TROLLEY.
        val isTplc = carTypeEnum.categoryId == CarTypeEnum.TROLLEY.categoryId
        // SanLi style picks one of two banner images: one for the motorcycle category and the
        // other for every other car type.
        if (AdSwitchUtil.isSanLiStyle()) {
            tvVipTitle.text = "当前会员权益(${carTypeEnum.title})"
            if (carTypeEnum.categoryId == CarTypeEnum.MOTORCYCLE.categoryId) {
                mDataBinding.root.findViewById<ImageView>(R.id.iv_mine_banner)
                    .setImageResource(R.drawable.icon_sbj_banner_100)
            } else {
                mDataBinding.root.findViewById<ImageView>(R.id.iv_mine_banner)
                    .setImageResource(R.drawable.icon_sbj_banner_500)
            }
        } else {
            tvVipTitle.text = "我的会员权益(${carTypeEnum.title})"
        }
        // 练习头部题库
        val city = UserManager.getCurrentCity()
        // Joins the city name and car type title, for example a city "X" with title "Y" gives
        // "XY题库".
        tvBankTitle.text = "${city.name}${carTypeEnum.title}题库"

        // Outside SanLi style, all four badges start hidden, and the branches below reveal only
        // those that apply.
        if (!AdSwitchUtil.isSanLiStyle()) {
            ViewVisibility.hide(ivVip1)
            ViewVisibility.hide(ivVip2)
            ViewVisibility.hide(ivVip3)
            ViewVisibility.hide(ivVip4)
        }
        // Members get a study-day counter, gold badges and background for each stage they hold.
        // Everyone else sees a prompt text, grey badges and the default set of stages.
        if (UserManager.isLoggedIn() && UserManager.isVip()) {
            val startTime = UserManager.getRegisterDate()
            val start = startTime.toDate()
            val now = System.currentTimeMillis()
            val diff = now - start.time
            // Counts whole days since registration plus one, so day one is the registration day.
            // For example, 36 hours is 129,600,000 ms, divided by 86,400,000 gives 1, and adding 1
            // shows day 2.
            val studyDays = diff / (1000 * 60 * 60 * 24) + 1
            tvStudyDays.text = "陪伴您学车的第${studyDays}天"
            if (!AdSwitchUtil.isSanLiStyle()) {
                ivVip1.setBackgroundResource(R.drawable.icon_mine_vip_item_yellow)
                ivVip2.setBackgroundResource(R.drawable.icon_mine_vip_item_yellow)
                ivVip3.setBackgroundResource(R.drawable.icon_mine_vip_item_yellow)
                ivVip4.setBackgroundResource(R.drawable.icon_mine_vip_item_yellow)
            }
            //科目一
            if (UserManager.isStageVip(StageEnum.STAGE1)){
                ViewVisibility.show(ivVip1)
                updateStageBackground(StageEnum.STAGE1,true )
            }
            //科目二
            if (UserManager.isStageVip(StageEnum.STAGE2) && isTplc){
                ViewVisibility.show(ivVip2)
                updateStageBackground(StageEnum.STAGE2,true )
            }
            //科目三
            if (UserManager.isStageVip(StageEnum.STAGE3) && isTplc) {
                ViewVisibility.show(ivVip3)
                updateStageBackground(StageEnum.STAGE3,true )
            }
            //科目四
            if (UserManager.isStageVip(StageEnum.STAGE4)) {
                ViewVisibility.show(ivVip4)
                updateStageBackground(StageEnum.STAGE4,true )
            }
            // The membership status icon exists only in styles where showsVipState is true; it is
            // shown here and hidden in the non-member branch.
            if (AdSwitchUtil.showsVipState()) {
                val ivVipState = root.findViewById<View>(R.id.iv_vip_state)
                ViewVisibility.show(ivVipState)
            }
            if (AdSwitchUtil.isToolEntryStyle()) {
                ivVip1.setTextColor(ColorUtil.parse("#503D18"))
                ivVip2.setTextColor(ColorUtil.parse("#503D18"))
                ivVip3.setTextColor(ColorUtil.parse("#503D18"))
                ivVip4.setTextColor(ColorUtil.parse("#503D18"))
            } else if (AdSwitchUtil.isCountdownStyle()) {
                ivVip1.setTextColor(ColorUtil.parse("#2E2E2E"))
                ivVip2.setTextColor(ColorUtil.parse("#2E2E2E"))
                ivVip3.setTextColor(ColorUtil.parse("#2E2E2E"))
                ivVip4.setTextColor(ColorUtil.parse("#2E2E2E"))
            }
        } else {
            // Not a member, or not logged in. Here the study-day view holds a fixed prompt instead
            // of a day count.
            tvStudyDays.text = "提高正确率,同步答题数据"

            if (!AdSwitchUtil.isSanLiStyle()) {
                ivVip1.setBackgroundResource(R.drawable.icon_mine_vip_item_grey)
                ivVip2.setBackgroundResource(R.drawable.icon_mine_vip_item_grey)
                ivVip3.setBackgroundResource(R.drawable.icon_mine_vip_item_grey)
                ivVip4.setBackgroundResource(R.drawable.icon_mine_vip_item_grey)
            }
            //科目一 科目四显示
            ViewVisibility.show(ivVip1)
            ViewVisibility.show(ivVip4)
            // 仅 TROLLEY 车型显示科目二、科目三
            if (isTplc) {
                // Mirrors the member branch: stages two and three appear only for the TROLLEY
                // category, while stages one and four are always shown.
                ViewVisibility.show(ivVip2)
                ViewVisibility.show(ivVip3)
            }
            if (AdSwitchUtil.showsVipState()) {
                val ivVipState = root.findViewById<View>(R.id.iv_vip_state)
                ViewVisibility.hide(ivVipState)
            }
            if (AdSwitchUtil.isCountdownStyle()){
                ivVip1.setTextColor(ColorUtil.parse("#ffffff"))
                ivVip2.setTextColor(ColorUtil.parse("#ffffff"))
                ivVip3.setTextColor(ColorUtil.parse("#ffffff"))
                ivVip4.setTextColor(ColorUtil.parse("#ffffff"))
            }
            if (AdSwitchUtil.isSanLiStyle()) {
                updateStageBackground(StageEnum.STAGE1,false )
                updateStageBackground(StageEnum.STAGE2,false )
                updateStageBackground(StageEnum.STAGE3,false )
                updateStageBackground(StageEnum.STAGE4,false )
            }
        }
        // The open-membership button is either hidden entirely or labelled renew for members and
        // open for others. Tool-entry style adds an arrow to the open label.
        if (UserManager.isVipEntryHidden()) {
            ViewVisibility.hide(tvOpenVip)
        } else {
            if (UserManager.isVip()){
                tvOpenVip.text = "会员续费"
            } else {
                tvOpenVip.text =if (AdSwitchUtil.isToolEntryStyle()) "开通会员 >" else "开通会员"
            }
            ViewVisibility.show(tvOpenVip)

        }
    }

    /**
     * Fills the count and rate views from one StatisticsResult. The caller chooses whether it
     * holds answer or exam figures for the selected subject.
     */
    @SuppressLint("SetTextI18n")
    private fun updateStatistics(item: StatisticsResult) = with(mDataBinding) {
        tvAnswerNum.text = item.answer_num.toString()
        // Builds "正确率" followed by the rate and a percent sign. For example, answer_true_rate 85
        // gives "正确率85%", with only "85%" colored in the three named styles and plain in any
        // other.
        tvAnswerRate.text = buildSpan {
            appendText("正确率")
            val str1 = "${item.answer_true_rate}%"
            when {
                AdSwitchUtil.isCountdownStyle() -> { appendStyled(str1) { setTextColor(ColorUtil.parse("#FF0010")) } }
                AdSwitchUtil.isSanLiStyle() -> { appendStyled(str1) { setTextColor(ColorUtil.parse("#FF0010")) } }
                AdSwitchUtil.isToolEntryStyle() ->{ appendStyled(str1) { setTextColor(ColorUtil.parse("#FF4141")) } }
                else -> { appendText(str1) }
            }
        }
        tvExamNum.text = item.exam_num.toString()
        // Same pattern for the pass rate, with a different color per style.
        tvPassRate.text = buildSpan {
            appendText("及格率")
            val str1 ="${item.exam_pass_rate}%"
            when {
                AdSwitchUtil.isCountdownStyle() -> {
                    appendStyled(str1) { setTextColor(ColorUtil.parse("#3D7EFF")) }
                }
                AdSwitchUtil.isSanLiStyle() -> {
                    appendStyled(str1) { setTextColor(ColorUtil.parse("#21C17C")) }
                }
                AdSwitchUtil.isToolEntryStyle() -> {
                    appendStyled(str1) { setTextColor(ColorUtil.parse("#00C770")) }
                }
                else -> {
                    appendText(str1)
                }
            }
        }
    }

    /**
     * Only SanLi style has per-stage member backgrounds. Each call recolors the one card for the
     * given stage: light gold when hasVIP is true, grey otherwise.
     */
    private fun updateStageBackground(stage:StageEnum,hasVIP:Boolean) {
        if (AdSwitchUtil.isSanLiStyle()) {
            //科目1
            if (stage == StageEnum.STAGE1) {
                val bg = mDataBinding.root.findViewById<ShapeConstraintLayout>(R.id.cl_vip_bg1)
                // Each step is a safe call, so a card without a shape builder keeps its current
                // color.
                bg.shapeBuilder?.setShapeSolidColor(if (hasVIP) Color.parseColor("#FFF2DC") else Color.parseColor("#EDEDED"))?.into(bg)
            }
            //科目2
            if (stage ==  StageEnum.STAGE2) {
                val bg = mDataBinding.root.findViewById<ShapeConstraintLayout>(R.id.cl_vip_bg2)
                bg.shapeBuilder?.setShapeSolidColor(if (hasVIP) Color.parseColor("#FFF2DC") else Color.parseColor("#EDEDED"))?.into(bg)
            }
            //科目3
            if (stage ==  StageEnum.STAGE3) {
                val bg = mDataBinding.root.findViewById<ShapeConstraintLayout>(R.id.cl_vip_bg3)
                bg.shapeBuilder?.setShapeSolidColor(if (hasVIP) Color.parseColor("#FFF2DC") else Color.parseColor("#EDEDED"))?.into(bg)
            }
            //科目4
            if (stage ==  StageEnum.STAGE4) {
                val bg = mDataBinding.root.findViewById<ShapeConstraintLayout>(R.id.cl_vip_bg4)
                bg.shapeBuilder?.setShapeSolidColor(if (hasVIP) Color.parseColor("#FFF2DC") else Color.parseColor("#EDEDED"))?.into(bg)
            }

        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_mine

    /**
     * Every observer here uses the fragment as lifecycle owner, so updates arrive only while it is
     * at least started.
     */
    override fun initDataObserver() {
        // Bind list data
        mViewModel.tools.observe(this) { data -> adapter?.setList(data) }
        // Repaints both subject tabs for the active style, then shows the current statistics for
        // the chosen subject. Subject one uses answerStatistics and subject four uses
        // examStatistics, so switching subjects updates the numbers at once without waiting for a
        // new load.
        mViewModel.isSubjectOne().observe(this) { isKm1 ->
            val b = mDataBinding
            if (isKm1) {
                if (AdSwitchUtil.isSanLiStyle()) {
                    b.tvSbj1.setTextColor(ColorUtil.parse("#000000"))
                    TextStyler.applySelected(b.tvSbj1)
                    b.tvSbj4.setTextColor(ColorUtil.parse("#999999"))
                    TextStyler.applyUnselected(b.tvSbj4)
                    // INVISIBLE rather than GONE keeps the unselected indicator's space, so the
                    // tab row does not shift when switching.
                    b.root.findViewById<View>(R.id.iv_bg_1).visibility = View.VISIBLE
                    b.root.findViewById<View>(R.id.iv_bg_2).visibility = View.INVISIBLE
                } else if (AdSwitchUtil.isDataCountStyle()) {
                    b.tvSbj1.setTextColor(ColorUtil.parse("#2C77EF"))
                    b.tvSbj4.setTextColor(ColorUtil.parse("#A9B7CE"))
                } else if (AdSwitchUtil.isCountdownStyle()) {
                    b.tvSbj1.shapeBuilder
                        ?.setShapeGradientStartColor(ColorUtil.parse("#4591F7"))
                        ?.setShapeGradientEndColor(ColorUtil.parse("#4591F7"))
                        ?.into(b.tvSbj1)
                    b.tvSbj1.setTextColor(ColorUtil.parse("#ffffffff"))
                    b.tvSbj4.shapeBuilder
                        ?.setShapeGradientStartColor(ColorUtil.parse("#DBDBDB"))
                        ?.setShapeGradientEndColor(ColorUtil.parse("#DBDBDB"))
                        ?.into(b.tvSbj4)
                    b.tvSbj4.setTextColor(ColorUtil.parse("#666666"))
                } else if (AdSwitchUtil.isToolEntryStyle()) {
                    b.tvSbj1.shapeBuilder
                        ?.setShapeSolidColor(ColorUtil.parse("#00A5E5"))
                        ?.into(b.tvSbj1)
                    b.tvSbj1.setTextColor(ColorUtil.parse("#ffffffff"))
                    b.tvSbj4.shapeBuilder
                        ?.setShapeSolidColor(ColorUtil.parse("#ffffff"))
                        ?.into(b.tvSbj4)
                    b.tvSbj4.setTextColor(ColorUtil.parse("#999999"))
                } else {
                    b.tvSbj1.shapeBuilder
                        ?.setShapeGradientStartColor(ColorUtil.parse("#06BAFF"))
                        ?.setShapeGradientEndColor(ColorUtil.parse("#2A7AF7"))
                        ?.into(b.tvSbj1)
                    b.tvSbj1.setTextColor(ColorUtil.parse("#ffffffff"))
                    b.tvSbj4.shapeBuilder
                        ?.setShapeGradientStartColor(ColorUtil.parse("#F7F7F7"))
                        ?.setShapeGradientEndColor(ColorUtil.parse("#F7F7F7"))
                        ?.into(b.tvSbj4)
                    b.tvSbj4.setTextColor(ColorUtil.parse("#999999"))
                }
                // update stats for km1
                mViewModel.answerStatistics.value?.let { updateStatistics(it) }
            } else {
                if (AdSwitchUtil.isDataCountStyle()) {
                    b.tvSbj1.setTextColor(ColorUtil.parse("#A9B7CE"))
                    b.tvSbj4.setTextColor(ColorUtil.parse("#2C77EF"))
                } else if (AdSwitchUtil.isSanLiStyle()) {
                    b.tvSbj4.setTextColor(ColorUtil.parse("#000000"))
                    TextStyler.applySelected(b.tvSbj4)
                    b.tvSbj1.setTextColor(ColorUtil.parse("#999999"))
                    TextStyler.applyUnselected(b.tvSbj1)
                    b.root.findViewById<View>(R.id.iv_bg_2).visibility = View.VISIBLE
                    b.root.findViewById<View>(R.id.iv_bg_1).visibility = View.INVISIBLE
                } else if (AdSwitchUtil.isCountdownStyle()) {
                    b.tvSbj1.shapeBuilder
                        ?.setShapeGradientStartColor(ColorUtil.parse("#DBDBDB"))
                        ?.setShapeGradientEndColor(ColorUtil.parse("#DBDBDB"))
                        ?.into(b.tvSbj1)
                    b.tvSbj1.setTextColor(ColorUtil.parse("#666666"))
                    b.tvSbj4.shapeBuilder
                        ?.setShapeGradientStartColor(ColorUtil.parse("#4591F7"))
                        ?.setShapeGradientEndColor(ColorUtil.parse("#4591F7"))
                        ?.into(b.tvSbj4)
                    b.tvSbj4.setTextColor(ColorUtil.parse("#ffffffff"))
                } else if (AdSwitchUtil.isToolEntryStyle()) {
                    b.tvSbj1.shapeBuilder
                        ?.setShapeSolidColor(ColorUtil.parse("#ffffff"))
                        ?.into(b.tvSbj1)
                    b.tvSbj1.setTextColor(ColorUtil.parse("#999999"))
                    b.tvSbj4.shapeBuilder
                        ?.setShapeSolidColor(ColorUtil.parse("#00A5E5"))
                        ?.into(b.tvSbj4)
                    b.tvSbj4.setTextColor(ColorUtil.parse("#ffffffff"))
                } else {
                    b.tvSbj4.shapeBuilder
                        ?.setShapeGradientStartColor(ColorUtil.parse("#06BAFF"))
                        ?.setShapeGradientEndColor(ColorUtil.parse("#2A7AF7"))
                        ?.into(b.tvSbj4)
                    b.tvSbj4.setTextColor(ColorUtil.parse("#ffffffff"))
                    b.tvSbj1.shapeBuilder
                        ?.setShapeGradientStartColor(ColorUtil.parse("#F7F7F7"))
                        ?.setShapeGradientEndColor(ColorUtil.parse("#F7F7F7"))
                        ?.into(b.tvSbj1)
                    b.tvSbj1.setTextColor(ColorUtil.parse("#999999"))
                }
                // update stats for km4
                mViewModel.examStatistics.value?.let { updateStatistics(it) }
            }
        }
        // Applies new answer statistics only while subject one is selected, so they never
        // overwrite the subject-four numbers.
        mViewModel.answerStatistics.observe(this) {
            if (mViewModel.isSubjectOne().value == true) updateStatistics(it)
        }
        // The negated check means exam statistics are shown for subject four and also while no
        // subject has been chosen yet.
        mViewModel.examStatistics.observe(this) {
            if (mViewModel.isSubjectOne().value != true) updateStatistics(it)
        }
    }

    /**
     * Sets a transparent status bar with light icons, builds the four-column tool grid, binds the
     * header clicks, mounts the style's child fragment, and finally binds style-specific clicks.
     */
    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).titleBar(mDataBinding.titleBar).init()
        with(mDataBinding) {
            // The column count of 4 must match the first argument of GridDividerItemDecoration so
            // that dividers line up with the columns.
            rvTools.layoutManager = GridLayoutManager(requireContext(), 4)
            rvTools.addItemDecoration(GridDividerItemDecoration(4, DensityUtils.dpToPx(9), DensityUtils.dpToPx(10)))
            adapter = MineToolsAdapter()
            rvTools.adapter = adapter
        }
        mDataBinding.layoutUser.setOnClickListener { clicked -> openLoginOrPerson(clicked) }
        mDataBinding.tvStudyDays.setOnClickListener { clicked -> triggerNameClick(mDataBinding, clicked) }
        mDataBinding.ivAvatar.setOnClickListener { clicked -> triggerAvatarClick(mDataBinding, clicked) }
        mDataBinding.tvOpenVip.setOnClickListener { clicked -> openVipFromButton(clicked) }
        // Places one child fragment in fl_container for the SanLi, data-count and countdown
        // styles. Tool-entry style mounts none.
        if (AdSwitchUtil.isSanLiStyle()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, TodayHistoryFragment.newInstance(1, null))
                .commit()
        } else if (AdSwitchUtil.isDataCountStyle()) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_container,
                    DataCountFragment.newInstance(com.jallenia.base.R.layout.fragment_data_count)
                )
                .commit()
        } else if (AdSwitchUtil.isCountdownStyle()) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_container,
                    CountdownFragment.newInstance(R.layout.fragment_count_down)
                )
                .commit()
        }

        // Must stay after the adapter is created above, for the reason noted on its item-click
        // binding.
        bindClickListeners()
    }

    /**
     * Question banks are only needed by the SanLi practice and exam entries, so they load only in
     * that style. Tools load in every style.
     */
    override fun lazyLoadData() {
        if (AdSwitchUtil.isSanLiStyle()) {
            mViewModel.loadQuestionBanks()
        }
        mViewModel.loadTools()
    }

    /**
     * Runs on every return to this tab, so changes made in login, profile, membership or answering
     * screens show up immediately.
     */
    override fun onResume() {
        super.onResume()
        updateHeader()  // 更新用户信息UI
        mViewModel.loadAnswerAndExamCounts() // 更新刷题和测试信息
        refreshAd()
    }

    /**
     * Members never see the ad container. For others, the container is shown and filled once. This
     * requires the host to be an AdBaseActivity; any other host makes the cast throw.
     */
    private fun refreshAd() {
        if (UserManager.isVip()) {
            ViewVisibility.hide(mDataBinding.flAd)
        } else {
            ViewVisibility.show(mDataBinding.flAd)
            // 只在第一次添加广告
            if (mDataBinding.flAd.childCount == 0 && !adRequested && isFragmentVisible()) {
                // Requests only when the container is empty, no earlier request was made, and the
                // fragment is visible, so repeated resumes or events do not stack ads.
                adRequested = true
                (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
            }
        }
    }

    /**
     * 会员信息变化时刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: MemberChangeEvent) {
        // A membership change can both remove the ad and change badges, so both the ad slot and
        // the header are refreshed.
        LogUtil.d("zfj", "会员信息发生变化，刷新我的界面")
        //广告
        refreshAd()
        updateHeader()
    }
    /**
     * Returns true so this fragment is registered for events and receives MemberChangeEvent in
     * adRefreshEvent.
     */
    override fun regEvent(): Boolean = true

    // === 三力考试功能实现 ===

    /**
     * 跳转到三力练习 - 使用当前题库全部题目
     */
    private fun openSanLiLianXi(view: View) {
        // 直接获取题库题目进行三力练习
        val list = mViewModel.questionBanks.value
        // Does nothing until the question banks have loaded; lazyLoadData loads them only in SanLi
        // style.
        if (list != null) {
            val bankIdList = java.util.ArrayList<Int>()
            // Keeps every question id in bank order; the practice covers the whole bank.
            list.forEachIndexed { index, it ->
                bankIdList.add(it.qid)
            }

            val bankId = "9_9_9_9_0" // 三力练习专用题库标识

            // Practice and exam both pass STAGE1, whatever subject is selected in the tabs.
            SanLiLianXiAnswerActivity.startActivity(
                requireContext(),
                ExamTypeEnum.SAN_LI_LIAN_XI,
                bankId,
                bankIdList,
                StageEnum.STAGE1
            )
        }
    }
    
    /**
     * 开始三力考试 - 从当前题库随机抽取题目
     */
    private fun startSanLiKaoShi(view: View) {
        // 直接获取题库题目进行三力考试
        val list = mViewModel.questionBanks.value
        // Same null guard as practice. An empty list still starts the exam, with no question ids.
        if (list != null) {
            val bankIdList = java.util.ArrayList<Int>()
            val examSize = 20
            // Picks up to 20 random ids: with 50 questions, 20 distinct random ones are taken;
            // with 12, all 12 are used in shuffled order.
            list.shuffled().take(examSize).forEachIndexed { index, it ->
                bankIdList.add(it.qid)
            }

            val bankId = "9_9_9_9_1" // 三力考试专用题库标识
            
            // The fixed exam identifier and the sampled ids go to the exam screen under the
            // SAN_LI_KAO_SHI type.
            SanLiKaoShiAnswerActivity.startActivity(
                requireContext(),
                ExamTypeEnum.SAN_LI_KAO_SHI,
                bankId,
                bankIdList,
                StageEnum.STAGE1
            )
        }
    }

}
