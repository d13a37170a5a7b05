package com.zaldeto.jyrs.section.product.fragment

import android.view.View
import android.widget.TextView
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.utils.ButtonDelayUtil
import com.zaldeto.jyrs.databinding.FragmentForumApplyBinding
import com.zaldeto.jyrs.section.adapter.CourseBannerImageAdapter
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.product.viewmodel.ForumApplyViewModel
import com.zhpan.bannerview.BannerViewPager

class ForumApplyFragment : BaseVMFragment<FragmentForumApplyBinding, ForumApplyViewModel>() {
    lateinit var mViewPager: BannerViewPager<RecommendCourseSlideVo>

    override fun initView() {
        ViewPager1Delegate.install(binding.viewpager, binding.dslTabLayout)
        mViewPager = binding.bannerView as BannerViewPager<RecommendCourseSlideVo>
        binding.bannerView.h()
        mViewPager.run {
            setAdapter(CourseBannerImageAdapter())
            // Ties the banner to this fragment's lifecycle rather than the view's.
            setLifecycleRegistry(this@ForumApplyFragment.lifecycle)
            create(ArrayList())
        }
        mViewPager.setOnPageClickListener(ButtonDelayUtil.throttleFirst { _: View, position: Int ->
            mViewPager.data[position].gotoDetail()
        })

        binding.viewpager.adapter = FragmentPagerAdapter(this)
    }

    override fun initData() {
        mViewModel.apply {
            forumClassify(mutableMapOf())
            bannerList(mutableMapOf())
        }
    }

    override fun initListener() {
        binding.eivPost.onClick {
            // Posting is gated behind login; the search entry below opens without that check.
            checkLogin {
                launch(fragment = this@ForumApplyFragment)
            }
        }

        binding.tvSearch.onClick {
            launch(fragment = this@ForumApplyFragment)
        }

        binding.eivHelp.onClick {  }
    }

    override fun createObserver() {
        mViewModel.run {
            categories.observe(this@ForumApplyFragment, ::tabData)
            forumClassify.observe(this@ForumApplyFragment, ::bannerData)
        }
    }

    private fun tabData(
        data: List<String>,
    ) {
        // Cleared first so each new emission replaces the tabs instead of appending to the
        // previous titles.
        binding.dslTabLayout.removeAllViews()
        data.forEach { title ->
            binding.dslTabLayout.addView(TextView(requireContext()).apply { text = title })
        }
    }

    private fun bannerData(
        data: List<RecommendCourseSlideVo>,
    ) {
        // Replaces the banner contents wholesale; an empty list leaves it with no pages.
        mViewPager.refreshData(data)
    }
}
