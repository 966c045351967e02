/*
 * Lets the user pick a vehicle category and a study stage, then asks the view model to sync that
 * choice. All four category cards share one selection routine: a click stores the category on the
 * view model, returns every card to its unselected look for the current style, highlights the
 * tapped card and refills the three-column stage grid with the stages that category offers.
 * initView builds the grid, wires the listeners, then simulates a click on the card matching the
 * stored car type. When the view model reports syncFinished, the chosen stage is posted on
 * EventBus and the screen closes; onResume refreshes the city, question count and last-sync hint.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.library.shape.ShapeLinearLayout
import com.obsadex.drivingtest.databinding.ActivityConfigurationSelectionBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.extension.toDate
import com.jallenia.base.extension.toFormatStringMonthDay2
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.StudyCarStageAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.ConfigurationSelectionActivityViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.csxa.drivingtest.R
import unnamed.UserManager
import unnamed.dpToPx
import unnamed.gone
import unnamed.invisible
import unnamed.isStyleA
import unnamed.isStyleB
import unnamed.isStyleC
import unnamed.isStyleD
import unnamed.isStyleE
import org.greenrobot.eventbus.EventBus
import unnamed.parse
import unnamed.visible

class ConfigurationSelectionActivity : AdBaseActivity<ConfigurationSelectionActivityViewModel, ActivityConfigurationSelectionBinding>() {
    /**
     * Created in initView before initListener runs, so the item-click listener registered at the
     * end of initListener finds a non-null adapter.
     */
    private var stageAdapter: StudyCarStageAdapter? = null
    // 根据当前样式获取选中时的颜色
    private val selectedColor: Int = when {
        // Computed once when the activity is constructed; the checks run in order, so if both
        // style B and style A report true, B's green wins.
        isStyleB() -> "#21C17C".parse()
        isStyleA() -> "#ffffff".parse()
        else -> "#ff3d7eff".parse()
    }

    override fun getLayoutId(): Int = R.layout.activity_configuration_selection

    /**
     * The sync result arrives here after either bottom button calls startSyncData.
     */
    override fun initDataObserver() {
        // 同步完成后发送事件并关闭页面
        mViewModel.syncFinished.observe(this) {
            // 发送学习阶段事件
            EventBus.getDefault().post(
                    StudyStageEvent(mViewModel.selectedStage)
                )
            // The event is posted before finishing and reads selectedStage at that moment, so it
            // carries the stage showing in the grid when sync completed.
            finish()
        }
        // 题库数量提示
        mViewModel.subjectCountText.observe(this) { text ->
            mDataBinding.tvSubjectCount.text = text
        }
    }

    override fun initView() {
        // Defaults to false when the extra is absent; when true, the stage grid and its label are
        // hidden, but the card clicks still fill the hidden adapter.
        val fromSelect = intent.getBooleanExtra("FROM_SELECT", false)
        if (fromSelect) {
            mDataBinding.tv333.gone()
            mDataBinding.recycleView.gone()
        }
        mDataBinding.toolbar.tvTitle.text = "您的选择"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }

        // 配置 RecyclerView
        mDataBinding.recycleView.apply {
            // Three columns; the decoration gets the same span count plus two spacings given in dp
            // and converted to pixels.
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(
                GridDividerItemDecoration(
                    3,
                    9.dpToPx(),
                    10.dpToPx()
                )
            )
            stageAdapter = StudyCarStageAdapter()
            adapter = stageAdapter
        }

        // Must follow adapter creation: initListener registers the item-click listener through a
        // null-safe call, which would silently do nothing if the adapter did not exist yet.
        initListener()

        // 根据 UserManager 选中的车型更新 UI
        val selectedCarType = UserManager.getCurrentCarType()
        // No else branch: a stored category matching none of the four leaves the trolley card
        // highlighted from initListener, with an empty stage grid and no car type set on the view
        // model here.
        when (selectedCarType.categoryId) {
            CarTypeEnum.TROLLEY.categoryId -> mDataBinding.clTrolley.performClick()
            CarTypeEnum.MOTORCYCLE.categoryId -> mDataBinding.clMotorcycle.performClick()
            CarTypeEnum.GOODS_TRAIN.categoryId -> mDataBinding.clGoodsTrain.performClick()
            CarTypeEnum.OPPONENT_FIELD.categoryId -> mDataBinding.clOpponentField.performClick()
        }
    }

    private fun initListener() {
        // 重置所有选中状态
        fun resetSelection() {
                // Restores the unselected look of all four cards; the first matching style wins in
                // the order E, B, D, A, and a style matching none leaves card backgrounds
                // unchanged.
                mDataBinding.apply {listOf(clTrolley, clMotorcycle, clGoodsTrain, clOpponentField).forEach { view ->
                    when {
                        isStyleE() -> view.shapeBuilder
                            ?.setShapeSolidColor("#F7F7F7".parse())
                            ?.into(view)
                        isStyleB() -> view.shapeBuilder
                            ?.setShapeSolidColor("#FFFFFF".parse())
                            ?.into(view)
                        isStyleD() -> view.shapeBuilder
                            ?.setShapeStrokeColor("#EBEBEB".parse())
                            ?.setShapeSolidColor("#00FFFFFF".parse())
                            ?.into(view)
                        isStyleA() -> view.shapeBuilder
                            ?.setShapeGradientStartColor("#FEFFFF".parse())
                            ?.setShapeGradientEndColor("#FFFFFF".parse())
                            ?.into(view)
                    }
                    }

                // 重置 checkmark 图标显示状态
                listOf(
                    mDataBinding.ivSelectedTrolley,
                    mDataBinding.ivSelectedMotorcycle,
                    mDataBinding.ivSelectedGoodsTrain,
                    mDataBinding.ivSelectedOpponentField
                ).forEach { checkmark ->
                    when {
                        // invisible keeps the checkmark's space in the layout so style C cards
                        // don't shift width when one is selected.
                        isStyleC() -> checkmark.invisible() // 样式C保留占位
                        else -> checkmark.gone() // 其他样式隐藏
                    }
                }
                // 重置文字颜色
                val (titleColor, stageColor) = if (isStyleA()) {
                    "#333333" to "#999999"
                } else {
                    "#ff6b6e75" to "#ffb0b0b0"
                }

                // Every card's texts go back to the unselected colours; the click handlers then
                // repaint only the tapped card with selectedColor.
                tvTitleCartType.setTextColor(titleColor.parse())
                tvStageCartType.setTextColor(stageColor.parse())
                tvTitleMotorcycle.setTextColor(titleColor.parse())
                tvStageMotorcycle.setTextColor(stageColor.parse())
                tvTitleTruck.setTextColor(titleColor.parse())
                tvStageTruck.setTextColor(stageColor.parse())
                tvTitleDriver.setTextColor(titleColor.parse())
                tvStageDriver.setTextColor(stageColor.parse())
                // Styles D and C swap all four icons to their default drawables; each card's click
                // handler then sets the selected drawable for its own icon only.
                if(isStyleD()){
                    findViewById<ImageView>(R.id.iv_icon_motorcycle).setImageResource(R.drawable.icon_motorcycle_default)
                    findViewById<ImageView>(R.id.iv_icon_goods_train).setImageResource(R.drawable.icon_goods_train_default)
                    findViewById<ImageView>(R.id.iv_icon_opponent_field).setImageResource(R.drawable.icon_opponent_field_default)
                    ivIconCartType.setImageResource(R.drawable.icon_trolley_icon_default)
                }
                if(isStyleC()){
                    findViewById<ImageView>(R.id.iv_icon_motorcycle).setImageResource(R.drawable.icon_motorcycle_default)
                    findViewById<ImageView>(R.id.iv_icon_goods_train).setImageResource(R.drawable.icon_goods_train_default)
                    findViewById<ImageView>(R.id.iv_icon_opponent_field).setImageResource(R.drawable.icon_opponent_field_default)
                    ivIconCartType.setImageResource(R.drawable.icon_trolley_icon_default)
                }
            }
        }

        // 设置选中样式
        fun setSelected(
            card: ShapeLinearLayout,
            checkmark: View
        ) {
            // 根据不同样式设置不同的选中背景
            when {
                // Style order here is B, E, D, A; style C changes no background and is shown as
                // selected only by its checkmark and, in its click handler, its icon.
                isStyleB() -> card.shapeBuilder
                    ?.setShapeSolidColor("#E1FFF4".parse())
                    ?.into(card)
                isStyleE() -> card.shapeBuilder
                    ?.setShapeSolidColor("#ECF1FE".parse())
                    ?.into(card)
                isStyleD() -> card.shapeBuilder
                    ?.setShapeSolidColor("#F3F7FE".parse())
                    ?.setShapeStrokeColor("#2C77EF".parse())
                    ?.into(card)
                isStyleA() -> card.shapeBuilder
                    ?.setShapeGradientStartColor("#00C4EF".parse())
                    ?.setShapeGradientEndColor("#0097FF".parse())
                    ?.into(card)
            }

            checkmark.visible()             // 显示选中标记
        }

        // 默认选中第一个
        resetSelection()
        // Gives a visible default before initView applies the stored car type; it sets no car type
        // on the view model.
        setSelected(
            mDataBinding.clTrolley,
            mDataBinding.ivSelectedTrolley
        )

        // 小车
        mDataBinding.clTrolley.setOnClickListener {
            // Each handler follows the same order: store the category, reset all cards, highlight
            // this one, then fill the stage grid, so the later colour changes override the reset.
            mViewModel.selectedCarType = CarTypeEnum.TROLLEY
            resetSelection()
            setSelected(
                mDataBinding.clTrolley,
                mDataBinding.ivSelectedTrolley
            )
            if (isStyleD() || isStyleC()){
                mDataBinding.ivIconCartType.setImageResource(R.drawable.icon_trolley)
            }
            //选择小车后，显示对应选中小车的阶段
            val subCarTypes = arrayListOf(
                StageEnum.STAGE0, StageEnum.STAGE1, StageEnum.STAGE2, StageEnum.STAGE3,StageEnum.STAGE4
            )
            // The trolley list holds STAGE0 through STAGE4 and skips the fallback the other cards
            // use, so the stored stage is kept as is.
            stageAdapter?.setList(subCarTypes)
            // Example: with selectedStage STAGE3 the grid highlights position 3.
            stageAdapter?.setSelectedPosition(subCarTypes.indexOf(mViewModel.selectedStage))
            //修改小车的标题文字为选中的颜色
            mDataBinding.tvTitleCartType.setTextColor(selectedColor)
            mDataBinding.tvStageCartType.setTextColor(selectedColor)
        }

        mDataBinding.clOpponentField.setOnClickListener {
            mViewModel.selectedCarType = CarTypeEnum.OPPONENT_FIELD
            resetSelection()
            setSelected(
                mDataBinding.clOpponentField,
                mDataBinding.ivSelectedOpponentField
            )
            if (isStyleD()){
                findViewById<ImageView>(R.id.iv_icon_opponent_field).setImageResource(R.drawable.icon_opponent_field)
            }
            if (isStyleC()){
                findViewById<ImageView>(R.id.iv_icon_opponent_field).setImageResource(R.drawable.icon_opponent_field)
            }
            //显示对应车型的阶段
            val subCarTypes = arrayListOf(
                StageEnum.STAGE0, StageEnum.STAGE1,  StageEnum.STAGE4
            )
            stageAdapter?.setList(subCarTypes)
            // Example: if STAGE2 was chosen, it is absent from [STAGE0, STAGE1, STAGE4], so the
            // stage becomes STAGE0 and position 0 is highlighted; STAGE4 would stay and highlight
            // position 2.
            if (mViewModel.selectedStage !in subCarTypes) mViewModel.selectedStage = subCarTypes[0]
            // The fallback above guarantees indexOf finds the stage, giving a position from 0 to
            // 2.
            stageAdapter?.setSelectedPosition(subCarTypes.indexOf(mViewModel.selectedStage))

            // 更新标题和阶段文字颜色为选中色
            mDataBinding.tvTitleDriver.setTextColor(selectedColor)
            mDataBinding.tvStageDriver.setTextColor(selectedColor)
        }

        mDataBinding.clMotorcycle.setOnClickListener {
            mViewModel.selectedCarType = CarTypeEnum.MOTORCYCLE
            resetSelection()
            setSelected(
                mDataBinding.clMotorcycle,
                mDataBinding.ivSelectedMotorcycle
            )
            if (isStyleD()){
                findViewById<ImageView>(R.id.iv_icon_motorcycle).setImageResource(R.drawable.icon_motorcycle)
            }
            if (isStyleC()){
                findViewById<ImageView>(R.id.iv_icon_motorcycle).setImageResource(R.drawable.icon_motorcycle)
            }
            //显示对应车型的阶段
            val subCarTypes = arrayListOf(
                StageEnum.STAGE0, StageEnum.STAGE1,  StageEnum.STAGE4
            )
            stageAdapter?.setList(subCarTypes)
            // Same fallback as the other two three-stage cards: a stage this category lacks resets
            // to STAGE0.
            if (mViewModel.selectedStage !in subCarTypes) mViewModel.selectedStage = subCarTypes[0]
            stageAdapter?.setSelectedPosition(subCarTypes.indexOf(mViewModel.selectedStage))

            mDataBinding.tvTitleMotorcycle.setTextColor(selectedColor)
            mDataBinding.tvStageMotorcycle.setTextColor(selectedColor)
        }

        mDataBinding.clGoodsTrain.setOnClickListener {
            mViewModel.selectedCarType = CarTypeEnum.GOODS_TRAIN
            resetSelection()
            setSelected(
                mDataBinding.clGoodsTrain,
                mDataBinding.ivSelectedGoodsTrain
            )
            if (isStyleD()){
                findViewById<ImageView>(R.id.iv_icon_goods_train).setImageResource(R.drawable.icon_goods_train)
            }
            if (isStyleC()){
                findViewById<ImageView>(R.id.iv_icon_goods_train).setImageResource(R.drawable.icon_goods_train)
            }
            //选择货车后，显示对应选中货车的阶段
            val subCarTypes = arrayListOf(
                StageEnum.STAGE0, StageEnum.STAGE1,  StageEnum.STAGE4
            )
            stageAdapter?.setList(subCarTypes)
            // Same fallback again, so switching from trolley at STAGE2 or STAGE3 to goods train
            // lands on STAGE0.
            if (mViewModel.selectedStage !in subCarTypes) mViewModel.selectedStage = subCarTypes[0]
            stageAdapter?.setSelectedPosition(subCarTypes.indexOf(mViewModel.selectedStage))

            mDataBinding.tvTitleTruck.setTextColor(selectedColor)
            mDataBinding.tvStageTruck.setTextColor(selectedColor)
        }

        // 立即同步数据 - 使用ViewModel处理
        mDataBinding.buConfirm.setOnClickListener {
            // Sync runs in the view model; completion is handled by the syncFinished observer,
            // which posts the event and closes the screen.
            mViewModel.startSyncData(this)
        }

        // 保存选择 - 使用ViewModel处理
        mDataBinding.buSave.setOnClickListener {
            // Does the same as the confirm button, so both entry points end in the same sync and
            // finish.
            mViewModel.startSyncData(this)
        }

        // 选择城市
        mDataBinding.llSelectCity.setOnClickListener {
            // The chosen city is not returned as a result; onResume reads it from UserManager when
            // this screen comes back.
            startActivity(Intent(requireContext(), ChooseCityActivity::class.java))
        }

        // 点击城市名称同样进入城市选择
        mDataBinding.tvCityName.setOnClickListener {
            // Delegates to the city row so all city entry points share one handler.
            mDataBinding.llSelectCity.performClick()
        }

        // 点击进入城市选择
        mDataBinding.llSelectVehicleType.setOnClickListener {
            // Also routes to the city row's handler, opening city selection.
            mDataBinding.llSelectCity.performClick()
        }

        // 更新阶段数据
        stageAdapter?.setOnItemClickListener { adapter, view, position ->
            stageAdapter?.setSelectedPosition(position)
            // Adapter positions match the list last passed to setList, so the cast yields one of
            // the current category's stages.
            val selectedStage = adapter.data[position] as StageEnum
            // Changing the car type refills the stage list and falls back to its first stage when
            // the one picked earlier is not offered.
            mViewModel.selectedStage = selectedStage
        }
    }

    override fun onResume() {
        super.onResume()
        // 从 UserManager 读取已选择的城市信息并显示
        val selectedCity = UserManager.getCurrentCity()
        // The name is shown even when the id is 0, but only a non-zero id updates the view model.
        mDataBinding.tvCityName.text = selectedCity.name

        // 更新 ViewModel 中的城市信息
        if (selectedCity.id != 0) {
            // An id of 0 is treated as no city chosen, so the view model keeps its earlier city.
            mViewModel.selectedCity = selectedCity
        }

        // 显示"已更新至"+上次同步日期+当前车型题库
        val lastSyncTime = UserManager.getLastSyncTime()
        val current = UserManager.getCurrentCarType()
        // Uses the stored car type, not any unsaved choice on screen; the count comes back through
        // the subjectCountText observer.
        mViewModel.loadSbjCount(current.categoryId)
        // With no recorded sync time the hint keeps whatever text the layout already holds.
        if (lastSyncTime.isNotEmpty()) {
            mDataBinding.tvSyncHint.text = "已更新至${
                lastSyncTime.toDate().toFormatStringMonthDay2()
            }${current.title}题库"
        }
    }

    /**
     * Supplies the toolbar's status-bar spacer view to the base activity.
     */
    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    companion object

}
