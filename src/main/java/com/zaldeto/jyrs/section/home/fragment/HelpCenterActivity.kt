package com.zaldeto.jyrs.section.home.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils

/**
 * 帮助中心: the home page's help button opens the help-centre H5 page (ApiCon.HELP_CENTER_INFO, with the
 * login parameters UrlUtils adds) in the app's JS-bridge page.
 */
class HelpCenterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        JSHtmlActivity.startJSHtmlActivity(this, UrlUtils.buildUrlWithParams(ApiCon.HELP_CENTER_INFO), "帮助中心")
        finish()
    }
}
