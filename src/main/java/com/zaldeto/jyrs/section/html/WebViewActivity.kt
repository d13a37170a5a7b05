/*
 * An activity bound to ActivityWebviewBinding whose view, data and listener hooks all do nothing.
 */
package com.zaldeto.jyrs.section.html

import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ActivityWebviewBinding

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
    }

    override fun initListener() {

    }


}
