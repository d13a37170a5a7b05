/*
 * Builds the home screen, which has a four-page ViewPager tied to a text tab layout, a vertical
 * image banner, a search bar and header icons. initView adds the pages, syncs the tabs and pager
 * on index 2, and listens for page changes so the fourth page gets its own background and tab
 * colour. Banner clicks are throttled before reaching AdapterSetupHandler. An Int live event
 * drives updateRedDots, which shows the message dot for positive counts.
 */
package com.zaldeto.jyrs.section.home.fragment

import com.zaldeto.jyrs.R
import androidx.fragment.app.Fragment
import app.binding.callbacks.AdapterSetupHandler
import com.zaldeto.jyrs.common.ext.startActivity
import com.zaldeto.jyrs.section.search.SearchActivity
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.drake.channel.receiveEventLive
import com.gyf.immersionbar.ImmersionBar
import com.zaldeto.jyrs.common.base.BaseFragment
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.margin
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.utils.ButtonDelayUtil
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.databinding.FragmentHomeBinding
import com.zaldeto.jyrs.databinding.FragmentMassRecyclerViewBinding
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import com.zaldeto.jyrs.section.message.activity.MessageActivity
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.adapter.HomeLogoBannerImageAdapter
import com.zhpan.bannerview.BannerViewPager

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Stays null until initView casts imageBannerView and stores it here.
     */
    var bannerViewPager: BannerViewPager<RecommendCourseSlideVo>? = null

    override fun initView() {
        // The order of addFragment calls sets the page indexes 0 to 3, and it must match the order
        // of the tab titles passed to addTextView below.
        binding.VP.adapter =
            FragmentPagerAdapter<Fragment>(this).apply {
                // Page 0 loads MY_NEWEST with type=1 appended as a query parameter.
                addFragment(
                    JSHtmlFragment.getInstance(
                        UrlUtils.appendParametersToUrl(
                            ApiCon.MY_NEWEST,
                            mapOf("type" to "1")
                        )
                    )
                )
                // Page 1 loads NEWEST with an empty parameter map.
                addFragment(
                    JSHtmlFragment.getInstance(
                        UrlUtils.appendParametersToUrl(
                            ApiCon.NEWEST,
                            mutableMapOf()
                        )
                    )
                )
                addFragment(NewHomeHotFragment<FragmentMassRecyclerViewBinding, HomeHotViewModel>())
                addFragment(HomeMassSpectrometryFragment())
            }
        binding.dslTabLayout.addTextView(
            requireActivity(), listOf("我的关注", "资讯", "推荐", "质谱专区"), "#6B808B"
        )
        // The tabs and the pager are both set to index 2 before they are linked, so they start on
        // the same page. The listener is added afterwards, so this first selection does not
        // trigger the colour switch.
        binding.dslTabLayout.setCurrentItem(2)
        binding.VP.setCurrentItem(2)
        // Links the pager and the tab layout so that selecting one moves the other.
        ViewPager1Delegate.install(binding.VP, binding.dslTabLayout)
        binding.VP.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Only index 3, the HomeMassSpectrometryFragment page, gets the mass background
                // and the green selection colour. Indexes 0, 1 and 2 get the default background
                // and blue.
                when (position) {
                    3 -> {
                        binding.flBg.background = ContextCompat.getDrawable(requireActivity(), R.mipmap.bg_home_mass)
                        binding.dslTabLayout.tabLayoutConfig?.tabSelectColor = Color.parseColor("#568B66")
                    }
                    else -> {
                        binding.flBg.background = ContextCompat.getDrawable(requireActivity(), R.mipmap.bg_home_default)
                        binding.dslTabLayout.tabLayoutConfig?.tabSelectColor = Color.parseColor("#006AA9")
                    }
                }
                // Reapplies the tab style so the changed tabSelectColor shows on the tabs.
                binding.dslTabLayout.dslSelector.updateStyle()
            }


            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        // The top margin is the status bar height plus 10dp, which keeps the search bar below the
        // status bar.
        binding.tvSearch.margin(
            top = (ImmersionBar.getStatusBarHeight(this@HomeFragment) + 10.dp)
        )


        (binding.imageBannerView as BannerViewPager<RecommendCourseSlideVo>)
            .apply {
                bannerViewPager = this
                setAdapter(HomeLogoBannerImageAdapter())
                // Ties the banner to the fragment's lifecycle.
                registerLifecycleObserver(lifecycle)
            }
        bannerViewPager?.let {
            // throttleFirst lets only the first click in its window through. Each click that
            // passes builds a new AdapterSetupHandler from this fragment and 25, then calls it
            // with the view and position.
            val onPageClick = ButtonDelayUtil.throttleFirst { view: View, position: Int -> AdapterSetupHandler(this@HomeFragment, 25)(view, position) }
            it.setOnPageClickListener { clickedView, position -> onPageClick(clickedView, position) }
        }
        // pages and indicator scroll vertically
        bannerViewPager?.setOrientation(ViewPager2.ORIENTATION_VERTICAL)


        // Each Int posted under LIVE_MESSAGE_CONT is passed to updateRedDots.
        receiveEventLive<Int>(Constant.LIVE_MESSAGE_CONT) { pos: Int ->
            updateRedDots(pos)

        }
    }

    /**
     * The pages load their own content, so the fragment has no data to load here.
     */
    override fun initData() = Unit

    /**
     * Each header view opens its activity: search, messages or the help centre.
     */
    override fun initListener() {
        binding.tvSearch.onClick {
            startActivity<SearchActivity>()
        }
        binding.ivMsg.onClick {
            startActivity<MessageActivity>()
        }
        binding.ivHelp.onClick {
            startActivity<HelpCenterActivity>()
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * A null count does nothing. A count of 3 shows the dot, while 0 or a negative count hides it.
     */
    fun updateRedDots(pos: Int?)=pos?.let{
        if(pos>0){
            binding.ivRedDots.visible()
        }else{
            binding.ivRedDots.gone()
        }

    }
}
