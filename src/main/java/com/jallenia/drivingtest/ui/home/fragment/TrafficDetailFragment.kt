/*
 * Shows one traffic sign from its arguments: the image, a position label and the sign's text.
 */
package com.jallenia.drivingtest.ui.home.fragment

import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import com.obsadex.drivingtest.databinding.FragmentTrafficDetailBinding

class TrafficDetailFragment : BaseLazyFragment<BaseViewModel<*>, FragmentTrafficDetailBinding>() {

    companion object {
        /**
         * index and total are strings that are used only in the title.
         */
        fun newInstance(item: TrafficSignResult, index: String, total: String) =
            TrafficDetailFragment().apply { arguments = bundleOf("item" to item, "index" to index, "total" to total) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_traffic_detail

    override fun initView() {
        val args = requireArguments()
        // The parcel may be absent, so every use below goes through ?.
        val item = args.getParcelable<TrafficSignResult>("item")
        mDataBinding.run {
            Glide.with(iv).load(item?.image).placeholder(R.drawable.ic_placeholder2).into(iv)
            // The title reads index/total, two spaces, then the name, e.g. 3/20  Stop.
            tvTitle.text = "${args.getString("index")}/${args.getString("total")}  ${item?.name}"
            tvContent.text = item?.content
        }
    }

    override fun initDataObserver() {}
}
