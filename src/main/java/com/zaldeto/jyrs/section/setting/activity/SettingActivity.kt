/*
 * Settings screen that shows the cache size and version name, opens the account, notice and about
 * screens, and handles clearing the cache, cancelling the account and signing out. Account
 * cancellation and the agreement link go through SettingViewModel: the click calls it, and the
 * observers set up in createObserver act on what it emits.
 */
package com.zaldeto.jyrs.section.setting.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.ext.openPrivacyPolicy
import com.zaldeto.jyrs.common.ext.openUserAgreement
import com.zaldeto.jyrs.databinding.ActivitySettingBinding
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import util.AppInfo
import java.io.File
import java.text.DecimalFormat

/**
 * 设置模块
 */
class SettingActivity : BaseVMActivity<ActivitySettingBinding, SettingViewModel>() {
    val MEGABYTE = 1024 * 1024

    override fun initData() {
        // DecimalFormat("#.##") keeps at most two decimals and drops trailing zeros: 1572864 bytes
        // gives the label "1.5MB", and an empty or missing cache gives "0MB".
        binding.itemClearCache.tvContent.text =
            "${DecimalFormat("#.##").format(computeSize(cacheDir).toDouble() / MEGABYTE)}MB"
        binding.itemUpdate.tvContent.text = AppInfo.getVersionName()
    }

    override fun createObserver() {
        mViewModel.cancelSuccess.observe(this, Observer {
            resultState(it, {
                ToastUtil.toast("注销成功")
                UserManage.clearUserInfo()
                UserManage.signOut(SettingActivity@ this)
            })
        })
        mViewModel.agreement.observe(this, Observer {
            // Any non-null value opens the user agreement; the value itself is not passed on.
            it?.let {
                openUserAgreement(this, null)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvFilings.text = "工信部备案号   辽ICP备0000000000号-1"
        if (UserManage.isLogin()){
            binding.btnSignOut.visible()
        }else{
            binding.btnSignOut.gone()
        }
    }

    override fun initListener() {
        binding.tvFilings.onClick {
            val uri: Uri = Uri.parse("https://beian.miit.gov.cn")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        binding.itemClearCache.onClick {
            // This also deletes cacheDir itself, so the initData call that follows finds no
            // directory and the label reads 0MB unless files reappear.
            deleteRecursively(cacheDir)
            initData()
        }
        binding.itemAccountSecurity.onClick {
            jump(AccountSecurityActivity::class.java)
        }
        binding.itemNotice.onClick {
            jump(MessageNotificationsActivity::class.java)
        }
        binding.itemAbout.onClick {
            jump(AboutActivity::class.java)
        }
        binding.itemCancelAccount.onClick {
            showConfirmDialog(this@SettingActivity, "账号注销", "您真的真的决定要注销账号嘛？") {
                mViewModel.onCancelAccount()
            }
        }
        binding.itemPrivacy.onClick {
            openPrivacyPolicy(this, null)
        }
        binding.itemAgreement.onClick {
            mViewModel.getAgreement(1)

        }
        binding.itemUpdate.onClick {
            ToastUtil.toast("点击更新")
        }
        binding.btnSignOut.onClick {
            UserManage.clearUserInfo()
            ToastUtil.toast("退出登录成功")
            // CLEAR_TASK together with NEW_TASK empties the current task before LoginActivity
            // starts, so back does not return to settings.
            startActivity(
                Intent(this@SettingActivity, LoginActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        }
    }

    /**
     * Sums file lengths recursively. A missing dir, or a null listFiles result, adds 0. Entries
     * that are neither file nor directory are skipped by continue, which is allowed inside the if
     * expression. Example: a 1000-byte file plus a subfolder holding a 500-byte file gives 1500.
     */
    fun computeSize(dir: File): Long {
        var size: Long = 0
        if (dir.exists()) {
            val children = dir.listFiles()
            if (children != null) {
                for (child in children) {
                    size += if (child.isFile) {
                        child.length()
                    } else if (child.isDirectory) {
                        computeSize(child)
                    } else {
                        continue
                    }
                }
            }
        }
        return size
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; the dir
     * itself goes last, and a null or missing dir does nothing.
     */
    fun deleteRecursively(dir: File?) {
        if (dir == null || !dir.exists()) return
        if (dir.isDirectory) {
            for (file in dir.listFiles() ?: emptyArray()) {
                if (file.isDirectory) {
                    deleteRecursively(file)
                } else {
                    file.delete()
                }
            }
        }
        dir.delete()
    }


    /** Bytes in a megabyte, the unit of the cache size label. */
    val bytesPerMb: Int get() = MEGABYTE

    companion object {
        /** Deletes [dir] with everything under it (as clearing the cache does). */
        fun deleteDir(dir: File?) {
            // Resolves to Kotlin's File.deleteRecursively extension, not the instance method
            // above, which the companion cannot reach without an activity.
            dir?.deleteRecursively()
        }

        /** Sums the sizes in bytes of the files under [dir]; a missing dir counts as 0. */
        fun getFolderSize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
}
