/*
 * Hosts the site-wide search pages in a ViewPager tied to a tab strip and sends the keyword to
 * whichever page is shown. The order in which the adapter adds pages fixes the indices that
 * dispatchSearch, showEncyclopediaTab and showInformationTab rely on, and tabTitles lists the
 * labels in that same order. A page switch by swipe, tab or the popup menu fires onPageSelected,
 * which runs dispatchSearch with the SearchActivity keyword. The popup lists the same titles, and
 * a tapped row is stored in pendingTabIndex and applied only when the dialog is dismissed.
 */
package com.zaldeto.jyrs.section.search.fragment

import androidx.fragment.app.Fragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseFragment
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.FragmentWholeSearchBinding
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.my.fragment.BookmarkCoursesFragment
import com.zaldeto.jyrs.section.search.SearchActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.blankj.utilcode.util.KeyboardUtils

/** 搜索->全站Fragment */
class WholeSearchFragment : BaseFragment<FragmentWholeSearchBinding>() {
    /**
     * A new adapter replaces this one each time the popup menu binds its list.
     */
    lateinit var bindingAdapter: BindingAdapter

    /** 记录弹窗点击后待切换的tab索引，-1表示不切换 */
    private var pendingTabIndex: Int = -1

    /** 综合搜索 Fragment */
    private val comprehensiveFragment by lazy { ComprehensiveSearchFragment() }
    /** 检验百科 Fragment */
    private val encyclopediaFragment by lazy { GlobalEncyclopediaFragment() }
    /** 社区 Fragment */
    private val forumFragment by lazy { GlobalSearchForumFragment() }
    /** 公开课 Fragment */
    private val coursesFragment by lazy { BookmarkCoursesFragment() }
    /** 资讯 Fragment */
    private val informationFragment by lazy { GlobalSearchInformationFragment() }
    /** 展示馆 Fragment */
    private val exhibitionHallFragment by lazy { GlobalExhibitionHallFragment() }
    /** 应用心得 Fragment */
    private val applyFragment by lazy { GlobalApplyFragment() }
    /** 直播 Fragment */
    private val liveFragment by lazy { SearchLiveFragment() }
    /** 会议 Fragment */
    private val meetingFragment by lazy { SearchMeetingFragment() }

    /** 切换到检验百科 tab，并选中其第 `tabIndex` 个子页 */
    fun showEncyclopediaTab(tabIndex: Int) {
        // Index 1 is the encyclopedia page in the adapter order. child.binding is read directly,
        // so that page's view must already exist before this is called.
        binding.VP.setCurrentItem(1, false)
        val child = encyclopediaFragment
        child.binding.vp2.setCurrentItem(tabIndex, false)
    }

    /** 切换到资讯 tab，并选中其第 `tabIndex` 个子页 */
    fun showInformationTab(tabIndex: Int) {
        // Index 4 is the information page, and the same rule about the child's view applies.
        binding.VP.setCurrentItem(4, false)
        val child = informationFragment
        child.binding.vp2.setCurrentItem(tabIndex, false)
    }

    /**
     * Hides the keyboard, then passes the keyword to the page at the current index. Position 0,
     * and any index without a branch, makes no call. The courses page is driven through load
     * instead of search.
     */
    fun dispatchSearch(content: String) {
        KeyboardUtils.hideSoftInput(requireActivity())
        when (binding.VP.currentItem) {
            1 -> encyclopediaFragment.search(content)
            2 -> {
                forumFragment.search(content)
            }
            3 -> { coursesFragment.load(content) }
            4 -> {
                informationFragment.search(content)
            }
            5 -> {
                exhibitionHallFragment.search(content)
            }
            6 -> {
                applyFragment.search(content)
            }
            7 -> { liveFragment.search(content) }
            8 -> {
                meetingFragment.search(content)
            }
        }
    }

    /** 标签标题 */
    private val tabTitles = arrayListOf("综合", "检验百科", "社区", "公开课", "资讯", "仪器参数", "应用心得", "直播", "会议")


    override fun initView() {
        // One tab is added for each entry of tabTitles, so tab positions match pager indices.
        binding.dslTabLayout.addTextView(requireActivity(), tabTitles, "#6B808B")

        // Links the tab strip and the pager, so a tab tap or a swipe updates the other.
        ViewPager1Delegate.install(binding.VP, binding.dslTabLayout)
        // Pages are added in the order that gives each one its index; for example, live is page 7
        // and the meeting page is 8.
        binding.VP.setAdapter(FragmentPagerAdapter<Fragment>(this).apply {
            addFragment(comprehensiveFragment) // 全局-综合
            addFragment(encyclopediaFragment) // 全局-检验百科
            addFragment(forumFragment) // 全局-社区
            addFragment(coursesFragment) // 全局-公开课
            addFragment(informationFragment) // 全局-资讯
            addFragment(exhibitionHallFragment) // 全局-展示馆
            addFragment(applyFragment) // 全局-应用心得
            addFragment(liveFragment) // 全局-直播
            addFragment(meetingFragment) // 全局-会议
        })

        binding.VP.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // Each page switch reruns the search with the activity's current keyword. The cast
                // requires a SearchActivity host.
                dispatchSearch((requireActivity() as SearchActivity).keyword)
            }
        })
    }

    override fun initData() {}

    override fun initListener() {
        binding.ivMore.onClick { showPopMenu() }
    }

    /** 弹出搜索菜单 */
    private fun showPopMenu() {
        // The arrow icon is turned 180 degrees while the dialog is bound and set back to 0 on
        // dismiss.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_whole_search_more) {
            override fun onBind(dialog: CustomDialog, v: View) {
                binding.ivMore.setRotation(180f)
                v.findViewById<ImageView>(R.id.iv_close).onClick { dialog.dismiss() }
                val rvZone = v.findViewById<RecyclerView>(R.id.rvZone).linear()
                bindingAdapter = rvZone.setup {
                    addType<String>(R.layout.layout_adapter_whole_search_more)
                    onCreate {
                        itemView.onClick {
                            // Only the row position is recorded here; the page switch waits until
                            // onDismiss runs.
                            pendingTabIndex = modelPosition
                            dialog.dismiss()
                        }
                    }
                    onBind {
                        findView<TextView>(R.id.tv_name).text = getModel<String>()
                    }
                }
                // The rows come from tabTitles, so a row position equals a pager index; for
                // example, tapping row 7 (直播) selects page 7.
                rvZone.models = tabTitles
            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onDismiss(dialog: CustomDialog) {
                binding.ivMore.setRotation(0f)
                // Closing with iv_close leaves the value at -1, so no page changes.
                if (pendingTabIndex != -1) {
                    // A change of item fires onPageSelected, which runs dispatchSearch for the new
                    // page.
                    binding.VP.setCurrentItem(pendingTabIndex, false)
                    // The value is cleared so that a later dismiss without a tap does not switch
                    // pages again.
                    pendingTabIndex = -1
                }
                super.onDismiss(dialog)
            }
        })
    }
}
