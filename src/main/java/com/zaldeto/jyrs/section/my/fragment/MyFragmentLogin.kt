package com.zaldeto.jyrs.section.my.fragment

import com.zaldeto.jyrs.common.manage.UserManage

/** Whether a screen behind the login may open now, and how often the user info was saved. */
object LoginType {
    var saveStatus = 0

    fun canOpen(): Boolean = UserManage.isLogin()
}

object LoginHelper {
    /** Runs [block] when logged in; otherwise opens the login screen. */
    fun checkLoginApp(block: (() -> Unit)? = null) {
        if (UserManage.isLogin()) block?.invoke()
        else Router.with(RoutePath.Common.ROUTE_LOGIN).navigation()
    }
}
