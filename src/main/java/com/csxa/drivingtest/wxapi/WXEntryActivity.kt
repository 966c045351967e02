/*
 * Receives WeChat SDK callbacks without ever setting a layout. onCreate hands its intent to the
 * SDK's handleIntent with itself as the handler, then finishes. onReq ignores requests.
 */
package com.csxa.drivingtest.wxapi

import android.app.Activity
import android.os.Bundle
import com.jallenia.drivingtest.util.WXWrapper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus
import unnamed.EventMessage

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXWrapper(this).api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only a successful SendAuth reply is posted, as EventMessage type 1 carrying the auth
        // code, or empty text when the code is null.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) EventBus.getDefault().post(EventMessage(resp.code.orEmpty(), 1))
    }
}
