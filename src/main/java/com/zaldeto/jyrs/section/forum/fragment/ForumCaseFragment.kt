/*
 * Builds the forum's case-exploration page: a banner carousel given a fixed list of three image
 * addresses through BannerImageAdapter, and a tab strip whose six category labels drive a pager of
 * six CaseFragment pages. All setup happens in initView; initListener and initData are empty.
 */
package com.zaldeto.jyrs.section.forum.fragment

import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.zaldeto.jyrs.common.base.BaseFragment
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.databinding.FragmentForumCaseBinding
import com.zaldeto.jyrs.section.adapter.BannerImageAdapter
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zhpan.bannerview.BannerViewPager

/**
 * 论坛-病例探索
 */
class ForumCaseFragment : BaseFragment<FragmentForumCaseBinding>() {

    override fun initView() {

        (binding.bannerView as BannerViewPager<String>).setAdapter(BannerImageAdapter()).apply {
            // Ties the banner to this fragment's lifecycle, and does so before create builds the
            // banner pages.
            setLifecycleRegistry(lifecycle)
            create(
                mutableListOf(
                    "https://img1.baidu.com/it/u=1546227440,2897989905&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
                    "https://img1.baidu.com/it/u=1546227440,2897989905&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
                    "https://img1.baidu.com/it/u=1546227440,2897989905&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
                )
            )
        }


        binding.dslTabLayout.addTextView(
            requireActivity(),
            mutableListOf("全部","生化", "免疫", "微生物", "临床", "血液"))

        ViewPager1Delegate.install(binding.vp2, binding.dslTabLayout)
        // Pages are added in the same order as the tab labels, so tab n shows the nth
        // CaseFragment; adding a label without a page, or a page without a label, leaves tabs and
        // pages out of step.
        binding.vp2.adapter = FragmentPagerAdapter<Fragment>(this).apply {
            addFragment(CaseFragment())
            addFragment(CaseFragment())
            addFragment(CaseFragment())
            addFragment(CaseFragment())
            addFragment(CaseFragment())
            addFragment(CaseFragment())
        }

    }

    override fun initListener() {

    }

    override fun initData() {

    }

}
