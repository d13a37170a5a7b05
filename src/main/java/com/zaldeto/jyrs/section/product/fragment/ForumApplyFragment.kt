/*
 * Runs a forum screen with a banner carousel of RecommendCourseSlideVo slides above a tab strip
 * linked to a fragment pager. initView builds an empty banner, initData asks ForumApplyViewModel
 * for data with empty parameter maps, and createObserver sends categories to the tab titles and
 * forumClassify to the banner. The banner is lateinit, so bannerData works only after initView has
 * set mViewPager.
 */
package com.zaldeto.jyrs.section.product.fragment

import androidx.fragment.app.Fragment
import android.view.View
import android.widget.TextView
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.ext.onClick
import android.content.Intent
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.search.ApplySearchActivity
import com.zaldeto.jyrs.common.utils.ButtonDelayUtil
import com.zaldeto.jyrs.databinding.FragmentForumApplyBinding
import com.zaldeto.jyrs.section.adapter.CourseBannerImageAdapter
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.product.viewmodel.ForumApplyViewModel
import com.zhpan.bannerview.BannerViewPager

class ForumApplyFragment : BaseVMFragment<FragmentForumApplyBinding, ForumApplyViewModel>() {
    lateinit var mViewPager: BannerViewPager<RecommendCourseSlideVo>

    override fun initView() {
        // Links the pager and the tab layout so that changing one moves the other.
        ViewPager1Delegate.install(binding.viewpager, binding.dslTabLayout)
        mViewPager = binding.bannerView as BannerViewPager<RecommendCourseSlideVo>
        checkNotNull(binding.bannerView)
        mViewPager.run {
            setAdapter(CourseBannerImageAdapter())
            setLifecycleRegistry(this@ForumApplyFragment.lifecycle)
            // Starts the banner with an empty list; bannerData fills it later through refreshData.
            create(ArrayList())
        }
        // The position indexes whatever list refreshData last set, so a tap on slide 2 passes that
        // slide's jumpTypeId, jumpType and title on to JumpMange.
        mViewPager.setOnPageClickListener(ButtonDelayUtil.throttleFirst { _: View, position: Int ->
            mViewPager.data[position].let { JumpMange.jumpActivity(requireActivity(), it.jumpTypeId, it.jumpType, it.title) }
        })

        binding.viewpager.adapter = FragmentPagerAdapter<Fragment>(this)
    }

    override fun initData() {
        mViewModel.apply {
            forumClassify(mutableMapOf())
            bannerList(mutableMapOf())
        }
    }

    override fun initListener() {
        binding.eivPost.onClick {
            // The posting page opens only inside the block handed to toLoginActivity.
            requireActivity().toLoginActivity {
                JSHtmlActivity.startJSHtmlActivity(
                    requireActivity(),
                    UrlUtils.appendParametersToUrl(ApiCon.FORUM_POSTING, linkedMapOf("type" to "3", "askType" to "1", "draft" to "0"))
                )
            }
        }

        binding.tvSearch.onClick {
            startActivity(Intent(requireContext(), ApplySearchActivity::class.java))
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
        // Clears the old tabs first, so a later emission replaces the titles instead of adding to
        // them.
        binding.dslTabLayout.removeAllViews()
        data.forEach { title ->
            binding.dslTabLayout.addView(TextView(requireContext()).apply { text = title })
        }
    }

    private fun bannerData(
        data: List<RecommendCourseSlideVo>,
    ) {
        mViewPager.refreshData(data)
    }
}
