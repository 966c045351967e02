/*
 * Builds a scrolling list of plain text rows from the city table, each province header followed by
 * its cities, and closes once a city is tapped. initDataObserver reads every row on the IO
 * dispatcher. Back in lifecycleScope on the main thread, it marks the city that matches
 * UserManager's current one and adds rows through addCity and addRow. Both append to llCities, so
 * the order on screen is the order of the calls.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.db.table.CityEntity
import com.obsadex.drivingtest.databinding.ActivityChooseCityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UserManager
import unnamed.dp

/** 选择城市: the cities of the Room table under their provinces; tapping one makes it the current city. */
class ChooseCityActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityChooseCityBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_choose_city

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "选择城市"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun initDataObserver() {
        lifecycleScope.launch {
            val cities = withContext(Dispatchers.IO) { DaoBase.instance().cityDao().all() }
            val current = UserManager.getCurrentCity().id
            // Rows with parentId 0 act as province headers, and each is followed by the cities
            // that point at its id, so a city whose parent is not such a row is never shown.
            cities.filter { it.parentId == 0 }.forEach { province ->
                addRow(province.name).setBackgroundColor(Color.parseColor("#F7F7F7"))
                cities.filter { it.parentId == province.id }.forEach { city -> addCity(city, city.id == current) }
            }
        }
    }

    private fun addCity(city: CityEntity, selected: Boolean) = addRow(city.name).apply {
        setTextColor(ContextCompat.getColorStateList(context, R.color.main_tab_text))
        // Uses the selected state of the main_tab_text colour list to mark the user's current
        // city.
        isSelected = selected
        setOnClickListener {
            UserManager.setCurrentCity(city)
            finish()
        }
    }

    private fun addRow(name: String) = TextView(this).apply {
        text = name
        setPadding(16.dp, 12.dp, 16.dp, 12.dp)
        mDataBinding.llCities.addView(this)
    }
}
