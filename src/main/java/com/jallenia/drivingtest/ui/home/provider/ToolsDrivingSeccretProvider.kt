/*
 * Renders the tools card of the home list. Two entries launch the temperature page in
 * WebViewActivity and the gas price activity. The card's fl_tool container hosts a
 * DeviceInfoFragment. That fragment is added through the owning fragment's childFragmentManager,
 * in a post queued on the container, and only on the first convert call per provider instance,
 * tracked by deviceInfoAdded.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obsadex.drivingtest.databinding.ItemToolsSeccretBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.tools.activity.TodayGasPriceLibActivity
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.tools.fragment.DeviceInfoFragment
import com.jallenia.tools.model.WebViewEnum
import com.csxa.drivingtest.R

/**
 * 车友实用 Provider
 */
public class ToolsDrivingSeccretProvider constructor(
    private val fragment: BaseLazyFragment<*, *>
) : BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    /**
     * Never reset, so the fragment transaction is queued once per provider instance, even when
     * convert later binds a different holder.
     */
    private var deviceInfoAdded = false

    override val itemViewType: Int
        get() = 6

    override val layoutId: Int
        get() = R.layout.item_tools_seccret

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemToolsSeccretBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        (helper as? ViewHolder)?.binding?.let { binding ->
            // 实时气温
            binding.temperatureEntry.setOnClickListener {
                onTemperatureClick(it)
            }
            // 油价
            binding.gasPriceEntry.setOnClickListener {
                onGasPriceClick(it)
            }

            if (!deviceInfoAdded) {
                deviceInfoAdded = true
                // Posting to the container's message queue runs the transaction after this bind
                // returns, rather than while the holder is still being bound.
                binding.flTool.post {
                    addDeviceInfoFragment()
                }
            }

        }
    }

    inner class ViewHolder(val binding: ItemToolsSeccretBinding) : BaseViewHolder(binding.root)

    /**
     * 实时气温点击
     */
    private fun onTemperatureClick(view: View) {
        /**
         * Opens WebViewActivity on the TEMPERATURE page, passing true as its third argument.
         */
        WebViewActivity.startActivity(context, WebViewEnum.TEMPERATURE, true)
    }

    /**
     * 油价点击
     */
    private fun onGasPriceClick(view: View) {
        TodayGasPriceLibActivity.startActivity(
            context,
            isShowAd = true
        )
    }

    /**
     * 添加 DeviceInfoFragment
     */
    private fun addDeviceInfoFragment() {
        // Uses the owning fragment's child manager, so the DeviceInfoFragment's lifecycle follows
        // that fragment. replace drops any fragment already held in fl_tool.
        val transaction = fragment.childFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_tool, DeviceInfoFragment.newInstance())
        // commit is asynchronous: the fragment is attached on a later main-thread pass, not before
        // this method returns.
        transaction.commit()
    }

}
