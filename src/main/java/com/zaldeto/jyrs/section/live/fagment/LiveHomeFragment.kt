/*
 * Shows the live homepage as a refreshable, paged list in rvZone, with title-bar actions for
 * search, newcomers and upcoming lives. LiveHomepageViewModel.requestHomepage publishes
 * homepageListData. Its observer passes each page to the list and turns load-more back on. The
 * first page is requested on every onResume and on pull-to-refresh. Later pages come from
 * LiveUtils.homeLoadMore.
 */
package com.zaldeto.jyrs.section.live.fagment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.callbacks.DispatchingCallback
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.margin
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityLiveHomepageBinding
import com.zaldeto.jyrs.section.live.viewmodel.LiveHomepageViewModel
import com.zaldeto.jyrs.section.search.LiveSearchActivity

//直播首页
class LiveHomeFragment : BaseLiveFragment<ActivityLiveHomepageBinding, LiveHomepageViewModel>() {

    override fun getRecyclerView(): RecyclerView {
        return binding.rvZone
    }

    override fun onResume() {
        super.onResume()

        // Runs each time the fragment returns to the foreground, so the first page reloads every
        // time; no completion callback is given here.
        mViewModel.requestHomepage(false, LinkedHashMap<String, Any>())
    }

    override fun setupObservers() {
        mViewModel.homepageListData.observe(this) {
            // The page goes into the list and the header's live label (DispatchingCallback 0).
            DispatchingCallback(this, 0)(it)
            //展示在首页新人
            binding.tvSeeMoreNewcomers.visible()
            //下拉布局设置完成
            binding.smartRefreshLayout.apply {
                // Every homepage result keeps load-more on, as enabled in
                // setupViews, and clears any earlier no-more-data footer state.
                setEnableLoadMore(true)
                resetNoMoreData()
            }
        }
    }

    override fun setupViews() {
        //关闭条目动画
        binding.rvZone.itemAnimator = null
        // Only when MainActivity hosts this fragment does the layout change. The title bar drops
        // below the status bar, the search box shifts, the left icon hides and the list gets 16dp
        // side and bottom padding; other hosts keep the layout's defaults.
        if (requireActivity() is MainActivity) {
            //标题栏下移状态栏高度
            binding.titleBar.margin(top = ImmersionBar.getStatusBarHeight(requireActivity()))
            //首页搜索栏目更换位置
            binding.tvSearch.margin(left = 16.dp)
            //左侧图片隐藏
            binding.titleBar.setLeftImageVisibility(View.GONE)
            //内容布局  左右间距
            binding.rvZone.setPadding(16.dp, 0, 16.dp, 16.dp)
        }
        //下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            //直播首页刷新
            mViewModel.requestHomepage(false, HashMap<String, Any>()) {
                // Given as the request's completion callback, so the pull-down indicator is closed
                // there rather than in the observer.
                binding.smartRefreshLayout.finishRefresh()
            }
        }
        //开启加载更多
        binding.smartRefreshLayout.setEnableLoadMore(true)
        //加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener {
            LiveUtils.homeLoadMore(mViewModel) {
                // A true result marks the list as having no more pages. The next homepage result
                // clears this through resetNoMoreData.
                if (it) {
                    binding.smartRefreshLayout.setNoMoreData(true)
                } else {
                    // A false result only closes the loading footer, so load-more stays available
                    // for another page.
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // The title bar's back action opens live search, the same target as tvSearch.
        binding.titleBar.setOnBackPressListener {
            //搜索直播
            ActivityUtils.startActivity(LiveSearchActivity::class.java)
        }
        binding.tvSeeMoreNewcomers.onClick {
            MainActivity.launchNewcomers()
        }
        binding.tvBooking.onClick {
            //直播列表——待开播
            MainActivity.launchWatchLive("")
        }
        binding.tvSearch.onClick {
            //搜索直播
            ActivityUtils.startActivity(LiveSearchActivity::class.java)
        }
    }
}
