/*
 * Shows the stage 3 list. The first load asks the view model for tab 1, and
 * SubjectThreeTabCallback reloads with tab 1 or 2 when a tab is clicked. Every emission of the
 * list data then replaces the adapter's whole list.
 */
package com.jallenia.drivingtest.ui.home.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.FragmentSubjectBinding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.SubjectThreeAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectThreeFragmentViewModel
import com.csxa.drivingtest.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.DensityUtils
import unnamed.toColor

class SubjectThreeFragment :
    BaseLazyFragment<SubjectThreeFragmentViewModel, FragmentSubjectBinding>() {

    companion object {
        fun newInstance() = SubjectThreeFragment()
    }

    /**
     * Built on first use in initView. The callback keeps a reference back to this fragment so tab
     * clicks can reach the view model.
     */
    private val adapter: SubjectThreeAdapter by lazy {
        SubjectThreeAdapter(SubjectThreeTabCallback(this))
    }

    // 供 SubjectThreeTabCallback 访问 ViewModel
    internal val fragmentViewModel: SubjectThreeFragmentViewModel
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
            // The divider at position 0 has zero size, while every later divider is 10dp of light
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
            adapter = this@SubjectThreeFragment.adapter
        }

    }

    /**
     * Starts on tab 1, with the stage 3 subject value as the first argument.
     */
    override fun lazyLoadData() {
        mViewModel.loadData(StageEnum.STAGE3.subject, 1)
    }
}
