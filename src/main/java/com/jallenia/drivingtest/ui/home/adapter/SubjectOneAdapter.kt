/*
 * Feeds subject one's home list to two item providers, a top block for STAGE1 and a driving-tips
 * block. It picks the provider for each row from the model's itemType.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.fragment.SubjectOneFragment
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider
import com.jallenia.drivingtest.ui.home.provider.ToolsDrivingSeccretProvider

class SubjectOneAdapter(fragment: SubjectOneFragment, listener: SubjectOneTopProvider.OneTopListener) :
    BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>() {

    init {
        addItemProvider(SubjectOneTopProvider(fragment, StageEnum.STAGE1, listener))
        addItemProvider(ToolsDrivingSeccretProvider(fragment))
    }

    /**
     * The type lives on the model, so each provider's declared type must match the values the list
     * carries.
     */
    override fun getItemType(data: List<HomeSubjectAdapterTypeModel>, position: Int) = data[position].itemType
}
