package com.zaldeto.jyrs.section.message.activity

import android.os.Bundle
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.ActivityLoadRichtextBinding
import com.zaldeto.jyrs.section.html.HtmlFragment
import com.zaldeto.jyrs.section.message.viewmodel.MessageViewModel

class LoadRichTextActivity :
    BaseVMActivity<ActivityLoadRichtextBinding, MessageViewModel>() {
    private val htmlFragment = HtmlFragment()

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }

    override fun createObserver() {
        mViewModel.messageDetail.observe(this) {
            // "\\n" here is a literal backslash followed by n, not a newline; each such pair
            // becomes <br> so the HTML view shows the line breaks.
            val content = it.content.replace("\\n", "<br>")
            htmlFragment.loadHtml(content)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.title.text = intent.getStringExtra(Constant.INTENT_JS_TITLE)
        // Throws if the starting Intent lacks INTENT_MESSAGE_ID, so every caller must put that
        // extra.
        mViewModel.loadMessageDetail(true, linkedMapOf("messageId" to intent.getStringExtra(Constant.INTENT_MESSAGE_ID)!!))
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.flyt_html, htmlFragment)
        fragmentTransaction.commit()
    }

}
