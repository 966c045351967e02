/*
 * Binds one video row. On a tap, it collects every video row in the adapter and starts the player
 * at the tapped video's position.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.SbjOneVideoBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.VipVideoDetailActivity

/** One video of the selected tab; a tap plays it in VipVideoDetailActivity among the tab's videos. */
class SubjectTwoListProvider(private val stage: StageEnum) : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    /**
     * Must match the type 4 given to video rows in SubjectTwoFragmentViewModel.
     */
    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.item_subject_two_list

    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        // Throws when a type-4 item carries anything but an SbjOneVideoBean.
        val video = item.data as SbjOneVideoBean
        helper.setText(R.id.tv_title, video.title)
        Glide.with(helper.itemView).load(video.url).into(helper.getView(R.id.iv_cover))
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: HomeSubjectAdapterTypeModel, position: Int) {
        // Throws if the provider is not attached to an adapter. mapNotNull drops the top entry and
        // tab rows, so a video at adapter position 2 becomes index 0.
        val videos = getAdapter()!!.data.mapNotNull { it.data as? SbjOneVideoBean }
        // indexOf compares beans by equals, finding the tapped video among the collected ones.
        VipVideoDetailActivity.startActivity(context, ArrayList(videos), videos.indexOf(data.data), stage)
    }
}
