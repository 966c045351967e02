/*
 * Hosts the main screen: it picks a tab set from the AdSwitchUtil style flags, builds one tab view
 * per page in llTab, and drives a ViewPager2 whose swiping is off, so only tab clicks and
 * switchTab change pages. Each page selection updates the tab highlights through updateTabs and
 * posts a TabChangeEvent on EventBus. tabSelected records which positions have already shown an
 * interstitial. At startup it queues ad, premium-service and privacy steps with TaskChainManager
 * and handles the PRIVACY and CUSTOM_1 steps in handleTask. Login, payment and resume events
 * refresh membership info through the view model.
 */
package com.jallenia.drivingtest.ui.main

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.databinding.ActivityMainBinding
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.fragment.HomeFragment
import com.jallenia.drivingtest.ui.home.fragment.NoticeFragment
import com.jallenia.drivingtest.ui.home.fragment.SignUpFragment
import com.jallenia.drivingtest.ui.mine.fragment.MineFragment
import com.jallenia.startover_lib.taskchain.TaskType
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchUtil
import unnamed.DialogHelper
import org.greenrobot.eventbus.EventBus
import unnamed.LoginSuccessEvent
import unnamed.PaySuccessEvent
import unnamed.StartConfig
import unnamed.TabChangeEvent
import unnamed.TaskChainCallback
import unnamed.TaskChainManager
import unnamed.ZfbPaySuccessEvent

class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>(), TaskChainCallback {

    private var lastBackPressTime: Long = 0
    private var tabIcons = arrayListOf<Int>()
    private var tabTitles = arrayListOf<String>()
    private var fragments = arrayListOf<Fragment>()
    /**
     * One flag per tab position, set to true once that position's interstitial has run, and
     * position 0 starts true. It has three slots, so the two-tab layouts leave the third unused,
     * and getOrNull in switchTab guards positions past its end.
     */
    private val tabSelected = mutableListOf(true, false, false)

    override fun getLayoutId(): Int =
        com.jallenia.base.R.layout.activity_main

    override fun initDataObserver() {
    }

    override fun initVar() {
        runStartupTasks()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        loadTabs()

        // loadTabs must run before this loop, because it fills fragments, tabIcons and tabTitles,
        // and createTabView indexes all three by the same position.
        for (position in fragments.indices) {
            mDataBinding.llTab.addView(createTabView(position))
        }

        if (fragments.isNotEmpty()) {
            // Keeps all pages alive off screen (3 in the sign-up and notice layouts, 2 otherwise).
            // The guard avoids a limit of 0, which ViewPager2 rejects.
            mDataBinding.vpMain.offscreenPageLimit = fragments.size
        }
        mDataBinding.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            // Returns the instances built in loadTabs instead of creating new ones.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        mDataBinding.vpMain.isUserInputEnabled = false
        mDataBinding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
                EventBus.getDefault().post(TabChangeEvent(position))
            }
        })
        // Each branch first calls switchTab without forcing, which acts only if the pager is not
        // already on that page. In the notice layout the pager starts at 0, so moving to 1 selects
        // it and may show the interstitial. The forced second call then re-highlights the tab and
        // posts TabChangeEvent even when the first call did nothing, as at position 0 in the other
        // layouts.
        if (AdSwitchUtil.isNoticeStyle()) {
            switchTab(1)
            switchTab(1, true)
        } else {
            switchTab(0)
            switchTab(0, true)
        }
    }

    override fun loadData() {
        mViewModel.startSyncSanLi()
    }

    override fun onBackPressed() {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the 2000 ms window.
        // The first press, or any press more than 2 s after the last stored time, only shows the
        // toast and stores its time. A second press within 2 s finishes the activity.
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        mViewModel.getVipInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // Only type 3 schedules a refresh, and other types are ignored here. Posting on llTab runs
        // the delayed call on the main thread after 5000 ms.
        if (event.type == 3) {
            mDataBinding.llTab.postDelayed({
                refreshVipAfterPay()
            }, 5000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZfbPaySuccessEvent) {
        // Unlike onPaySuccessEvent, every ZfbPaySuccessEvent schedules the same delayed refresh
        // without checking a type.
        mDataBinding.llTab.postDelayed({
            refreshVipAfterZfbPay()
        }, 5000)
    }

    override fun regEvent(): Boolean {
        return true
    }

    private fun refreshVipAfterPay() {
        mViewModel.getVipInfo()
    }

    private fun refreshVipAfterZfbPay() {
        mViewModel.getVipInfo()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getVipInfo()
        // This runs after the dark-font-false setting from initView, so in this style each resume
        // switches the status bar text to dark.
        if (AdSwitchUtil.isDarkFontStyle()) {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 1.0f)
                .init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Visits every tab view in llTab by index, which matches fragment order because initView adds
     * them in that order. Only the view at position is marked selected, and a position out of
     * range leaves every tab unselected.
     */
    private fun updateTabs(position: Int) {
        for (i in fragments.indices) {
            val tabIcon =
                mDataBinding.llTab.getChildAt(i).findViewById<ImageView>(R.id.iv_tab)
            val tabTitle =
                mDataBinding.llTab.getChildAt(i).findViewById<TextView>(com.jallenia.base.R.id.tv_des)
            if (i == position) {
                tabIcon.isSelected = true
                tabTitle.isSelected = true
            } else {
                tabIcon.isSelected = false
                tabTitle.isSelected = false
            }

        }
    }

    /**
     * Checks the style flags in order, so sign-up wins over notice, and notice wins over home,
     * when several are on. All three lists are replaced together and must stay the same length,
     * since one position indexes each of them.
     */
    private fun loadTabs() {
        if (AdSwitchUtil.isSignUpStyle()) {
            tabIcons = arrayListOf(R.drawable.icon_main_tab_4, R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_3)
            tabTitles = arrayListOf("报名", "考试", "我的")
            fragments = arrayListOf(
                SignUpFragment.newInstance(),
                HomeFragment.newInstance(),
                MineFragment.create()
            )
        } else if (AdSwitchUtil.isNoticeStyle()) {
            tabIcons = arrayListOf(R.drawable.icon_main_tab_4, R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_3)
            tabTitles = arrayListOf("须知", "考试", "我的")
            fragments = arrayListOf(
                NoticeFragment.create(),
                HomeFragment.newInstance(),
                MineFragment.create()
            )
        } else if (AdSwitchUtil.isHomeStyle()) {
            tabIcons = arrayListOf(R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_3)
            tabTitles = arrayListOf("首页", "个人中心")
            fragments = arrayListOf(
                HomeFragment.newInstance(),
                MineFragment.create()
            )
        } else {
            tabIcons = arrayListOf(R.drawable.icon_main_tab_0, R.drawable.icon_main_tab_3)
            tabTitles = arrayListOf("考试", "我的")
            fragments = arrayListOf(
                HomeFragment.newInstance(),
                MineFragment.create()
            )
        }
    }

    private fun createTabView(position: Int): View {
        val view = layoutInflater.inflate(R.layout.view_tabhost, null)
        val tabIcon = view.findViewById<ImageView>(R.id.iv_tab)
        val tabTitle = view.findViewById<TextView>(com.jallenia.base.R.id.tv_des)
        tabIcon.setImageResource(tabIcons[position])
        tabTitle.text = tabTitles[position]
        // Only the first tab starts highlighted. The forced switchTab in initView corrects this
        // for the notice layout, which opens on position 1.
        if (position == 0) {
            tabIcon.isSelected = true
            tabTitle.isSelected = true
        }

        // A width of 0 with weight 1 splits llTab evenly, for example into halves for two tabs or
        // thirds for three.
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        layoutParams.weight = 1f
        view.layoutParams = layoutParams

        view.setOnClickListener {
            switchTab(position)
        }
        return view
    }

    private fun switchTab(position: Int, firstChange: Boolean = false) {
        mDataBinding.run {
            // firstChange forces the update even when the pager already shows this position.
            if (position != vpMain.currentItem || firstChange) {
                updateTabs(position)
                vpMain.setCurrentItem(position, false)
                // A page change posts it from onPageSelected; the forced call posts it here.
                if (firstChange) EventBus.getDefault().post(TabChangeEvent(position))
                // The interstitial runs only the first time a tab is reached; in the notice layout
                // the call before the forced one has already asked for it. The position is marked
                // only from the ad's second callback, so the ad can be tried again on a later
                // visit if that callback never fires.
                if (!(firstChange && AdSwitchUtil.isNoticeStyle()) && tabSelected.getOrNull(position) != true) {
                    adStartInterstitial({}, {
                        tabSelected[position] = true
                    }, {})
                }
            }
        }
    }

    /**
     * Returning from the background always requests an interstitial. It then clears every flag
     * except the current page's, so each other tab can show its interstitial again on its next
     * visit.
     */
    override fun fromBack() {
        super.fromBack()
        adStartInterstitial()
        // 重置tabSelected，排除当前选中的tab
        for (i in tabSelected.indices) {
            tabSelected[i] = (mDataBinding.vpMain.currentItem == i)
        }
    }

    /**
     * Builds the ordered task list, and setup must come before start. With premium off and privacy
     * not yet done, the list is INTERSTITIAL_1, CUSTOM_1, INTERSTITIAL_2, PRIVACY. With premium on
     * and privacy not done, it is INTERSTITIAL_1, PRIVACY, INTERSTITIAL_3. With premium on and
     * privacy done, it is only INTERSTITIAL_1.
     */
    private fun runStartupTasks() {
        val start = StartConfig.getInstance()
        val hasFinishedPrivacy = start.hasFinishedPrivacy()
        //是否打开了高级服务功能
        val isOpenPremiumService:Boolean = MMKVUtil.get("KEY_IS_OPEN_PREMIUM_SERVICES",false)
        val tasks = mutableListOf<TaskType>()
        tasks.add(TaskType.INTERSTITIAL_1)
        if (!isOpenPremiumService) {
            tasks.add(TaskType.CUSTOM_1)
            tasks.add(TaskType.INTERSTITIAL_2)
        }
        if (!hasFinishedPrivacy) {
            tasks.add(TaskType.PRIVACY)
            if (isOpenPremiumService) {
                tasks.add(TaskType.INTERSTITIAL_3)
            }
        } else {
            MMKVUtil.save("is_show_ad_start_interstitial", true)
        }
        TaskChainManager.setup(
            requireActivity(),
            tasks,
            this
        )
        TaskChainManager.start(requireActivity())
    }

    override fun onNoop() {
    }

    /**
     * Only PRIVACY and CUSTOM_1 are handled. Every other type falls to the empty branch and is not
     * finished here.
     */
    override fun handleTask(type: TaskType) {
        when (type) {
            TaskType.PRIVACY -> {
                // The chain moves on only from onConfirm, after has_show_agreement is stored.
                DialogHelper.showYinsiNewDialog(activity = requireActivity() as AdBaseActivity<*, *>, true, onConfirm = {
                    MMKVUtil.save("has_show_agreement", true)
                    TaskChainManager.finishTask(requireActivity(), type)
                })
            }
            TaskType.CUSTOM_1-> {
                // This step finishes through one of two paths. The first is the reward ad's end,
                // which also stores the premium flag that runStartupTasks reads on the next
                // launch. The second is the dismiss listener, which finishes the step without
                // storing that flag.
                DialogHelper.showPremiumServicesDialog(activity = this, listener = { dialog ->

                    this.startRewardVideoAD(
                        openAdEnd = {
                            ToastUtil.showShort("解锁礼包成功")
                            MMKVUtil.save("KEY_IS_OPEN_PREMIUM_SERVICES", true)
                            TaskChainManager.finishTask(this, type)
                            dialog.dismiss()
                        },
                        showLoading = true
                    )
                },dismissListener = {
                    TaskChainManager.finishTask(this, type)
                })
            }
            else -> {
            }
        }
    }

    companion object
}
