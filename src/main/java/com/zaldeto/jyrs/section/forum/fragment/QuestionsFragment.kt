package com.zaldeto.jyrs.section.forum.fragment

import androidx.fragment.app.Fragment
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.FragmentIssueBinding
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionsViewModel

class QuestionsFragment : BaseVMFragment<FragmentIssueBinding, QuestionsViewModel>() {
    override fun createObserver() {

    }

    override fun initView() {
        // The pager holds a single page built with 1 and an empty string.
        val fragment = QuestionsAnswersFragment(1, "")
        binding.vp2.adapter = FragmentPagerAdapter<Fragment>(this).apply {
            addFragment(fragment)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.eivPost.onClick {
            jumpPostPage()
        }

        binding.eivHelp.onClick {
            jumpPage()
        }

        binding.tvSearch.onClick {
            // Opens the search page with "1", the same value given to the questions page.
            jumpSearchPage("1")
        }
    }
}
