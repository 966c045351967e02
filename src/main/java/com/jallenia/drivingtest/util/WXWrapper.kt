/*
 * Wraps one WeChat open SDK IWXAPI, created and registered with APP_ID when the wrapper is built.
 * It sends three kinds of request: a login authorization with the snsapi_userinfo scope and a
 * caller-given state, a ready-made payment request, and an image shared to a chat or to Moments.
 */
package com.jallenia.drivingtest.util

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXWrapper(context: Context) {

    val api: IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID, true).apply { registerApp(APP_ID) }

    fun authorize(state: String) {
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            this.state = state
        })
    }

    fun sendPayReq(req: PayReq) {
        api.sendReq(req)
    }

    fun shareBitmap(bitmap: Bitmap, toTimeline: Boolean) {
        val message = WXMediaMessage(WXImageObject(bitmap))
        // The thumbnail is 120 px wide, with its height scaled to keep the aspect ratio: a 600×900
        // bitmap gives 120×180.
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120 * bitmap.height / bitmap.width, true))
        api.sendReq(SendMessageToWX.Req().apply {
            this.message = message
            scene = if (toTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        })
    }

    companion object {
        const val APP_ID = "wx0000000000000000"
    }
}
