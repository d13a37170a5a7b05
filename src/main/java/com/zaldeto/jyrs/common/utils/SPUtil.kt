/*
 * Keeps strings in the local cache through MMKVUtils and applies login and authentication state
 * through UserManage. unlockLogin saves the token before the user info and can broadcast a login
 * event afterwards. millionHasAuthNowThenTip lets a caller stop an action while the status is
 * unauthenticated, and shows a prompt instead.
 */
package com.zaldeto.jyrs.common.utils

import com.drake.channel.sendEvent
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.widget.showBigHintDialog
import com.blankj.utilcode.util.ActivityUtils

/**
 * 本地缓存
 */
object SPUtil {
    /** 重置密码返回的code */
    const val CODE = "reset_code"

    @JvmStatic
    fun setCacheString(key: String, value: String?) {
        MMKVUtils.encode(key, value)
    }

    @JvmStatic
    fun getCacheString(key: String): String = MMKVUtils.decodeString(key)

    /** 登录成功: 保存token和用户信息；notify为true时通知各页面登录成功 */
    @JvmStatic
    fun unlockLogin(loginData: LoginData?, notify: Boolean) {
        // A null login result saves nothing and sends no event.
        loginData ?: return
        UserManage.saveToken(loginData.access_token)
        UserManage.saveUserInfo(loginData.userImportantInfo)
        // Sent after both saves, so receivers run with the new token and user info already handed
        // to UserManage.
        if (notify) sendEvent(true, Constant.LIVE_LOGIN_SUCCESS)
    }

    /**
     * 已认证时返回true；未认证(status "0")时弹出认证提醒，点前往认证打开认证页，返回false
     */
    @JvmStatic
    fun millionHasAuthNowThenTip(): Boolean {
        // Any other status, including null or an empty string, counts as authenticated.
        if (UserManage.getStatus() != "0") return true
        showBigHintDialog({ BaseVMFragment.applyWebDialogConfig(it) }, { dialog, _ ->
            ActivityUtils.getTopActivity()?.let { UserManage.toAuthentication(it) }
            // The dialog closes even when there is no top activity from which to open the
            // authentication page.
            dialog.dismiss()
        })
        return false
    }
}
