/*
 * Shows the signed-in user's profile and lets them edit the nickname, open the mobile check page
 * or log out. initView first fills the views from values cached by UserManager, then calls
 * loadUserInfo. When the fetched data arrives, the getUserInfo observer overwrites the avatar,
 * nickname and mobile. Nickname edits go through the view model, and the getNickname observer both
 * shows the new name and stores it back in UserManager. Logout and finish events from the view
 * model open MainActivity or close the page.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Intent
import android.view.View
import com.obsadex.drivingtest.databinding.ActivityPersonBinding
import com.bumptech.glide.Glide
import com.csxa.drivingtest.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.drivingtest.ui.main.MainActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.PersonActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdSwitchUtil
import unnamed.DialogHelper
import unnamed.ImageLoader
import unnamed.UserManager
import unnamed.bold
import unnamed.hide

class PersonActivity : AdBaseActivity<PersonActivityViewModel, ActivityPersonBinding>() {


    override fun statusBarIsDark(): Boolean {
        return false
    }

    override fun statusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person
    }

    override fun initDataObserver() {
        mViewModel.getUserInfo().observe(this) {
            with(mDataBinding) {
                //头像
                Glide.with(ivAvatar)
                    .load(it.userInfo?.head_img_url.orEmpty())
                    .error(R.drawable.icon_app_logo)
                    .centerCrop()
                    .into(ivAvatar)
                //昵称
                val nickname = it.userInfo?.nickname.orEmpty()
                // An empty fetched nickname keeps the cached one instead of blanking the field.
                if (nickname.isNotEmpty()) {
                    tvNickname.text = nickname
                } else {
                    tvNickname.text = UserManager.getNickname()
                }
                //性别
                it.userInfo?.gender?.toIntOrNull()
                //手机号
                val mobile = it.userInfo?.mobile.orEmpty()
                tvMobile.bold()
                // The fetched mobile is written even when empty, and unlike initView this observer
                // never hides llMobile.
                tvMobile.text = mobile

            }

        }
        mViewModel.getLoggedOut().observe(this){
            if(it){
                // This observer only opens MainActivity. Closing this page is left to the
                // getFinishPage observer.
                startActivity(Intent(this,MainActivity::class.java))
            }
        }
        mViewModel.getNickname().observe(this) {
            mDataBinding.tvNickname.text = it
            UserManager.saveNickname(it)
        }
        mViewModel.getFinishPage().observe(this){
            finish()
        }


    }


    /**
     * Values stored by UserManager are shown first; the fetch started by loadUserInfo() later replaces them
     * through the observer in initDataObserver.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mDataBinding.toolbar.tvTitle.text = "个人中心"

        with(mDataBinding) {

            toolbar.ivBack.setOnClickListener {
                onBackPressed()
            }
        }
        with(mDataBinding){
            // The avatar is loaded from the cache only when a URL is stored. Otherwise ivAvatar
            // keeps the image set in the layout.
            if(UserManager.headImgUrl().isNotEmpty()){
                ImageLoader.get().loadImage(this@PersonActivity,UserManager.headImgUrl(),ivAvatar)
            }
            tvRealName.text = UserManager.realName()
            tvNickname.text = UserManager.getNickname()
            tvMobile.bold()
            tvMobile.text = UserManager.mobile()
            // An empty stored mobile hides the whole row, so its click handler cannot be reached.
            if(UserManager.mobile()==""){
                llMobile.hide()
            }
        }
        //获取用户信息
        mViewModel.loadUserInfo()
        initListener()
    }

    private fun initListener() = with(mDataBinding) {

        llAvatar.setOnClickListener {

        }
        llNickname.setOnClickListener {
            // The nickname dialog appears only when the switch reports editing as not locked.
            // Otherwise the click does nothing.
            if(AdSwitchUtil.isNicknameEditLocked().not()){
                DialogHelper.showNicknameDialog(requireActivity()){
                    mViewModel.editNickname(it)
                }
            }


        }
        llMobile.setOnClickListener {
            // Passes the cached mobile under the "Mobile" key, and the target activity must read
            // it with that same key.
            startActivity(Intent(requireContext(), CheckMobileActivity::class.java).putExtra("Mobile", UserManager.mobile()))
        }
        // Logs out at once, without the confirmation dialog that SetActivity shows.
        tvLogout.setOnClickListener {
            //退出登录
            mViewModel.logout()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
