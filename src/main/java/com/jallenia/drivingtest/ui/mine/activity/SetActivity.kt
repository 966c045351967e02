/*
 * Settings page with links to the about, profile, privacy and service pages, plus a logout entry.
 * onResume shows the profile and logout entries only while UserManager reports a signed-in user.
 * Because of this, they appear or vanish whenever the page comes back to the foreground. Logout
 * goes through a confirmation dialog. The view model's getLoggedOut event then opens MainActivity,
 * and its getFinishPage event closes this page.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Intent
import android.view.View
import com.obsadex.drivingtest.databinding.ActivitySetBinding
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.ui.main.MainActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.SetActivityViewModel
import com.jallenia.drivingtest.ui.web.WebViewActivity
import unnamed.DialogHelper
import unnamed.UserManager
import unnamed.hide
import unnamed.show

class SetActivity : AdBaseActivity<SetActivityViewModel, ActivitySetBinding>() {


    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }
    

    override fun getLayoutId() = R.layout.activity_set

    override fun initDataObserver() {
        mViewModel.getFinishPage().observe(this){
            finish()
        }
        // Only a true result opens MainActivity; false leaves the page as it is.
        mViewModel.getLoggedOut().observe(this){isSuccess->
            if(isSuccess){
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "设置"

        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        initListener()

    }

    private fun initListener() =  with(mDataBinding){
        tvAbout.setOnClickListener {
            startActivity(Intent(this@SetActivity,AboutActivity::class.java))
        }
        tvPerson.setOnClickListener {
            startActivity(Intent(requireContext(),PersonActivity::class.java))
        }
        tvPrivacy.setOnClickListener {
            val intent = Intent(this@SetActivity, WebViewActivity::class.java).apply {
                // The current AppInfo channel is inserted as the aliasCode value. WebViewActivity
                // receives the full address under the "url" extra.
                putExtra("url","http://app-host.example/policy?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
            }
            startActivity(intent)
        }
        tvService.setOnClickListener {
            //服务协议
            val intent = Intent(this@SetActivity, WebViewActivity::class.java).apply {
                // Built the same way as the privacy link, so a change to the query layout has to
                // be made in both places.
                putExtra("url","http://app-host.example/service?appId=YOUR_APP_ID&aliasCode=${AppInfo.channel}")
            }
            startActivity(intent)
        }
        tvLogout.setOnClickListener {
            //登出操作
            DialogHelper.showLogoutConfirmDialog(this@SetActivity) {
                mViewModel.logout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is checked in onResume rather than initView, so the entries are updated after
        // returning from a page such as PersonActivity where the user may have logged out.
        if(UserManager.isLoggedIn()){
            mDataBinding.tvPerson.show()
            mDataBinding.tvLogout.show()
        }else{
            mDataBinding.tvPerson.hide()
            mDataBinding.tvLogout.hide()
        }
    }


}
