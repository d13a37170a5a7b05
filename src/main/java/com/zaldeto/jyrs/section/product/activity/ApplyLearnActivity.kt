/*
 * Hosts one IssueForumApplyFragment, created with "0" and recommendFlag "1", inside the layout's
 * fragment container, and routes the title bar's back press to ClickDispatcher tag 7.
 */
package com.zaldeto.jyrs.section.product.activity

import android.os.Bundle
import app.callback.ClickDispatcher
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ActivityLearnBinding
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment

class ApplyLearnActivity : BaseActivity<ActivityLearnBinding>() {

    companion object {
        const val defaultState = 0

    }

    override fun initData() {

    }

    override fun initListener() {
        // The fragment is placed from initListener, where replace swaps out whatever already
        // occupies R.id.fragment and commit applies the change asynchronously.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment,
            IssueForumApplyFragment("0", recommendFlag = "1")
        ).commit()

        binding.titleBar.setOnBackPressListener(ClickDispatcher(this, 7))
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
