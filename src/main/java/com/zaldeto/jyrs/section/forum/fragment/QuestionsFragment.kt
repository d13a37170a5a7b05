/*
 * Builds the question tab: pager vp2 holds one QuestionsAnswersFragment, and three header views
 * start navigation. eivPost opens the answer-topic page through PageUtils, eivHelp starts
 * ProblemHelpActivity, and tvSearch starts a search screen. The observers and initData are empty,
 * so this fragment loads no data itself.
 */
package com.zaldeto.jyrs.section.forum.fragment

import androidx.fragment.app.Fragment
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.FragmentIssueBinding
import android.content.Intent
import com.zaldeto.jyrs.common.utils.PageUtils
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.forum.activity.ProblemHelpActivity
import com.zaldeto.jyrs.section.search.IssueSearchActivity
import com.zaldeto.jyrs.section.search.PostSearchActivity
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionsViewModel

class QuestionsFragment : BaseVMFragment<FragmentIssueBinding, QuestionsViewModel>() {
    override fun createObserver() {

    }

    override fun initView() {
        // The arguments 1 and "" reach QuestionsAnswersFragment through its constructor, not
        // through a Bundle.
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
            // With "1", jumpSearchPage picks IssueSearchActivity.
            jumpSearchPage("1")
        }
    }

    /** 提问：发布问答的H5页 */
    private fun jumpPostPage() = PageUtils.getInstance().toSelectAnswerTopic()

    /** 问题帮帮区 */
    private fun jumpPage() = startActivity(Intent(requireContext(), ProblemHelpActivity::class.java))

    /** 搜索：type "1" 搜问答，其他搜帖子 */
    private fun jumpSearchPage(type: String) = startActivity(
        Intent(requireContext(), if (type == "1") IssueSearchActivity::class.java else PostSearchActivity::class.java)
    )
}
