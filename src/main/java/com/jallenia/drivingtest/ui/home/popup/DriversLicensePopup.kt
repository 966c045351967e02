/*
 * Licence-type popup that opens with no row highlighted and hands back the chosen DriversTypeBean.
 */
package com.jallenia.drivingtest.ui.home.popup

import android.content.Context
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.DriversBean
import com.jallenia.drivingtest.repository.bean.DriversTypeBean

class DriversLicensePopup(context: Context, private val driversBean: DriversBean) :
    ChoicePopup(context, R.layout.popup_drivers_license, driversBean.list.map { it.name ?: it.code }, -1) {

    interface LicenseTypeListener {
        fun onSelected(type: DriversTypeBean)
    }

    private var listener: LicenseTypeListener? = null

    fun setOnLicenseTypeListener(listener: LicenseTypeListener) {
        this.listener = listener
    }

    override fun onChoice(index: Int) {
        // Labels were mapped in list order, so the index picks the matching bean.
        listener?.onSelected(driversBean.list[index])
    }
}
