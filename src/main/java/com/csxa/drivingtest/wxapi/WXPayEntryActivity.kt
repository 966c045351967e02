/*
 * Receives WeChat SDK payment callbacks. onCreate hands its intent to handleIntent with itself as
 * the handler, then finishes without a layout.
 */
package com.csxa.drivingtest.wxapi

import android.app.Activity
import android.os.Bundle
import com.jallenia.drivingtest.util.WXWrapper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus
import unnamed.PaySuccessEvent

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXWrapper(this).api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only a successful PayResp posts PaySuccessEvent(3) on the default EventBus; any other
        // errCode posts nothing.
        if (resp is PayResp && resp.errCode == BaseResp.ErrCode.ERR_OK) EventBus.getDefault().post(PaySuccessEvent(3))
    }
}
