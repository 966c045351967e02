/*
 * Shows the stage 2 list. lazyLoadData requests tab 1, and SubjectTwoTabCallback later requests
 * tab 1 or 2 on tab clicks. Each emission of the list data replaces the adapter's whole list.
 */
package com.jallenia.drivingtest.ui.home.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.FragmentSubjectBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectTwoFragmentViewModel
import com.csxa.drivingtest.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.DensityUtils
import unnamed.toColor

class SubjectTwoFragment :
    BaseLazyFragment<SubjectTwoFragmentViewModel, FragmentSubjectBinding>() {

    companion object {
        fun newInstance() = SubjectTwoFragment()
    }

    /**
     * Created on first access in initView. The callback holds this fragment so it can reach
     * fragmentViewModel when a tab is clicked.
     */
    private val adapter: SubjectTwoAdapter by lazy { SubjectTwoAdapter(SubjectTwoTabCallback(this)) }

    // 供 SubjectTwoTabCallback 访问 ViewModel
    internal val fragmentViewModel: SubjectTwoFragmentViewModel
        get() = mViewModel

    override fun getLayoutId(): Int = R.layout.fragment_subject

    override fun initDataObserver() {
        mViewModel.getListData().observe(this, Observer {
            adapter.setList(it)
        })
    }

    override fun initView() {
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The divider at position 0 has zero size, and all later dividers are 10dp of light
            // grey.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .sizeProvider { position, parent ->
                        if (position == 0) {
                            DensityUtils.dp2px(
                                0
                            )
                        } else
                            DensityUtils.dp2px(
                                10
                            )
                    }
                    .color("#F7F7F7".toColor())
                    .build()
            )
            adapter = this@SubjectTwoFragment.adapter
        }
    }

    /**
     * Initial load, with the stage 2 subject value and tab 1.
     */
    override fun lazyLoadData() {
        mViewModel.loadData(StageEnum.STAGE2.subject, 1)
    }
}
