/*
 * Shows a user profile page that can belong to another user or to the signed-in user. initView
 * reads the user id from the launching intent and sets the follow/edit buttons, tab titles and
 * pager fragments for that case. It also sets up two four-column grids. initData asks the view
 * model for the user's info, and createObserver binds the user info, follow state and account list
 * into the layout. The follow button and the follow-state LiveData both end in updateFollowState,
 * and a received String event reruns initData. userId is set in initView and later read by
 * initData and the listeners, so initView must run first.
 */
package com.zaldeto.jyrs.section.my.activity

import com.zaldeto.jyrs.common.entity.AllOfficialAccountsData
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.ActivityUserInformationBinding
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.my.fragment.MyApplyPostFragment
import com.zaldeto.jyrs.section.my.fragment.MyCourseFragment
import com.zaldeto.jyrs.section.my.fragment.MyGuideFragment
import com.zaldeto.jyrs.section.my.fragment.MyIssueFragment
import com.zaldeto.jyrs.section.my.fragment.MyPostFragment
import com.zaldeto.jyrs.section.my.viewmodel.UserInformationViewModel

/**
 * 个人中心
 */
class UserInformationActivity :
    BaseVMActivity<ActivityUserInformationBinding, UserInformationViewModel>() {

    companion object {
        private const val DEFAULT_TAB_INDEX = 0 // 默认选中的标签索引
    }

    @JvmField
    var userId: String = ""

    var selectedTab = DEFAULT_TAB_INDEX

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }


    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes "", which makes this the own-profile case both here and in
        // initData.
        userId = intent.getStringExtra(Constant.INTENT_USER_ID) ?: ""

        setFitSystemForFullScreenTheme(isFitTitleBar = true, titleBar = binding.titleBar)
        val tabList = ArrayList<String>()

        // Another user's page needs a non-blank id that differs from UserManage.getUserId(). A
        // blank id or the signed-in user's own id takes the else branch, which shows the edit
        // button and a fifth tab.
        if (!userId.isBlank() && userId != UserManage.getUserId()) {
            binding.include.tvPersonalCenter.visible()
            binding.include.tvEdit.gone()
            // 初始化 TabLayout 和 ViewPager
            tabList.add("课程")
            tabList.add("指南")
            tabList.add("帖子")
            tabList.add("问答")
            // Fragments are added in the same order as tabList, because ViewPager1Delegate matches
            // tab index to page index. Reordering one list without the other would mislabel pages.
            binding.vpZone.adapter = FragmentPagerAdapter<Fragment>(this).apply {
                addFragment(MyCourseFragment(userId))
                addFragment(MyGuideFragment(userId))
                addFragment(MyPostFragment(userId))
                addFragment(MyIssueFragment(userId))
            }
        } else {
            binding.include.tvPersonalCenter.gone()
            binding.include.tvEdit.visible()

            // 初始化 TabLayout 和 ViewPager
            tabList.add("课程")
            tabList.add("指南")
            tabList.add("帖子")
            tabList.add("问答")
            tabList.add("应用心得")

            binding.vpZone.adapter = FragmentPagerAdapter<Fragment>(this).apply {
                addFragment(MyCourseFragment(userId))
                addFragment(MyGuideFragment(userId))
                addFragment(MyPostFragment(userId))
                addFragment(MyIssueFragment(userId))
                // MyApplyPostFragment gets the id through its userId property rather than a
                // constructor argument, unlike the other four.
                addFragment(MyApplyPostFragment().apply { this.userId = this@UserInformationActivity.userId })
            }
        }
        binding.titleBar.title.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.titleBar.setLeftImageResource(R.mipmap.ic_left)
        binding.dslTabLayout.addTextView(this, tabList)
        // Keeps up to 3 pages on each side of the current page alive. With five tabs starting at
        // index 0, pages 0 to 3 are kept and page 4 is created only when the user moves toward it.
        binding.vpZone.setOffscreenPageLimit(3)
        // Links tab clicks and page swipes in both directions. It runs after the adapter and the
        // tab views both exist.
        ViewPager1Delegate.install(binding.vpZone, binding.dslTabLayout)


        binding.rvSubscriptionAccounts.divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
            // Sets a 16 dp gap; setColor(0) makes the gap transparent, so the grid items only get
            // spacing.
            setDivider(16, true)
            setColor(0)
        }.grid(4).setup {
            addType<AllOfficialAccountsData>(R.layout.layout_sub_account)
            onBind {
                val itemData = getModel<AllOfficialAccountsData>()
                findView<TextView>(R.id.tv_name).setText(itemData.accountsTitle)
            }
            // A tap on an item's rl_root opens CourseDetailActivity and passes the account's
            // accountsId as the course id.
            R.id.rl_root.onClick {
                val itemData = getModel<AllOfficialAccountsData>()
                startActivity(Intent(this@UserInformationActivity, CourseDetailActivity::class.java).putExtra(Constant.INTENT_COURSE_ID, itemData.accountsId))
            }
        }

        binding.rvSection.divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
            setDivider(16, true)
            setColor(0)
        }.grid(4).setup {
            addType<ForumPlateVo>(R.layout.layout_sub_account)
            onBind {
                val itemData = getModel<ForumPlateVo>()
                findView<TextView>(R.id.tv_name).setText(itemData.title)
            }
            R.id.rl_root.onClick {
                val itemData = getModel<ForumPlateVo>()
                // A tap on a section item reopens this activity through ActivityLauncher with the
                // item's id as the user id. An id of "0" opens nothing.
                UserInformationActivity.ActivityLauncher.start(this@UserInformationActivity,itemData.id)
            }
        }
    }

    override fun initData() {
        if(!userId.isBlank()) {
            // Any non-blank id, including the signed-in user's own, loads through hitUserInfo with
            // a "userId" map entry. Only a blank id uses userInfo().
            mViewModel.hitUserInfo(mutableMapOf(Pair("userId", userId)))
        }else {
            mViewModel.userInfo()
        }

    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener { finish() }
        binding.include.tvPersonalCenter.onClick {
            // Passes updateFollowState as a callback so the view model can refresh the button
            // after the follow request.
            mViewModel.onFollowClick(1, userId,this@UserInformationActivity::updateFollowState)
        }

        // 资料修改后刷新页面
        receiveEventLive<String> {
            // Any String event reloads the profile; the event's payload is ignored.
            initData()
        }
        binding.include.tvEdit.onClick {
            startActivity(Intent(this, PersonalInformationActivity::class.java))
        }
    }

    override fun createObserver() {
        mViewModel.userInfo.observe(this) { userInfo ->
            binding.include.userInfo = userInfo
        }
        // The same method serves both this LiveData and the click callback, so both paths render
        // the button identically.
        mViewModel.followState.observe(this, ::updateFollowState)
        mViewModel.officialAccounts.observe(this) { accounts ->
            binding.rvSubscriptionAccounts.models = accounts
        }
    }

    object ActivityLauncher {

        fun start(activity: Activity, id: String) {
            // An id of "0" returns before any Intent is built, so no page opens.
            if (id == "0") {
                return
            }
            val intent = Intent(activity, UserInformationActivity::class.java).putExtra(Constant.INTENT_USER_ID, id)
            activity.startActivity(intent)
        }
    }

    /**
     * Maps a follow code to the button's label, text color and background. For example, 2 shows
     * "互相关注" in c_646977 on ellipse_c8c8c8. Codes other than 0, 1 and 2 leave the button as it
     * was.
     */
    fun updateFollowState(follow: Int) {
        when (follow) {
            0 -> {
                binding.include.tvPersonalCenter.text = "+关注"
                binding.include.tvPersonalCenter.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.include.tvPersonalCenter.setBackgroundResource(R.drawable.ellipse_guide)
            }

            1 -> {
                binding.include.tvPersonalCenter.text =
                    "已关注"
                binding.include.tvPersonalCenter.setBackgroundResource(R.drawable.ellipse_c8c8c8)
                binding.include.tvPersonalCenter.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.c_646977
                    )
                )
            }

            2 -> {
                binding.include.tvPersonalCenter.text =
                    "互相关注"
                binding.include.tvPersonalCenter.setBackgroundResource(R.drawable.ellipse_c8c8c8)
                binding.include.tvPersonalCenter.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.c_646977
                    )
                )
            }
        }
    }
}
