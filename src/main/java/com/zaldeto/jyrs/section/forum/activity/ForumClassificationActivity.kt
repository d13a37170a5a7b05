/*
 * Shows one forum board's page. The board id is read from the intent and drives the detail
 * request, the follow request and both content tabs. Board details and follow results come back
 * through view model LiveData. Details are handed to a dispatcher, and a follow result flips the
 * follow button. The follow button decides what to do from its current text, which
 * updateFollowState keeps in sync. The notice marquee flips only between onStart and onStop. start
 * is the way in, supplying the required id.
 */
package com.zaldeto.jyrs.section.forum.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import app.exhibition.showroom.DispatchLambda
import app.forum.callbacks.ForumClassificationActions
import app.forum.callbacks.ForumClassificationHandler
import app.forum.callbacks.ForumDispatchHandler
import app.handlers.MultiActionHandler
import com.zaldeto.jyrs.databinding.ActivityForumClassificationBinding
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.forum.viewmodel.ForumClassificationViewModel

/**
 * 论坛分类页
 */
class ForumClassificationActivity : BaseVMActivity<ActivityForumClassificationBinding, ForumClassificationViewModel>() {
    /**
     * Assigned once in initView and reused for the detail request, both fragments and the follow
     * request.
     */
    var plateId = ""
    var plateName = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the activity is launched without this extra; start always supplies it.
        plateId = intent.getStringExtra(Constant.INTENT_PLATE_ID)!!
        mViewModel.classify(mutableMapOf("plateId" to plateId))

        // The posts and Q&A fragments both receive the same plateId, so both tabs show content for
        // this board only.
        val postFragment = ListPostsFragment.newInstance(1, plateId, isClass = true)
        val questionFragment = QuestionsAnswersFragment(2, plateId, showTabs = true)

        binding.apply {
            // Tab titles are in the same order as the fragments added below: index 0 is posts and
            // index 1 is Q&A.
            dslTabLayout.addTextView(this@ForumClassificationActivity, listOf("帖子", "问答"))

            dslTabLayout.observeIndexChange { _, _, _, _ -> }

            // Links the tab layout with the pager so that selecting a tab changes the page and
            // swiping the page moves the tab indicator.
            ViewPager1Delegate.install(vp2, dslTabLayout)

            rvGuests.grid(4).setup { ForumClassificationHandler(this@ForumClassificationActivity, 1)(this, it) }
            vp2.adapter = FragmentPagerAdapter<Fragment>(this@ForumClassificationActivity).apply {
                addFragment(postFragment)
                addFragment(questionFragment)
            }
        }
    }

    /**
     * Flipping starts when the screen becomes visible and stops in onStop, so the marquee does not
     * animate while hidden.
     */
    override fun onStart() {
        super.onStart()
        binding.marqueeView.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        binding.marqueeView.stopFlipping()
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.classifyDetail.observe(this) {
            if (it == null) return@observe
            DispatchLambda(this, 7)(it)
        }
        // Every non-null status message is treated as a successful follow; the view model sends it
        // after plateFollow.
        mViewModel.statusMessageLive.observe(this) {
            if (it == null) return@observe
            run {
                toastShort("关注成功")
                updateFollowState("1")
            }
        }
    }

    override fun initListener() {
        binding.apply {

            tvFollow.onClick {
                // The action depends on the displayed label, so any text other than the two
                // handled labels makes the click do nothing.
                when (tvFollow.text) {
                    "+关注" -> {
                        // The follow request uses the key plateSysNo, while the detail request
                        // uses plateId, for the same id.
                        mViewModel.plateFollow(mutableMapOf("plateSysNo" to plateId))
                    }

                    "已关注" -> {
                        ForumDispatchHandler(this@ForumClassificationActivity, 0).invoke(tvFollow)
                    }
                }
            }
            ivShare.onClick {
                ForumClassificationActions(this@ForumClassificationActivity, 0).invoke(it)
            }
            // The question search (DispatchLambda 8).
            ivSearch.onClick { app.course.coroutine.DispatchLambda(this@ForumClassificationActivity, 8)(it) }
            // The clicked position indexes mViewModel.notices directly, so the marquee items must
            // be in the same order as that list.
            marqueeView.setOnItemClickListener { _, _, position ->
                showHintDialog({ c: HintDialogConfig -> c.title = mViewModel.notices[position].title; c.content = mViewModel.notices[position].digest })
            }
            titleBar.setOnBackPressListener {
                finish()
            }
            ivLevitation.onClick {
                // Opens the floating menu (草稿箱, 问答, 发布帖子) beside the button.
                MultiActionHandler(this@ForumClassificationActivity, 9).invoke()
            }
        }
    }

    /**
     * Only "1" counts as followed; any other value, including null, restores the "+关注" label that
     * triggers a follow on the next click.
     */
    fun updateFollowState(followState: String?) {
        binding.apply {
            if (followState == "1") {
                tvFollow.text = "已关注"
                tvFollow.setTextColor(ContextCompat.getColor(this@ForumClassificationActivity, R.color.grey_d4e6fd))
            } else {
                tvFollow.setTextColor(ContextCompat.getColor(this@ForumClassificationActivity, R.color.blue_main))
                tvFollow.text = "+关注"
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Puts the plate id extra that initView requires before starting the activity from any
         * Context.
         */
        fun start(activity: Context, plateId: String) {
            activity.startActivity(
                Intent(activity, ForumClassificationActivity::class.java)
                    .putExtra(Constant.INTENT_PLATE_ID, plateId)
            )
        }
    }
}
