/*
 * Shows live replays as a banner of slides above a tab-linked pager of categories, fed by
 * LiveReplayViewMode. initView requests slides and categories and sets up the banner.
 * createObserver fills the banner and rebuilds the pager adapter as data arrives, and initListener
 * makes slide taps open live details. The slide list is mirrored in slides so that a tapped
 * position maps to its jumpTypeId.
 */
package com.zaldeto.jyrs.section.live.activity

import com.zaldeto.jyrs.common.ext.startActivity
import com.zaldeto.jyrs.section.search.LiveSearchActivity
import android.os.Bundle
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.LiveSlideData
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.utils.ButtonDelayUtil
import com.zaldeto.jyrs.databinding.ActivityLiveReplayBinding
import com.zaldeto.jyrs.section.adapter.LiveSlideAdapter
import com.zaldeto.jyrs.section.live.viewmodel.LiveReplayViewMode
import com.zhpan.bannerview.BannerViewPager
import java.util.LinkedHashMap

/**直播回放*/
class LiveReplayActivity : BaseVMActivity<ActivityLiveReplayBinding, LiveReplayViewMode>() {
    private val slides = arrayListOf<LiveSlideData>()
    /**
     * This is assigned in initView. initListener attaches the click handler only if this is
     * already set, so initView has to run first.
     */
    var bannerViewPager: BannerViewPager<LiveSlideData>? = null

    override fun createObserver() {
        mViewModel.slideData.observe(this) { list ->
            slides.clear()
            slides.addAll(list)
            bannerViewPager?.create(list)
        }
        mViewModel.categoryData.observe(this) { categories ->
            binding.rp2Zone.adapter = RpAdapter(this@LiveReplayActivity, categories)
        }
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener { finish() }
        bannerViewPager?.let { banner ->
            // Throttled so that repeated taps on a slide open the details only once
            val onPageClick = ButtonDelayUtil.throttleFirst { _, position ->
                LiveDetailsActivity.Launcher.start(this, slides[position].jumpTypeId)
            }
            banner.setOnPageClickListener { clickedView, position -> onPageClick(clickedView, position) }
        }
    }

    /**
     * Loading starts in initView, so nothing is needed here.
     */
    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.requestSlide(false, LinkedHashMap())
        mViewModel.requestCategory(false, LinkedHashMap())
        // Keeps up to three pages on each side of the current one alive.
        binding.rp2Zone.offscreenPageLimit = 3
        @Suppress("UNCHECKED_CAST")
        bannerViewPager = binding.bannerView as BannerViewPager<LiveSlideData>
        binding.bannerView.stopLoop()
        bannerViewPager?.let {
            it.setAdapter(LiveSlideAdapter())
            it.setLifecycleRegistry(lifecycle)
        }
        ViewPager2Delegate.install(binding.rp2Zone, binding.dslTabLayout)
        binding.ivSearch.onClick { startActivity<LiveSearchActivity>() }
    }
}
