/*
 * Hosts a single JSHtmlFragment in R.id.fragment_container; startJSHtmlActivity launches it with a
 * page URL and an optional title in the intent extras. The fragment is created lazily, so initView
 * and the back-key handler act on the same instance.
 */
package com.zaldeto.jyrs.common.js

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.ActivityFragmentBinding
import com.zaldeto.jyrs.section.forum.viewmodel.PostViewModel

class JSHtmlActivity :
    BaseVMActivity<ActivityFragmentBinding, PostViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.fragment_container, jsHtmlFragment)
        transaction.commit()
    }

    companion object {
        fun startJSHtmlActivity(
            activity: Context,
            url: String,
            titleBarTitle: String = ""
        ) {
            activity.startActivity(
                Intent(activity, JSHtmlActivity::class.java).putExtra(
                    Constant.INTENT_JS_WEB_VIEW_URL,
                    url
                ).putExtra(
                    Constant.INTENT_JS_TITLE,
                    titleBarTitle
                )
            )
        }
    }

    val jsHtmlFragment by lazy { JSHtmlFragment() }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回
            jsHtmlFragment.clearWebView()
            onBackPressed()
        }
        // False is returned for every key, back included, and the superclass handler is never
        // called.
        return false
    }

    override fun createObserver() {
    }

    override fun initListener() {
    }
}
