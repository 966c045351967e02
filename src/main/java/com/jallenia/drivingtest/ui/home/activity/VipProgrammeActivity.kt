/*
 * Pages between the two subjects' VIP plan fragments with a ViewPager2, using two text tabs as its
 * indicator. The page-change callback recolours the tabs, and a tab click moves the pager. The
 * start page comes from the SUBJECT_ONE extra, so tabs and pager stay in step whichever way the
 * page changes.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.home.fragment.VipProgrammeSbjFourFragment
import com.jallenia.drivingtest.ui.home.fragment.VipProgrammeSbjOneFragment
import com.obsadex.drivingtest.databinding.ActivityVipProgrammeBinding
import unnamed.ColorUtil

/** The VIP study programme: subject one's plan, then subject four's. */
class VipProgrammeActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityVipProgrammeBinding>() {
    companion object {
        /** subjectOne chooses which plan shows first; a plain Intent shows subject one's. */
        fun startActivity(context: Context, subjectOne: Boolean) {
            context.startActivity(Intent(context, VipProgrammeActivity::class.java).putExtra("SUBJECT_ONE", subjectOne))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_vip_programme

    override fun initView() {
        // Both fragments are created once here, and createFragment hands out these same instances
        // by position.
        val pages = listOf<Fragment>(VipProgrammeSbjOneFragment(), VipProgrammeSbjFourFragment())
        val tabs = listOf(mDataBinding.tvSubjectOne, mDataBinding.tvSubjectFour)
        with(mDataBinding) {
            ivBack.setOnClickListener { finish() }
            viewPager.adapter = object : FragmentStateAdapter(this@VipProgrammeActivity) {
                override fun createFragment(position: Int) = pages[position]

                override fun getItemCount() = pages.size
            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only the tab at the selected position gets the dark colour; the other one is
                    // grey.
                    tabs.forEachIndexed { i, tab -> tab.setTextColor(ColorUtil.parseColor(if (i == position) "#1E1E35" else "#999999")) }
                }
            })
            tabs.forEachIndexed { i, tab -> tab.setOnClickListener { viewPager.currentItem = i } }
            // The callback is registered first so that this jump also recolours the tabs. A
            // missing extra counts as true and opens page 0, with no scroll animation.
            viewPager.setCurrentItem(if (intent.getBooleanExtra("SUBJECT_ONE", true)) 0 else 1, false)
        }
    }

    override fun initDataObserver() {}
}
