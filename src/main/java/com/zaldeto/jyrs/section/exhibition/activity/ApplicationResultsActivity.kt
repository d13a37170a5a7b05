/*
 * Screen on ActivityApplicationResultsBinding; all three init hooks are empty, so the layout shows
 * only what it declares.
 */
package com.zaldeto.jyrs.section.exhibition.activity

import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ActivityApplicationResultsBinding

/**
 * 提交申请结果页
 */
class ApplicationResultsActivity: BaseActivity<ActivityApplicationResultsBinding>() {

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
