/*
 * Routes subject two's home rows by itemType to top, centre and list providers. The class is open
 * and has defaults so that subject three can reuse it with its own stage and centre layout. The
 * top provider gets only the stage's subject, while the list provider gets the whole stage.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoListProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoTopProvider

open class SubjectTwoAdapter(
    callback: SubjectTwoCenterProvider.Callback,
    stage: StageEnum = StageEnum.STAGE2,
    centerLayoutId: Int = com.csxa.drivingtest.R.layout.item_subject_two_center
) : BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>() {

    init {
        addItemProvider(SubjectTwoTopProvider(stage.subject))
        addItemProvider(SubjectTwoCenterProvider(callback, centerLayoutId))
        addItemProvider(SubjectTwoListProvider(stage))
    }

    override fun getItemType(data: List<HomeSubjectAdapterTypeModel>, position: Int) = data[position].itemType
}
