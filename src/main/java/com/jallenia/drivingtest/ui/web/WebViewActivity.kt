/*
 * Shows a web page in a WebView under the app toolbar. Three starters build the intent: a bare
 * URL; a URL with header and interstitial flags; or a WebViewEnum page whose path is appended to
 * ApiClient.baseUrl and whose title fills the toolbar. Missing flags read as false. The page's own
 * title replaces the toolbar title once it arrives.
 */
package com.jallenia.drivingtest.ui.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.net.ApiClient
import com.jallenia.tools.model.WebViewEnum
import com.obsadex.drivingtest.databinding.ActivityWebviewBinding

class WebViewActivity : AdBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    companion object {
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
        }

        fun startActivity(context: Context, url: String, isBlackHead: Boolean, isAdInterstitial: Boolean) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra("url", url)
                    .putExtra("isBlackHead", isBlackHead).putExtra("isAdInterstitial", isAdInterstitial)
            )
        }

        /**
         * Sets no isBlackHead extra, so these pages always get the default header.
         */
        fun startActivity(context: Context, page: WebViewEnum, isShowAd: Boolean) = context.startActivity(
            Intent(context, WebViewActivity::class.java).putExtra("url", ApiClient.baseUrl + page.path)
                .putExtra("title", page.title).putExtra("isAdInterstitial", isShowAd)
        )
    }

    override fun getLayoutId() = R.layout.activity_webview

    /**
     * A getter, re-read from the intent on each access rather than cached.
     */
    private val isBlackHead get() = intent.getBooleanExtra("isBlackHead", false)

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar

    override fun statusBarIsDark() = !isBlackHead

    override fun enterLoadInterstitialAd() = intent.getBooleanExtra("isAdInterstitial", false)

    override fun initView() = with(mDataBinding) {
        toolbar.ivBack.setOnClickListener { finish() }
        toolbar.tvTitle.text = intent.getStringExtra("title")
        // The black header also swaps in a white back icon and white title text so both stay
        // visible.
        if (isBlackHead) {
            toolbar.root.setBackgroundColor(Color.BLACK)
            toolbar.ivBack.setImageResource(R.drawable.icon_back_white)
            toolbar.tvTitle.setTextColor(Color.WHITE)
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                toolbar.tvTitle.text = title
            }
        }
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initDataObserver() {}
}
