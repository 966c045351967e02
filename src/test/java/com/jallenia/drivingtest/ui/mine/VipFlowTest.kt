/*
 * Robolectric tests of the VIP purchase screens against MockBackendRule: combo lists per stage,
 * WeChat and Alipay payment, the member label and the video preview lock. In these tests a
 * client-side success answer alone grants no membership. VIP appears only once backend.markPaid
 * has recorded the order and the member info is fetched again. openVip starts VipActivity through
 * its own startActivity and builds it from that intent, and orderWithWeChat selects a combo and
 * returns the prepay id. weChatAnswers feeds a PayResp to WXPayEntryActivity, and becomeVip chains
 * these steps into a full paid purchase.
 */
package com.jallenia.drivingtest.ui.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.csxa.drivingtest.R
import com.csxa.drivingtest.wxapi.WXPayEntryActivity
import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.MockBackendRule
import com.jallenia.drivingtest.await
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.row
import com.jallenia.drivingtest.text
import com.jallenia.drivingtest.ui.home.activity.VipVideoDetailActivity
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.mine.adapter.VipAdapter
import com.jallenia.drivingtest.weChatSends
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AdSwitchUtil
import unnamed.DrivingTestApi
import unnamed.UserManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipFlowTest {

    @get:Rule
    val backend = MockBackendRule()
    /**
     * Read anew on each access rather than stored in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val paidToast = "请稍后，将会在5-10s内更新会员信息"

    @After
    fun stop() = AdSwitchUtil.flags.clear()

    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Uses the real startActivity, so the stage travels in the intent as it does in the app, then
     * builds VipActivity from the captured intent.
     */
    private fun openVip(stage: StageEnum): VipActivity {
        val host = host()
        VipActivity.startActivity(host, stage)
        return Robolectric.buildActivity(VipActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun VipActivity.combos() = findViewById<RecyclerView>(R.id.rv_combo)

    /**
     * Waits until the adapter has combos, then returns their titles in list order; callers also
     * use it just to wait for loading.
     */
    private fun VipActivity.comboTitles() = await { (combos().adapter as VipAdapter).data.takeIf { it.isNotEmpty() } }.map { it.title }

    /** Opens the screen anew, which reads vip/getMyVipInfo, and returns the member label it shows. */
    private fun memberLabelAfterRefresh(): String {
        val vip = openVip(StageEnum.STAGE1)
        // Waits for the member info to arrive, so the label reflects the server rather than the
        // initial text.
        await { vip.mViewModel.getMemberInfoData().value }
        return vip.text(R.id.tv_vip_status)
    }

    private fun orderWithWeChat(vip: VipActivity, comboTitle: String): String {
        // Needs a logged-in user; a logged-out buyer is sent to LoginActivity instead, and no pay
        // data arrives.
        vip.combos().row(vip.comboTitles().indexOf(comboTitle)).performClick()
        vip.findViewById<View>(R.id.cl_pay).performClick()
        // The prepay id comes from the server's WeChat order, and it names the order for both
        // markPaid and the PayResp.
        return await { vip.mViewModel.getWechatPayData().value }.prepayid!!
    }


    /** Delivers WeChat's answer to a pay request as the WeChat app does, through the SDK's channel. */
    private fun weChatAnswers(prepayId: String, errCode: Int) {
        val resp = PayResp().apply {
            this.prepayId = prepayId
            this.errCode = errCode
        }
        // The intent must target the app's own WXPayEntryActivity, which handles the response and
        // finishes straight away.
        val intent = weChatSends(resp, app.packageName + ".wxapi.WXPayEntryActivity")
        assertEquals(WXPayEntryActivity::class.java.name, intent.component!!.className)
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get().isFinishing)
        // Runs the main-looper work posted while the response was handled, so VipActivity reacts
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun becomeVip(vip: VipActivity, comboTitle: String) {
        val order = orderWithWeChat(vip, comboTitle)
        // markPaid comes before the OK answer, so the server already holds the payment when
        // membership is fetched.
        backend.markPaid(order)
        weChatAnswers(order, BaseResp.ErrCode.ERR_OK)
        await { vip.isFinishing.takeIf { it } }
        // Asks for fresh member info; callers then wait on UserManager.isStageVip.
        MainViewModel().getVipInfo()
    }

    @Test
    fun showsTheStageCombosAndSendsALoggedOutBuyerToLogin() {
        // Runs with the isRenewEnabled flag on.
        AdSwitchUtil.flags["isRenewEnabled"] = true
        val vip = openVip(StageEnum.STAGE4)
        // STAGE4 offers two combos, and the first is selected by default, so the price line shows
        // its terms.
        assertEquals(listOf("科四VIP", "全科永久VIP"), vip.comboTitles())
        assertEquals("会员中心", vip.text(R.id.tvTitle))
        assertEquals("立即支付", vip.text(R.id.tv_vip_pay))
        assertEquals("￥38.00/ 原价68.00 有效期12个月", vip.mDataBinding.tvPrice.text.toString())

        vip.combos().row(1).performClick()
        // Selecting row 1 updates the price line and the adapter's selectedPosition.
        assertEquals("￥98.00/ 原价198.00 有效期:永久", vip.mDataBinding.tvPrice.text.toString())
        assertEquals(1, (vip.combos().adapter as VipAdapter).selectedPosition)

        vip.findViewById<View>(R.id.cl_pay).performClick()
        // Without a login, paying opens LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)
    }

    @Test
    fun weChatPayMakesTheStageVipOnlyOnceTheServerHasThePayment() {
        backend.logIn("13800005678")
        val vip = openVip(StageEnum.STAGE1)
        assertEquals(listOf("科一VIP", "科四VIP", "科二+科三VIP", "全科永久VIP"), vip.comboTitles())
        val order = orderWithWeChat(vip, "科一VIP")

        // A cancel answer keeps the screen open and grants nothing, as the refreshed label and
        // isVip show.
        weChatAnswers(order, BaseResp.ErrCode.ERR_USER_CANCEL)
        assertFalse(vip.isFinishing)
        assertEquals("未开通", memberLabelAfterRefresh())
        assertFalse(UserManager.isVip())

        backend.markPaid(order)
        weChatAnswers(order, BaseResp.ErrCode.ERR_OK)
        await { vip.isFinishing.takeIf { it } }
        // Once the server holds the payment, an OK answer finishes the screen with the toast that
        // asks the user to wait.
        assertEquals(paidToast, ShadowToast.getTextOfLatestToast())

        MainViewModel().getVipInfo()
        // Only the stage bought becomes VIP: STAGE1 does and STAGE4 does not.
        await { UserManager.isStageVip(StageEnum.STAGE1).takeIf { it } }
        assertFalse(UserManager.isStageVip(StageEnum.STAGE4))
        assertTrue(memberLabelAfterRefresh().startsWith("科一："))
    }

    @Test
    fun alipayAnswersUnpaidUnlessSetAndAnUnmarkedOrderGivesNoVip() {
        backend.logIn("13800005678")
        val vip = openVip(StageEnum.STAGE1)
        vip.comboTitles()
        vip.findViewById<View>(R.id.cl_wechat).performClick()
        vip.findViewById<View>(R.id.cl_pay).performClick()
        // Forty rounds of a 50 ms sleep plus a looper idle give the pay call about 2 s, and the
        // screen still has not finished.
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(vip.isFinishing)

        // Sets the status that the next PayTask result reports; with it, the screen finishes and
        // shows the toast.
        PayTask.setNextResultStatus("9000")
        vip.findViewById<View>(R.id.cl_pay).performClick()
        await { vip.isFinishing.takeIf { it } }
        assertEquals(paidToast, ShadowToast.getTextOfLatestToast())
        // The order was never marked paid, so the server reports no membership despite the
        // client's success.
        assertEquals("未开通", memberLabelAfterRefresh())
        assertFalse(UserManager.isVip())
    }

    @Test
    fun videoDetailSwitchesVideosAndLocksThePreviewForNonVipOnly() {
        // Loads the subject 2 video list straight from the API, to compare it with the rows.
        val list = runBlocking { ApiClient.create(DrivingTestApi::class.java).getVipVideo(hashMapOf("subject" to 2)) }.data!![0].list!!
        val host = host()
        // Opens the detail screen on item 1 for STAGE2.
        VipVideoDetailActivity.startActivity(host, ArrayList(list), 1, StageEnum.STAGE2)
        val intent = shadowOf(host).nextStartedActivity
        val video = Robolectric.buildActivity(VipVideoDetailActivity::class.java, intent).setup().get()
        val rows = video.findViewById<RecyclerView>(R.id.rvVideo)
        val title = { i: Int -> rows.row(i).findViewById<TextView>(R.id.tv_title) }
        assertEquals(list.map { it.title }, (0 until rows.adapter!!.itemCount).map { title(it).text.toString() })
        // The starting item's title is selected and the others are not.
        assertTrue(title(1).isSelected)
        assertFalse(title(0).isSelected)
        // The price text fills in asynchronously.
        await { video.text(R.id.tvPrice).takeIf { it.isNotEmpty() } }
        assertEquals("￥58.00/科二+科三VIP", video.text(R.id.tvPrice))

        // Tapping row 0 moves the selection to that row.
        rows.row(0).performClick()
        assertTrue(title(0).isSelected)
        assertFalse(title(1).isSelected)
        val lock = video.findViewById<View>(R.id.clLock)
        // For a non-VIP user the lock is not shown after 14 s of looper time but is shown after 17
        // s, so the preview limit lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        assertFalse(lock.visibility == View.VISIBLE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(lock.visibility == View.VISIBLE)

        // Unlock opens the VIP screen for the video's stage.
        video.findViewById<View>(R.id.tvUnlock).performClick()
        val vipIntent = shadowOf(video).nextStartedActivity
        assertEquals(StageEnum.STAGE2, vipIntent.getSerializableExtra("stageEnum"))
        backend.logIn("13800005678")
        // Logs in and buys the combo covering stage 2 through the full WeChat path.
        becomeVip(Robolectric.buildActivity(VipActivity::class.java, vipIntent).setup().get(), "科二+科三VIP")
        await { UserManager.isStageVip(StageEnum.STAGE2).takeIf { it } }

        // Reopened with the same intent, a VIP user still sees no lock after 20 s, past the point
        // where it appeared before.
        val again = Robolectric.buildActivity(VipVideoDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertFalse(again.findViewById<View>(R.id.clLock).visibility == View.VISIBLE)
    }
}
