/*
 * Sets up the forum's top-level screen: a two-tab strip over a pager that holds a recommendations
 * page and a questions page, plus a floating button whose icon and click target follow the current
 * page. Page changes reach the button through the pager's page listener, and tab taps reach the
 * pager through observeIndexChange. A "typeId" extra in the launching intent starts the screen on
 * the questions page, and button clicks go through loginInterceptor before navigating.
 */
package com.zaldeto.jyrs.section.forum.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.binding.callbacks.loadImageDefault
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.gyf.immersionbar.ImmersionBar
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseFragment
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.ext.margin
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.utils.PageUtils
import com.zaldeto.jyrs.databinding.FragmentForumBinding
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter

/**
 * 论坛
 */
class ForumFragment : BaseFragment<FragmentForumBinding>() {

    override fun initView() {

        // Only when the host is MainActivity is the tab strip pushed down by the status-bar
        // height, so that it does not sit under the status bar.
        if (requireActivity() is MainActivity) {
            binding.dslTabLayout.margin(top = ImmersionBar.getStatusBarHeight(requireActivity()))
        }

        // 导航栏Tab
        binding.dslTabLayout.addTextView(requireActivity(), mutableListOf("推荐", "问答"))
        ViewPager1Delegate.install(binding.viewpager, binding.dslTabLayout)
        binding.viewpager.adapter = FragmentPagerAdapter<Fragment>(this).apply {
            addFragment(ForumRecommendationsFragment())
            addFragment(QuestionsFragment())
        }

        //有问答类型时，问答Tab选中并改变悬浮按钮图标
        if (requireActivity().intent.getStringExtra("typeId") != null) {
            binding.dslTabLayout.setCurrentItem(1, true, false)
            // The icon is set here by hand because the page listener is only added after this
            // block, so the switch to index 1 on the next line does not reach it.
            binding.ivLevitation.loadImageDefault(R.mipmap.ic_answer_topic)
            binding.viewpager.currentItem = 1
        }

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Index 0 is the recommendations page; every other index, here only the questions
                // page, gets the answer-topic icon.
                if (position == 0) {
                    binding.ivLevitation.loadImageDefault(R.mipmap.ic_forum_hong)
                } else {
                    binding.ivLevitation.loadImageDefault(R.mipmap.ic_answer_topic)
                }
            }
        })

        binding.dslTabLayout.observeIndexChange { _, it, _, _ ->
            binding.viewpager.setCurrentItem(it)
        }

    }

    override fun initListener() {
        binding.ivLevitation.onClick {
            // Navigation runs only when loginInterceptor returns true; page 0 opens the topic
            // list, and any other page opens the answer-topic picker.
            if (loginInterceptor()) {
                //跳转到选择话题
                if (binding.viewpager.currentItem == 0) {
                    PageUtils.getInstance().toTopicList()
                } else {
                    PageUtils.getInstance().toSelectAnswerTopic()
                }
            }
        }
    }

    override fun initData() {

    }

}
