/*
 * Old-password change screen: the title bar's back button finishes the activity. Both the submit
 * button and a logoutResult emission from SettingViewModel end in UserManage.signOut for this
 * activity; the logoutResult path first passes through resultState and shows a toast.
 */
package com.zaldeto.jyrs.section.setting.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.ActivityOldPasswordModificationBinding
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel

/**
 * 旧密码修改
 */
class OldPasswordModificationActivity : BaseVMActivity<ActivityOldPasswordModificationBinding, SettingViewModel>() {

    override fun initData() {

    }
    override fun createObserver() {
        mViewModel.logoutResult.observe(this, Observer {
            resultState(it,{
                ToastUtil.toast("退出登录成功")
                UserManage.signOut(OldPasswordModificationActivity@ this)
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        //设置按钮事件
        binding.btnSubmit.onClick {
            // Signs out at once: no input field is read and the view model is not called.
            UserManage.signOut(OldPasswordModificationActivity@ this)
        }

    }

}
