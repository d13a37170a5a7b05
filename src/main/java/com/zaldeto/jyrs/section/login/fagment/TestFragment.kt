/*
 * Shows a test screen where tapping the time text runs TestTtsUtil's multi-sentence extraction
 * check; the listener and data hooks do nothing.
 */
package com.zaldeto.jyrs.section.login.fagment

import com.zaldeto.jyrs.common.base.BaseFragment
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.FragmentTestBinding

/**
 * 测试页
 */
class TestFragment : BaseFragment<FragmentTestBinding>() {
    override fun initView() {
        binding.tvTime.onClick {
            TestTtsUtil.testMultiSentenceExtractionMustReturnTwo()
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }
}
