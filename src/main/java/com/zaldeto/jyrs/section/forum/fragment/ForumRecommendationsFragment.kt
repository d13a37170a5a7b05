/*
 * Runs the forum square screen: a pager whose first page lists posts and, for logged-in users
 * only, a second page shows followed content, above a five-column grid of forum plates and a
 * pull-to-refresh layout. The view model's plates and forumData live data drive the screen: each
 * plates change rebuilds the tab strip, and the forumData count is kept in flowCount, which
 * setLayerFlowVisible later reads. Tab selection runs through updateTabItem, which swaps the arrow
 * icon; when called with select false, it maps the tab title to currentSort or currentFilter and
 * refreshes the matching child fragment. rebuildTabs relies on initView having already put
 * listPostsFragment at pager index 0, so that concernFragment can only ever land at index 1.
 */
package com.zaldeto.jyrs.section.forum.fragment

import com.drake.brv.utils.*
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import coil.load
import coil.request.CachePolicy
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.setup
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.FragmentForumRecommendationsBinding
import com.zaldeto.jyrs.databinding.ItemHolderCommon08Binding
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.search.PostSearchActivity
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendationsViewModel
import app.authentication.task.ForumApplyListener
import app.forum.callbacks.ForumDispatchHandler
import app.apply.ActivityCallbacks
import app.callbacks.MultiActionListener

/**
 * The pager adapter, sort and filter codes, and the tab title are kept as fragment state so that
 * tab rebuilds and refreshes reuse the last choice.
 */
class ForumRecommendationsFragment : BaseVMFragment<FragmentForumRecommendationsBinding, ForumRecommendationsViewModel>() {

    /**
     * Pager page 0, refreshed through requestData with currentSort.
     */
    val  listPostsFragment: ListPostsFragment by lazy { ListPostsFragment.newInstance() }
    val concernFragment: ConcernFragment by lazy { ConcernFragment() }
    /**
     * Holds at most two pages: index 0 is listPostsFragment and index 1 is concernFragment.
     */
    private val pagerAdapter: FragmentPagerAdapter<Fragment> by lazy { FragmentPagerAdapter<Fragment>(this) }
    /**
     * Sort codes handed to listPostsFragment.requestData, chosen by tab title in updateTabItem.
     */
    private val recommendSort = ""
    private val latestSort = "1"
    private val hottestSort = "2"

    /**
     * Filter codes handed to concernFragment.refreshForum, chosen by tab title in updateTabItem.
     */
    private val followedUsersType = "3"
    private val followedPlatesType = "4"
    private val allFollowType = "5"

    /**
     * Starts as latestSort, matching the default title "最新" in selectedTabTitle.
     */
    private var currentSort: String = latestSort
    private var selectedTabTitle: String = "最新"
    private var currentFilter: String = allFollowType
    /**
     * Size of the last forumData list, or 0 when it was null.
     */
    private var flowCount : Int = 0

    override fun createObserver() {
        // Any change in plates re-creates the tab strip.
        mViewModel.plates.observe(viewLifecycleOwner) {
            rebuildTabs()
        }
        mViewModel.forumData.observe(viewLifecycleOwner) { data ->
            flowCount = data?.size ?: 0
            // 板块之后加上"更多"
            MultiActionListener(this, 7)(data)
        }


        // A SETTING_MORE_PLATE event reloads the plates, which in turn rebuilds the tabs through
        // the observer above.
        viewLifecycleOwner.receiveEventLive<String>(Constant.SETTING_MORE_PLATE) {
            mViewModel.loadForumPlates()
        }
    }

    override fun dismissSmartRefreshLayout() {
        super.dismissSmartRefreshLayout()
        // Ends whichever header or footer animation is running once the base class dismisses the
        // refresh state.
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }
    override fun initData() {
        //刷新最新帖子
        val params = mutableMapOf<String, String>()
        // Empty params load the default post list.
        mViewModel.loadPosts(params)

        // 订阅登录成功消息，刷新板块并重建标签
        receiveEventLive<Boolean>(Constant.LIVE_LOGIN_SUCCESS) {
            // After login, the screen refreshes, reloads plates and rebuilds tabs so that the
            // "全部关注" tab and its page appear.
            binding.smartRefreshLayout.autoRefresh()
            mViewModel.loadForumPlates()
            rebuildTabs()

        }

        // The first tab build happens before any plates arrive.
        rebuildTabs()
    }

    override fun initListener() {
        //换一批
        binding.tvChange.onClick(block = ForumDispatchHandler(this, 3))

        //搜索操作
        binding.tvSearch.onClick {
            startActivity(Intent(requireContext(), PostSearchActivity::class.java))
        }

        //一键关注
        binding.tvFollowAll.onClick { ForumApplyListener(this, 18)(it) }
    }

    /**
     * 根据登录状态构建标签：登录时显示当前排序标签与“全部关注”，未登录仅显示当前排序标签。
     * 登录状态通过 UserManage.isLogin() 判定。
     */
    fun rebuildTabs() {
        // Clearing first keeps repeated calls from stacking duplicate tabs.
        binding.dslTabLayout.removeAllViews()
        if (UserManage.isLogin()) {
            binding.dslTabLayout.addTextView(requireActivity(), listOf(selectedTabTitle, "全部关注"))
            // The size guard stops concernFragment from being added twice. The first logged-in
            // call goes from size 1 to 2, and later calls see size 2 and skip.
            if (pagerAdapter.fragments.size < 2) {
                pagerAdapter.addFragment(concernFragment)
            }
        } else {
            binding.dslTabLayout.addTextView(requireActivity(), listOf(selectedTabTitle))
            val fragments = pagerAdapter.fragments
            // When logged out, the follow page at index 1 is dropped and the adapter is told so
            // the pager shrinks to one page.
            if (fragments.size > 1) {
                fragments.removeAt(1)
                pagerAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        // Added first so that it sits at index 0, which rebuildTabs and updateTabItem assume.
        pagerAdapter.addFragment(listPostsFragment)
        binding.vp2.adapter = pagerAdapter
        binding.smartRefreshLayout.setEnableLoadMore(true)
        // Pull-to-refresh reloads both the plate grid and the post list with empty params.
        binding.smartRefreshLayout.setOnRefreshListener {
            // 更新广场顶部的板块
            mViewModel.loadForumPlates()

            // 更新帖子列表
            val params = mutableMapOf<String, String>()
            mViewModel.loadPosts(params)
        }

        // Ties tab selection to pager paging in both directions.
        ViewPager1Delegate.install(binding.vp2, binding.dslTabLayout)
        binding.rvGrid.apply {
            addItemDecoration(DefaultDecoration(context).apply {
                orientation = com.drake.brv.annotaion.DividerOrientation.GRID
                setColor(Color.WHITE)
            })
            // Plates are laid out five per row.
            this.grid(5)
            setup {
                addType<ForumPlateData>(R.layout.item_holder_common08)
                onBind {
                    getBinding<ItemHolderCommon08Binding>().apply {
                        // Icons fade in and are cached on disk between loads.
                        ivIcon.load(getModel<ForumPlateData>().iconUrl) {
                            crossfade(true)
                            diskCachePolicy(CachePolicy.ENABLED)
                        }
                        tvTitle.text = getModel<ForumPlateData>().title
                        ivIcon.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }
                // 板块打开板块详情, "更多"(登录后)打开板块编辑
                onClick(R.id.tvTitle, block = ActivityCallbacks(3, this@ForumRecommendationsFragment, this))
            }

        }

        //TabLayout
        binding.dslTabLayout.configTabLayoutConfig { onSelectViewChange = j@{ _, selectViewList, reselect, _ ->
            // reported once the tab is selected, so currentItemView is the selected tab
            val view = selectViewList.first()
            val index = binding.dslTabLayout.currentItemIndex
            val select = true
            // A tap on the already selected tab is ignored, so no icon swap or reload happens.
            if (reselect) {
                //重复选择
                return@j
            }

            if (select) {
                val tabView = view.findViewById<TextView>(R.id.tv_label)
                // The tab's own label text is passed in, and true shows the up arrow.
                updateTabItem(index, tabView.text.toString(), true)
            } else {
                updateTabItem(index, "", false)
            }
        } }

    }

    /**
     * 更新 dslTabLayout 当前 tab 的文本与 icon。
     * - select = true: 选中态，显示向上的 icon
     * - select = false: 未选中态，显示向下的 icon；title 非空时用作 tab 名称，并按 title 更新条件后刷新对应列表
     */
    fun updateTabItem(index: Int, title: String, select: Boolean) {
        // Assumes a tab exists, and throws if the tab layout is empty.
        val currentItemView = binding.dslTabLayout.currentItemView!!

        val imageView = currentItemView.findViewById<TextView>(R.id.tv_label)
        if (!select) {
            // 未选中：显示未选中时的 icon
            val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_down_blue)
            // setCompoundDrawables draws nothing unless the bounds are set, so the intrinsic
            // minimum size is used.
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            (imageView as TextView).compoundDrawablePadding = 10
            imageView.setCompoundDrawables(null,null,drawable,null)

            // 如果传入了 title 文本，则一并设置显示
            title.takeIf { it.isNotEmpty() }?.let {
                imageView.text = it
            }

            // Unknown titles change neither code. For example, "最热" sets currentSort to "2", and
            // with index 0 this calls requestData("2", true).
            when (title) {
                "最新" -> {
                    currentSort = latestSort
                }
                "最热" -> {
                    currentSort = hottestSort
                }
                "猜你喜欢" -> {
                    currentSort = recommendSort
                }
                "全部关注" -> {
                    currentFilter = allFollowType
                }
                "关注的人" -> {
                    currentFilter = followedUsersType
                }
                "关注的版块" -> {
                    currentFilter = followedPlatesType
                }
            }
            // 按当前 tab 以对应条件刷新列表
            if (index == 0) {
                listPostsFragment.requestData(currentSort,true)
                selectedTabTitle = title
            }else{
                concernFragment.refreshForum(currentFilter)
            }

        } else {
            // 选中：显示选中时的 icon
            val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_up_blue)
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            (imageView as TextView).compoundDrawablePadding = 10
            imageView.setCompoundDrawables(null,null,drawable,null)

        }

        // 通知更新布局
        binding.dslTabLayout.invalidate()
    }

    /**
     * Puts the down arrow back on the current tab without changing sort, filter or list contents.
     */
    fun resetCurrentTabIcon() {
        val currentItemView = binding.dslTabLayout.currentItemView!!

        val tvLabel = currentItemView.findViewById<TextView>(R.id.tv_label)
        val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_down_blue)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvLabel.compoundDrawablePadding = 10
        tvLabel.setCompoundDrawables(null,null,drawable,null)

        binding.dslTabLayout.invalidate() // 通知更新布局
    }

    fun setLayerFlowVisible(visible: Boolean) {
        // Hidden whenever forumData was empty or null. For example, visible true with flowCount 0
        // gives GONE.
        binding.layerFlow.visibility = if (visible && flowCount!=0) View.VISIBLE else View.GONE
    }

}
