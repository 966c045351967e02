/*
 * Shows the membership purchase page: a list of membership packages, the price of the selected
 * package, a choice between two payment ways, and the user's current membership status. When the
 * page opens, loadData asks the view model for packages and member records. The LiveData observers
 * registered in initDataObserver then fill the list, the price text and the status label. The skin
 * flags from AdSwitchUtil choose colours, icons, the list divider and the price layout. A pay
 * click checks login, and on the light skin it also checks agreement consent, before handing off
 * to the view model. A WeChat payment reply is turned into a PayReq, and a success event from the
 * event bus closes the page.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.databinding.ActivityVipBinding
import com.bumptech.glide.Glide
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import com.jallenia.base.extension.toDate
import com.jallenia.base.extension.toFormatStringYearMonthDay
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.view.checkbox.SmoothCheckBox
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.mine.adapter.VipAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.VipActivityViewModel
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.drivingtest.util.WXWrapper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchUtil
import unnamed.ColorUtil
import unnamed.DialogHelper
import unnamed.PaySuccessEvent
import unnamed.UserManager
import unnamed.ZfbPaySuccessEvent
import unnamed.addText
import unnamed.buildSpan
import unnamed.click
import unnamed.dp2px
import unnamed.dpToPx
import unnamed.gone
import unnamed.span
import unnamed.toBigDecimalNoException
import unnamed.visible

class VipActivity :
    AdBaseActivity<VipActivityViewModel, ActivityVipBinding>() {


    companion object {
        /**
         * Passes the stage as a serializable extra under the key "stageEnum". initView reads it
         * back with the same key and falls back to STAGE1 when it is absent.
         */
        fun startActivity(context: Context,stageEnum: StageEnum) {
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra("stageEnum", stageEnum)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until initView creates it, so the observers and click handlers reach it through
     * safe calls. Other classes can read it, but only this class can replace it.
     */
    var adapter: VipAdapter?= null
        private set

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    /**
     * If the package list arrives empty, the list is cleared but the price text keeps whatever it
     * showed before. A non-empty list always shows the first package's price, whatever row the
     * adapter marks as selected.
     */
    override fun initDataObserver() {
        mViewModel.getComboListData().observe(this) {
            adapter?.setList(it)
            if (it.isNotEmpty()) {
                updatePriceText(it[0])
            }
        }

        // Copies each field of the server's WeChat order reply one to one into the SDK request.
        // `package` needs backticks because it is a Kotlin keyword.
        mViewModel.getWechatPayData().observe(this){
            val req = PayReq().apply {
                appId = it.appid
                nonceStr = it.noncestr
                packageValue = it.`package`
                partnerId = it.partnerid
                prepayId = it.prepayid
                sign = it.sign
                timeStamp = it.timestamp
            }
            WXWrapper(requireActivity()).sendPayReq(req)
        }

        // Each new member list rebuilds the status label. onResume also rebuilds it from the
        // cached copy in UserManager, so the later of the two wins.
        mViewModel.getMemberInfoData().observe(this) { info ->
            updateVipLabel(info)
        }
    }

    override fun initView() {
        // The safe cast means that a missing extra, or one of another type, yields STAGE1 instead
        // of throwing.
        val stageEnum: StageEnum = intent?.getSerializableExtra("stageEnum") as? StageEnum ?: StageEnum.STAGE1
        // The stage is handed to the view model only in this branch. When renewal is off,
        // setStageEnum is not called here at all. A permanent member keeps the layout's own title
        // and button text, because neither inner branch matches.
        if (AdSwitchUtil.isRenewEnabled()){
            // The non-null assertion throws if the inflated layout lacks tv_vip_pay.
            val tvVipPay = mDataBinding.root.findViewById<TextView>(R.id.tv_vip_pay)!!
            mViewModel.setStageEnum(stageEnum)
            //已经开通会员
            if (UserManager.isVip()) {
                if (!UserManager.isForeverVip()){
                    mDataBinding.toolbar.tvTitle.text = "会员续费"
                    tvVipPay.text = "立即升级"
                }
            } else {
                mDataBinding.toolbar.tvTitle.text = "会员中心"
                tvVipPay.text = "立即支付"
            }
        }else{
            mDataBinding.toolbar.tvTitle.text="会员中心"
        }

        // The light and dark-text skins get a dark title and black back arrow. Every other skin
        // gets a white title and white arrow, for a coloured toolbar.
        if (AdSwitchUtil.isLightSkin()) {
            mDataBinding.toolbar.tvTitle.setTextColor(ColorUtil.parseColor("#333333"))
            mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(com.jallenia.base.R.drawable.icon_back_black))
        }else if (AdSwitchUtil.isDarkTextSkin()) {
            mDataBinding.toolbar.tvTitle.setTextColor(ColorUtil.parseColor("#333333"))
            mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(com.jallenia.base.R.drawable.icon_back_black))
        }else {
            mDataBinding.toolbar.tvTitle.setTextColor(ColorUtil.parseColor("#ffffff"))
            mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(com.jallenia.base.R.drawable.icon_back_white))
        }

        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        val recyclerView = mDataBinding.rvCombo
        // The blue skin lays packages out vertically. Each gap is a 10dp divider drawn with colour
        // 0, which is fully transparent ARGB, so it only adds spacing.
        if (AdSwitchUtil.isBlueSkin()){
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext()).size(10.dp2px()).color(0).build()
            )
        }else{
            // created but not attached to the list
            val manager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)
            // Other skins use vertical dividers, also transparent and 10dp. showLastDivider adds a
            // gap after the final package too.
            recyclerView.addItemDecoration(
                VerticalDividerItemDecoration.Builder(requireContext())
                    .size(10.dp2px())
                    .color(0)
                    .showLastDivider()
                    .build()
            )
        }
        adapter = VipAdapter()
        recyclerView.adapter = adapter

        // This colour is used only for the agreement link span built below.
        val color = if (AdSwitchUtil.isGoldSkin()){
            ColorUtil.parseColor("#DDA441")
        }else if (AdSwitchUtil.isBlueSkin()){
            ColorUtil.parseColor("#00A5E5")
        }else{
            ColorUtil.parseColor("#3D7EFF")
        }
        val spanBuilder = buildSpan {
            // The light skin omits the lead-in text and shows only the agreement title. Skins
            // other than gold and dark-text keep the lead-in's default text colour.
            if (!AdSwitchUtil.isLightSkin()) {
                span("购买即同意", spanSetup = {
                    if (AdSwitchUtil.isGoldSkin()) {
                        textColor(ColorUtil.parseColor("#666666"))
                    } else if (AdSwitchUtil.isDarkTextSkin()) {
                        textColor(ColorUtil.parseColor("#333333"))
                    }
                })
            }

            span(
                "《简单驾考会员协议》", spanSetup = {
                    textColor(color)
                }
            )
        }
        val tvAgree = mDataBinding.tvAgreement
        tvAgree.text = spanBuilder.build()
        val tvLqzf = mDataBinding.ivLqzf
        val tvCheckWechat = mDataBinding.ivCheckWechat
        // The same "selected" drawable marks whichever payment row is active. The unselected row
        // always shows icon_confirm_default. Initially the first way is drawn as selected.
        var icon=0
        if (AdSwitchUtil.isGoldSkin()) {
            icon = R.drawable.icon_vip_select_people
        } else  {
            icon = R.drawable.icon_vip_select
        }
        tvLqzf.setImageResource(icon)
        tvCheckWechat.setImageResource(R.drawable.icon_confirm_default)
        // Each row click swaps the two icons and records the choice. handlePayClick reads that
        // flag when deciding which payment path to take.
        mDataBinding.clLqzf.setOnClickListener {
            tvLqzf.setImageResource(icon)
            tvCheckWechat.setImageResource(R.drawable.icon_confirm_default)
            mViewModel.setFirstPayWay(true)
        }
        mDataBinding.clWechat.setOnClickListener {
            tvLqzf.setImageResource(R.drawable.icon_confirm_default)
            tvCheckWechat.setImageResource(icon)
            mViewModel.setFirstPayWay(false)
        }

        tvAgree.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "http://vip.example/member?appId=APP_ID&aliasCode=${AppInfo.channel}"
            )
        }

         // A logged-out user is sent to login and nothing is paid. On the light skin the consent
         // checkbox is made visible. If it is unchecked, a confirm dialog appears: confirming
         // ticks the box and pays, and cancelling does nothing.
         mDataBinding.clPay.click {

             if (!UserManager.isLoggedIn()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
             }else{
                 if (AdSwitchUtil.isLightSkin()){
                     // The non-null assertion throws if the light-skin layout has no check_box
                     // view.
                     val cb = findViewById<SmoothCheckBox>(R.id.check_box)!!
                     cb.visible()
                     if (!cb.isChecked) {
                         DialogHelper.instance.showOpenVipConfirmDialog(this@VipActivity, {
                             cb.isChecked = true
                             handlePayClick()
                         }, {})
                     }else{
                         handlePayClick()
                     }
                 }else{
                     handlePayClick()
                 }
             }
        }
        // The lambda's own `adapter` parameter shadows the property, hence `this.adapter`. A full
        // notifyDataSetChanged redraws every row so the old selection is cleared. The view model
        // and the price text then both follow the tapped package.
        adapter?.setOnItemClickListener { adapter, view, position ->
            this.adapter?.selectedPosition = position
            this.adapter?.notifyDataSetChanged()
            val model = (adapter.getItem(position) as VipComboModel)
            mViewModel.setSelectedCombo(model)
            updatePriceText(model)
        }
    }

    /**
     * Both requests answer through the observers registered in initDataObserver.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.requestComboData()
        mViewModel.requestMemberData()
    }

    /**
     * The second way is given this activity, while the first way needs no host.
     */
    private fun handlePayClick(){
        if (mViewModel.isFirstPayWay()) {
            mViewModel.payByFirstWay()
        } else {
            mViewModel.payBySecondWay(this)
        }
    }

    /**
     * For each stage the user holds, the loop scans the whole list, and the last record whose
     * subject matches is kept. A stage with no matching record adds nothing. isDesc puts a
     * separator before every entry after the first. For example, on the blue skin, holding stages
     * 1 and 2 gives "科一：date" then four spaces then "科二：date". Stage 3 always uses a newline. A
     * non-permanent member with no matching records gets an empty label.
     */
    private fun updateVipLabel(info: List<MemberInfo>){
        val binding = mDataBinding
        if (UserManager.isVip()){
            //设置会员背景
            if (AdSwitchUtil.isLightSkin()){
                binding.llVipLabel.setBackgroundResource(R.drawable.icon_vip_label_bg)
            }
            if (UserManager.isForeverVip()) {
                binding.tvVipStatus.text = buildSpan {
                    addText("全科永久会员")
                }.build()
            }else{
                binding.tvVipStatus.text = buildSpan {
                    var isDesc = false
                    //科一会员
                    if (UserManager.isStageVip(StageEnum.STAGE1)){
                        var stage1Info:MemberInfo? = null
                        info.forEachIndexed { index, memberInfo ->
                            if (memberInfo.subject == StageEnum.STAGE1.subject) {
                                stage1Info = memberInfo
                            }
                        }
                        stage1Info?.apply {
                            val expireTime = expire_time
                            val str = expireTime?.toDate()?.toFormatStringYearMonthDay()
                            isDesc = true
                            addText("科一：${str}")
                        }
                    }
                    //科目二会员
                    if (UserManager.isStageVip(StageEnum.STAGE2)) {
                        var stage2Info:MemberInfo? = null
                        info.forEachIndexed { index, memberInfo ->
                            if (memberInfo.subject == StageEnum.STAGE2.subject) {
                                stage2Info = memberInfo
                            }
                        }
                        stage2Info?.apply {
                            //换个行
                            if (isDesc){
                                if (AdSwitchUtil.isBlueSkin()){
                                    addText("    ")
                                }else{
                                    addText("\n")
                                }
                            }
                            val expireTime = expire_time
                            val str = expireTime?.toDate()?.toFormatStringYearMonthDay()
                            isDesc = true
                            addText("科二：${str}")
                        }
                    }
                    //科目三会员
                    if (UserManager.isStageVip(StageEnum.STAGE3)) {
                        var stage3Info:MemberInfo? = null
                        info.forEachIndexed { index, memberInfo ->
                            if (memberInfo.subject == StageEnum.STAGE3.subject) {
                                stage3Info = memberInfo
                            }
                        }
                        stage3Info?.apply {
                            //换个行
                            if (isDesc){
                                addText("\n")
                            }
                            val expireTime = expire_time
                            val str = expireTime?.toDate()?.toFormatStringYearMonthDay()
                            isDesc = true
                            addText("科三：${str}")
                        }
                    }
                    //科目四会员
                    if (UserManager.isStageVip(StageEnum.STAGE4)) {

                        var stage4Info:MemberInfo? = null
                        info.forEachIndexed { index, memberInfo ->
                            if (memberInfo.subject == StageEnum.STAGE4.subject) {
                                stage4Info = memberInfo
                            }
                        }
                        stage4Info?.apply {
                            //换个行
                            if (isDesc){
                                if (AdSwitchUtil.isBlueSkin()){
                                    addText("    ")
                                }else{
                                    addText("\n")
                                }

                            }
                            val expireTime = expire_time
                            val str = expireTime?.toDate()?.toFormatStringYearMonthDay()
                            isDesc = true
                            addText("科四：${str}")
                        }

                    }
                }.build()

            }
        }else{
            binding.tvVipStatus.text = "未开通"
        }
    }

    /**
     * 更新金额文字
     */
    private fun updatePriceText(model: VipComboModel) {
        // A leading "¥" is stripped before conversion. A null string, or a null result from the
        // conversion, counts as zero. For example, price "¥68" and fake_price "¥128" give 128 − 68
        // = 60. A missing fake_price with price 68 gives −68.
        fun calculateDiscountFromPrices(priceStr: String?, fakePriceStr: String?): BigDecimal {
            val currentPrice = priceStr?.let { it.replace("¥","") }?.toBigDecimalNoException() ?: BigDecimal.ZERO
            val originalPrice = fakePriceStr?.let { it.replace("¥","") }?.toBigDecimalNoException() ?: BigDecimal.ZERO
            return originalPrice.subtract(currentPrice)
        }
        val discountAmount = calculateDiscountFromPrices(model.price,model.fake_price)
        val binding = mDataBinding
        // Only the string "1" shows the refund commitment badge. Null, non-numeric or other values
        // hide it.
        if (model.refund_rights?.toIntOrNull() == 1) {
            binding.ivCommitment.visible()
        } else {
            binding.ivCommitment.gone()
        }
        // Only the dark-text skin shows validity in this separate view, and it is made visible
        // every time. The other skins put validity inside the price text, except dark-text, whose
        // price text has none.
        if (AdSwitchUtil.isDarkTextSkin()){
            mDataBinding.root.findViewById<TextView>(R.id.tv_qixian).visible()
            if (model.is_forever?.toIntOrNull() == 1) {
                mDataBinding.root.findViewById<TextView>(R.id.tv_qixian).text = "有效期:永久"
            }else{
                mDataBinding.root.findViewById<TextView>(R.id.tv_qixian).text = "有效期${model.months_number ?: ""}个月"
            }
        }
        // Each skin builds its own price line. In every skin, the struck-through original price
        // appears only when the discount computed above is greater than zero, so an original price
        // equal to or below the current one is hidden.
        binding.tvPrice.text = buildSpan {
            val isUnlocked = UserManager.isVip()
            if (AdSwitchUtil.isLightSkin()){
                span("￥",spanSetup = {
                    textSize(14.dpToPx())
                    textStyle("bold")
                })
                span( model.price ?: "",spanSetup = {
                    textStyle("bold")
                    textSize(16.dpToPx())
                })
                if (discountAmount > BigDecimal.ZERO ) {
                    addText(" ")
                    span("￥${ model.fake_price ?: ""}",spanSetup = {
                        textDecoration("line-through")
                        textSize(14.dpToPx())
                    })
                }

                if (model.is_forever?.toIntOrNull() == 1) {
                    span(" 有效期:永久",spanSetup = {
                        textStyle("bold")
                        textSize(14.dpToPx())
                    })
                } else {
                    span(" 有效期${model.months_number ?: ""}个月"
                    ,spanSetup = {
                        textStyle("bold")
                        textSize(14.dpToPx())
                    })
                }


            }else if (AdSwitchUtil.isDarkTextSkin()){
                span("立即支付",spanSetup = {
                    textSize(14.dpToPx())
                    textStyle("bold")
                })
                span("￥",spanSetup = {
                    textSize(14.dpToPx())
                    textStyle("bold")
                })
                span( model.price ?: "",spanSetup = {
                    textStyle("bold")
                    textSize(16.dpToPx())
                })
                if (discountAmount > BigDecimal.ZERO ) {
                    addText(" ")
                    span("￥${ model.fake_price ?: ""}",spanSetup = {
                        textDecoration("line-through")
                        textSize(12.dpToPx())
                    })
                }
            }else if (AdSwitchUtil.isBlueSkin()){
                span("￥",{
                    textColor(ColorUtil.parseColor("#FFE393"))
                })
                span( model.price ?: "",spanSetup = {
                    textSize(18.dpToPx())
                    textColor(ColorUtil.parseColor("#FFE393"))
                })
                if (discountAmount > BigDecimal.ZERO ) {
                    addText(" /")
                    span("原价${model.fake_price ?: ""}",spanSetup = {
                        textDecoration("line-through")
                    })
                }

                if (model.is_forever?.toIntOrNull() == 1) {
                    addText(" 有效期:永久")
                } else {
                    addText(" 有效期${model.months_number ?: ""}个月")
                }


            }else{
                // The default skin joins symbol, price and a trailing slash into a single 15dp
                // span, with the validity in smaller 13dp text after it.
                span("￥${model.price ?: ""}/",{
                    textSize(15.dpToPx())
                } )
                if (discountAmount > BigDecimal.ZERO ) {
                    addText(" ")
                    span("原价${model.fake_price ?: ""}",spanSetup = {
                        textDecoration("line-through")
                        textSize(12.dpToPx())
                    })
                }

                val validityPeriod = model.months_number
                if (model.is_forever?.toIntOrNull() == 1) {
                    span(" 有效期:永久",spanSetup = {
                        textSize(13.dpToPx())
                    })
                } else {
                    span(" 有效期${validityPeriod ?: ""}个月",spanSetup = {
                        textSize(13.dpToPx())
                    })
                }

            }
        }.build()

    }

    /**
     * Runs on every return to the page, for example after login, so the nickname and avatar are
     * refreshed. The status is first reset to the non-member text. It is then rebuilt from the
     * cached member list when that list is not null. Glide shows the app logo while loading, and
     * also when the URL fails.
     */
    override fun onResume() {
        super.onResume()
        val binding = mDataBinding
        val name = binding.tvNickname
        name.text = UserManager.getNickname()
        binding.tvVipStatus.text = "未开通"
        val userHeadUrl = UserManager.headImgUrl()
        Glide.with(binding.ivAvatar)
            .load(userHeadUrl)
            .centerCrop()
            .error(R.drawable.icon_app_logo)
            .placeholder(R.drawable.icon_app_logo)
            .into(binding.ivAvatar)

        UserManager.getMemberInfoList()?.let {
            updateVipLabel(it)
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Only events whose type is 3 close the page. Every other type is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        if (event.type == 3) {
            ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
            finish()
        }
    }

    /**
     * Any ZfbPaySuccessEvent is treated as success and closes the page; the event's content is not
     * checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZfbPaySuccessEvent) {
        ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
        finish()
    }

    /**
     * Dark status bar content is requested only on the light skin, matching the dark toolbar text
     * chosen in initView.
     */
    override fun statusBarIsDark(): Boolean {
        return AdSwitchUtil.isLightSkin()
    }

    /**
     * Hands the toolbar's status bar spacer view to the base class.
     */
    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }
}
