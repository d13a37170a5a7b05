/*
 * Opens the user agreement and privacy policy pages in JSHtmlActivity and builds clickable spans
 * for agreement text. privacyPolicyStyle and userAgreementStyle each return a link-colored,
 * non-underlined ClickableSpan. A click on that span calls the matching opener with the activity
 * captured when the span was built.
 */
package com.zaldeto.jyrs.common.ext

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldeto.jyrs.R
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

/** 协议文字(replaceSpan的匹配)的样式: 链接色、无下划线，点击打开对应页面 */
private fun agreementSpan(activity: Activity, open: (Activity, View?) -> Unit): Any = object : ClickableSpan() {
    // The clicked widget is passed on to the opener as its view.
    override fun onClick(widget: View) = open(activity, widget)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(activity, R.color.color_link)
        ds.isUnderlineText = false
    }
}

/**
 * Each call builds a new span, because one span object can occupy only one range of a Spannable.
 */
fun privacyPolicyStyle(activity: Activity, match: MatchResult): Any = agreementSpan(activity, ::openPrivacyPolicy)

fun userAgreementStyle(activity: Activity, match: MatchResult): Any = agreementSpan(activity, ::openUserAgreement)
