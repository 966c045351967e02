/*
 * Holds one ViewPager2 page per study stage under a TabLayout, and onResume rebuilds them whenever
 * the car type yields a different stage list. The adapter and the mediator's tab labels both read
 * the stages field, so both are replaced together. lazyLoadData sends a first-time user to
 * configuration. A StudyStageEvent from EventBus moves the pager and records STAGE1 or STAGE4 in
 * the activity's MainViewModel.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.csxa.drivingtest.R
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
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

/** The 考试 tab: a page per subject of the car type (subjects two and three for cars only); subject four shares subject one's. */
class HomeFragment : BaseLazyFragment<BaseViewModel<*>, FragmentHomeBinding>() {

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Scoped to the activity, so other screens of that activity share the same instance.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }
    /**
     * Starts empty, so the first onResume always builds the pager.
     */
    private var stages = listOf<StageEnum>()
    private var mediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView() {
        // Swiping is off; pages change only through the tabs or the event below.
        mDataBinding.vpHome.isUserInputEnabled = false
    }

    /** The pages follow the car type, which the configuration screen may have changed. */
    override fun onResume() {
        super.onResume()
        val carStages = if (UserManager.getCurrentCarType() == CarTypeEnum.TROLLEY) {
            listOf(StageEnum.STAGE1, StageEnum.STAGE2, StageEnum.STAGE3)
        } else {
            listOf(StageEnum.STAGE1)
        }
        // Unchanged stages keep the current adapter and pages, e.g. when the user returns from
        // another screen without changing the car type.
        if (carStages == stages) return
        stages = carStages
        // The old mediator is detached before the adapter is replaced.
        mediator?.detach()
        mDataBinding.vpHome.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = stages.size

            // Any stage other than two and three gets SubjectOneFragment.
            override fun createFragment(position: Int): Fragment = when (stages[position]) {
                StageEnum.STAGE2 -> SubjectTwoFragment.newInstance()
                StageEnum.STAGE3 -> SubjectThreeFragment.newInstance()
                else -> SubjectOneFragment.newInstance()
            }
        }
        mediator = TabLayoutMediator(mDataBinding.tabHome, mDataBinding.vpHome) { tab, position ->
            tab.customView = HomeTabLayoutBinding.inflate(layoutInflater).apply { tvTab.text = stages[position].title }.root
        }.apply { attach() }
    }

    override fun initDataObserver() {}

    /** The first start has no synced bank yet: the user picks city, car type and stage first. */
    override fun lazyLoadData() {
        if (UserManager.getLastSyncTime().isEmpty()) {
            startActivity(Intent(requireContext(), ConfigurationSelectionActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyStageEvent(event: StudyStageEvent) {
        if (event.stage == StageEnum.STAGE1 || event.stage == StageEnum.STAGE4) mainViewModel.stage = event.stage
        // STAGE4 shares the subject one page. A stage missing from the list, e.g. STAGE2 for a car
        // type other than TROLLEY, gives -1 and leaves the pager alone.
        val position = stages.indexOf(if (event.stage == StageEnum.STAGE4) StageEnum.STAGE1 else event.stage)
        if (position >= 0) mDataBinding.vpHome.setCurrentItem(position, false)
    }

    override fun regEvent(): Boolean = true
}
