package com.zaldeto.jyrs.wxapi

import android.os.Bundle
import app.click.ClickHandler
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.LayoutWebviweBinding

/**
 * Web page test screen (layout_webviwe): the button opens the address typed into edit_code in
 * JSHtmlActivity, through ClickHandler case 14.
 */
class TestWebView : BaseActivity<LayoutWebviweBinding>() {
    override fun initView(savedInstanceState: Bundle?) {}

    override fun initListener() {
        binding.button.setOnClickListener { ClickHandler(this, 14).invoke(it) }
    }
}
