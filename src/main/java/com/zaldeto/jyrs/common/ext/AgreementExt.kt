package com.zaldeto.jyrs.common.ext

import android.app.Activity
import android.view.View
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage

/** 打开用户服务协议(同agreement里的链接) */
fun openUserAgreement(activity: Activity, view: View?) {
    JSHtmlActivity.startJSHtmlActivity(activity, UserManage.userRegister, "检验人声用户服务协议")
}

/** 打开隐私政策(同agreement里的链接) */
fun openPrivacyPolicy(activity: Activity, view: View?) {
    JSHtmlActivity.startJSHtmlActivity(activity, UserManage.userPrivacy, "检验人声隐私政策")
}

/** 执行点击回调 */
fun ((View) -> Unit).invokeClickBlock(view: View) = this(view)
