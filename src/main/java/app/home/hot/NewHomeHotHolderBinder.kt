/*
 * Turns each head item view type of the hot tab into a configured view, and handles clicks in the
 * diamond area. The first binder switches on the holder's itemViewType. For each type it finds
 * child views and sets up list layouts, dividers, banner adapters and click handlers. Several
 * branches store views on the fragment (courseSlideBanner, priceBanner, recyclerView,
 * hotInfoBanner) so that other fragment code can reach them later, and each new holder of that
 * type replaces the stored reference. The second binder reads a RecommendDiamondArea and passes
 * its jump id and numeric jump type to JumpMange.
 */
package app.home.hot

import com.zaldeto.jyrs.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.actions.setupTypedAdapter
import app.authentication.listener.SelectionHandler
import app.callback.PageClickAdapter
import app.callbacks.AnswerShowroomHandler
import app.callbacks.ClickActionListener
import app.forum.refresh.ClickHandler
import com.angcyo.tablayout.DslTabLayout
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.entity.HomeHotInformation
import com.zaldeto.jyrs.common.entity.RecommendDiamondArea
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.utils.ButtonDelayUtil
import com.zaldeto.jyrs.section.adapter.CourseBannerImageAdapter
import com.zaldeto.jyrs.section.adapter.HomeHotListBannerImageAdapter
import com.zaldeto.jyrs.section.adapter.HomeHotPriceBannerImageAdapter
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zhpan.bannerview.BannerViewPager

// Creates the views of each head item type and handles diamond area clicks
sealed class NewHomeHotHolderBinder(
    val fragment: NewHomeHotFragment<*, *>
) : (Any?, Any?) -> Unit {
    class NewHomeHotHolderBinder_0(fragment: NewHomeHotFragment<*, *>) : NewHomeHotHolderBinder(fragment) {
        override fun invoke(p1: Any?, p2: Any?) {
            val v = p1 as BindingAdapter.BindingViewHolder
            val position = p2 as Int
            // Setup runs for each holder that is created, and a view type not matched here gets no
            // setup.
            when (v.itemViewType) {
                R.layout.item_home_hot_banner -> {
                    fragment.courseSlideBanner = v.itemView.findViewById(R.id.banner_view)
                    // Throws IllegalStateException if the layout has no banner_view, which stops
                    // setup before the adapter is attached.
                    checkNotNull(v.itemView.findViewById<BannerViewPager<*>>(R.id.banner_view))
                    fragment.courseSlideBanner?.let { banner ->
                        banner.setAdapter(CourseBannerImageAdapter())
                        banner.setLifecycleRegistry(fragment.lifecycle)
                        // The banner starts with an empty list, and its pages are supplied later
                        // through courseSlideBanner.
                        banner.create(ArrayList())
                    }
                    // The click action is wrapped by ButtonDelayUtil.throttleFirst and then
                    // adapted to the banner's page click listener, with 3 passed to the adapter.
                    fragment.courseSlideBanner?.let { banner ->
                        banner.setOnPageClickListener(
                            PageClickAdapter(
                                ButtonDelayUtil.throttleFirst(block = HomeHotItemClickAction(fragment, 0)) as (Any?, Any?) -> Any?, 3
                            )
                        )
                    }
                }
                // View type 2131493137 gets a four-column grid in rv_section that is filled by
                // HomeHotMenuAction.
                2131493137 -> {
                    val recyclerView = v.itemView.findViewById<RecyclerView>(R.id.rv_section)
                    // setHasFixedSize(true) lets RecyclerView skip a relayout of itself when only
                    // its contents change, so the list's own size must not depend on its items.
                    recyclerView.setHasFixedSize(true)
                    recyclerView.grid(4)
                    recyclerView.setup(HomeHotMenuAction(fragment, 1))
                }
                R.layout.item_home_hot_area_rv -> {
                    val recyclerView = v.itemView.findViewById<RecyclerView>(R.id.rv_classify)
                    recyclerView.setHasFixedSize(true)
                    // The area row uses a five-column grid set up by HotMenuHandler, built with 0.
                    recyclerView.grid(5)
                    recyclerView.setup(HotMenuHandler(fragment, 0))
                }
                R.layout.item_home_hot_teacher -> {
                    val recyclerView = v.itemView.findViewById<RecyclerView>(R.id.rv_teacher)
                    // A new ClickActionListener is built on each click of the more link, and it
                    // captures this holder.
                    v.itemView.findViewById<View>(R.id.tv_course_more).onClick(block = { ClickActionListener(fragment, v)(it) })
                    recyclerView.setHasFixedSize(true)
                    recyclerView.linear(RecyclerView.HORIZONTAL)
                    val decoration = DefaultDecoration(recyclerView.context)
                    // The divider is 12 wide and added after every card, the last one included,
                    // with none before the first. Color 0 is fully transparent, so it acts only as
                    // spacing.
                    decoration.setDivider(12, true)
                    decoration.startVisible = false
                    decoration.endVisible = true
                    decoration.setColor(0)
                    recyclerView.addItemDecoration(decoration)
                    // This uses the same row layout as view type 2131493135 below, but with
                    // HotSetupHandler built with 1.
                    recyclerView.setup(HotSetupHandler(fragment, 1))
                }
                R.layout.item_home_hot_encyclopedia -> {
                    v.itemView.findViewById<View>(R.id.tv_encyclopedia_more).onClick(block = MoreClickHandler(fragment, 1))
                    fragment.priceBanner = v.itemView.findViewById(R.id.banner_price_view)
                    val pager = v.itemView.findViewById<BannerViewPager<*>>(R.id.banner_price_view)
                    // Touch swiping is turned off, so the user cannot drag the price banner's
                    // pages.
                    pager.setUserInputEnabled(false)
                    checkNotNull(v.itemView.findViewById<BannerViewPager<*>>(R.id.banner_price_view))
                    fragment.priceBanner?.let { banner ->
                        banner.setAdapter(HomeHotPriceBannerImageAdapter())
                        banner.setLifecycleRegistry(fragment.lifecycle)
                    }
                    fragment.priceBanner?.let { view ->
                        view.setOnPageClickListener(
                            PageClickAdapter(
                                ButtonDelayUtil.throttleFirst(block = HomeHotItemClickAction(fragment, 1)) as (Any?, Any?) -> Any?, 4
                            )
                        )
                    }
                    fragment.priceBanner?.let { banner ->
                        banner.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                    }
                    val recycleMore = v.itemView.findViewById<RecyclerView>(R.id.rl_show_education)
                    recycleMore.setHasFixedSize(true)
                    // The inner list does not scroll on its own, so its rows move with the outer
                    // list.
                    recycleMore.linear(scrollEnabled = false)
                    recycleMore.setup(HomeHotSetupAction(fragment, 0))
                }
                2131493147 -> {
                    // Stored on the fragment because the category follow callback redraws this
                    // list through fragment.recyclerView.
                    fragment.recyclerView = v.itemView.findViewById(R.id.rv_category)
                    v.itemView.findViewById<View>(R.id.tv_category_more).onClick(block = ClickHandler(fragment, 6))
                    fragment.recyclerView?.setHasFixedSize(true)
                    fragment.recyclerView?.let { recyclerView ->
                        val decoration = DefaultDecoration(recyclerView.context)
                        // The grid orientation draws the 11-wide transparent gap both between
                        // columns and between rows.
                        decoration.orientation = DividerOrientation.GRID
                        decoration.setDivider(11, true)
                        decoration.setColor(0)
                        recyclerView.addItemDecoration(decoration)
                        recyclerView.grid(5)
                        recyclerView.setup(HotBindingHandler(fragment, 0))
                    }
                }
                // View type 2131493135 repeats the teacher row setup. Here the more link opens the
                // meeting page through NewHomeHotCallback_2, and the list uses HotSetupHandler
                // built with 0.
                2131493135 -> {
                    val recyclerView = v.itemView.findViewById<RecyclerView>(R.id.rv_teacher)
                    v.itemView.findViewById<View>(R.id.tv_course_more)
                        .onClick(block = NewHomeHotCallback.NewHomeHotCallback_2(fragment))
                    recyclerView.setHasFixedSize(true)
                    recyclerView.linear(RecyclerView.HORIZONTAL)
                    val decoration = DefaultDecoration(recyclerView.context)
                    decoration.setDivider(12, true)
                    decoration.startVisible = false
                    decoration.endVisible = true
                    decoration.setColor(0)
                    recyclerView.addItemDecoration(decoration)
                    recyclerView.setup(HotSetupHandler(fragment, 0))
                }
                R.layout.item_home_hot_live -> {
                    val recyclerView = v.itemView.findViewById<RecyclerView>(R.id.rv_teacher)
                    // The more link's handler is built with this holder, like the teacher row's
                    // listener.
                    v.itemView.findViewById<View>(R.id.tv_course_more).onClick(block = AnswerShowroomHandler.LiveItemClick(fragment, v))
                    recyclerView.setHasFixedSize(true)
                    recyclerView.linear(RecyclerView.HORIZONTAL)
                    val decoration = DefaultDecoration(recyclerView.context)
                    decoration.setDivider(12, true)
                    decoration.startVisible = false
                    decoration.endVisible = true
                    decoration.setColor(0)
                    recyclerView.addItemDecoration(decoration)
                    val adapter = BindingAdapter()
                    // The live row builds its own BindingAdapter with setupTypedAdapter and
                    // 2131493140, instead of calling setup on the recycler view.
                    setupTypedAdapter(adapter, v.context, 2131493140)
                    recyclerView.adapter = adapter
                }
                R.layout.item_home_hot_list -> {
                    val tabLayout = v.itemView.findViewById<DslTabLayout>(R.id.dslTabLayout)
                    val banner = v.itemView.findViewById<BannerViewPager<HomeHotInformation>>(R.id.banner_price_view)
                    // The banner is typed to HomeHotInformation, so the pages given to
                    // hotInfoBanner must be of that type.
                    fragment.hotInfoBanner = banner
                    banner.setAdapter(HomeHotListBannerImageAdapter())
                    banner.setLifecycleRegistry(fragment.lifecycle)
                    // Keeps the tab selection in step with the banner page
                    fragment.hotInfoBanner?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            tabLayout.setCurrentItem(position)
                        }
                    })
                    // Tab index changes are passed, all four callback arguments included, to a new
                    // SelectionHandler built with 3.
                    tabLayout.observeIndexChange(action = { a, b, c, d -> SelectionHandler(fragment, 3)(a, b, c, d) })
                }
            }
        }
    }
    class NewHomeHotHolderBinder_1(fragment: NewHomeHotFragment<*, *>) : NewHomeHotHolderBinder(fragment) {
        override fun invoke(p1: Any?, p2: Any?) {
            val v = p1 as BindingAdapter.BindingViewHolder
            val position = p2 as Int
                // jumpType is stored as text and parsed with toInt, which throws
                // NumberFormatException if the text is not a whole number.
                JumpMange.jumpActivity(
                    fragment.requireActivity(),
                    v.getModel<RecommendDiamondArea>().jumpTypeId,
                    v.getModel<RecommendDiamondArea>().jumpType.toInt(),
                    ""
                )
        }
    }
}
