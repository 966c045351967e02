package com.jallenia.drivingtest.ui.home.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.csxa.drivingtest.R
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.obsadex.drivingtest.databinding.FragmentHomeBinding
import com.obsadex.drivingtest.databinding.HomeTabLayoutBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UserManager

/** The 考试 tab: one page per subject of the car type; subjects two and three exist for cars only. */
class HomeFragment : BaseLazyFragment<MainViewModel, FragmentHomeBinding>() {

    companion object {
        fun a() = HomeFragment()
    }

    private val mainViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }
    private val stages = if (UserManager.getCurrentCarType() == CarTypeEnum.TROLLEY) {
        listOf(StageEnum.STAGE1, StageEnum.STAGE2, StageEnum.STAGE3, StageEnum.STAGE4)
    } else {
        listOf(StageEnum.STAGE1, StageEnum.STAGE4)
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView() = with(mDataBinding) {
        vpHome.isUserInputEnabled = false
        vpHome.adapter = object : FragmentStateAdapter(this@HomeFragment) {
            override fun getItemCount() = stages.size

            override fun createFragment(position: Int): Fragment = when (stages[position]) {
                StageEnum.STAGE2 -> SubjectTwoFragment.newInstance()
                StageEnum.STAGE3 -> SubjectThreeFragment.newInstance()
                else -> SubjectOneFragment.newInstance()
            }
        }
        TabLayoutMediator(tabHome, vpHome) { tab, position ->
            tab.customView = HomeTabLayoutBinding.inflate(layoutInflater).apply { tvTab.text = stages[position].title }.root
        }.attach()
        vpHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mainViewModel.stage = stages[position]
            }
        })
        showStage(mainViewModel.stage)
    }

    override fun initDataObserver() {}

    /** The first start has no synced bank yet: the user picks city, car type and stage first. */
    override fun lazyLoadData() {
        if (UserManager.getLastSyncTime().isEmpty()) {
            startActivity(Intent(requireContext(), ConfigurationSelectionActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyStageEvent(event: StudyStageEvent) = showStage(event.stage)

    private fun showStage(stage: StageEnum) {
        val position = stages.indexOf(stage)
        if (position >= 0) mDataBinding.vpHome.setCurrentItem(position, false)
    }

    override fun regEvent(): Boolean = true
}
