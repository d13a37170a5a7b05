/*
 * Shows one course's detail screen: a video player sized to the screen width, a four-tab pager, a
 * lecturer list, a comment input and purchase controls. initData requests the detail for the
 * course id carried by the launch intent. createObserver then passes each resulting LiveData value
 * through a FunctionObserver to a handler object built on this activity. The page callback and the
 * full-screen callbacks read purchaseStatus, purchaseFlag and currentPage to decide which bottom
 * controls are visible. onStart, onPause and onResume keep the player in step with the activity
 * lifecycle, and remember a paused state so that returning to the screen does not restart
 * playback.
 */
package com.zaldeto.jyrs.section.course.activity

import android.content.Context
import app.adapter.AdapterBindingLambda

import app.callback.ListenerDispatcher

import app.course.detail.CourseBuyNoticeHandler
import app.course.detail.CourseCheckboxHandler
import app.course.detail.CourseCopyrightHandler
import app.course.detail.CourseDetailActionHandler
import app.course.detail.CourseDetailRenderer
import coursedetail.CourseDisclaimerHandler
import app.course.detail.CoursePlayerHandler
import app.course.detail.CoursePurchaseHandler

import util.callback.ExpandableItem

import com.blankj.utilcode.util.KeyboardUtils

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

import movement.RichTextMovementHelper

import app.binding.callbacks.AppUtils.Companion.replaceLiteralMatches

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LecturerUserList
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityCourseDescriptionBinding
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.course.fragment.CourseCommentsFragment
import com.zaldeto.jyrs.section.course.fragment.LearnMoreFragment
import com.zaldeto.jyrs.section.course.fragment.ListCoursesFragment
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import com.zaldeto.jyrs.section.html.HtmlFragment
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.helper.PictureInPictureHelper

/**
 * 课程详情
 */
class CourseDetailActivity : BaseVMActivity<ActivityCourseDescriptionBinding, CourseDescriptionViewModel>(),
    SuperPlayerView.OnSuperPlayerViewCallback {

    var retryCount = 0
    // 记录进入后台前播放器是否已处于暂停状态
    var wasPausedByUser = false
    var hasPendingPurchase = false

    // 购买状态，1 为已购买
    var purchaseStatus = 0

    // 当前页签位置
    var currentPage = DEFAULT_POSITION

    var agreementText: String = ""

    /**
     * The page callback compares this with "0". For an unpurchased course, "0" hides the password
     * entry and any other value shows the gift button. For a purchased course, the gift button is
     * shown only when the value is not "0".
     */
    var purchaseFlag: String = ""

    var courseTitle: String = ""

    // 课程信息
    val htmlFragment by lazy { HtmlFragment() }
    val coursesFragment by lazy { ListCoursesFragment() }
    /**
     * Lazy, so the intent is read when initView first builds the fragment list; a plain property
     * initializer would run at construction, before the activity has its intent. A missing extra
     * becomes an empty id here, while commentsFragment below receives null.
     */
    val learnMoreFragment by lazy { LearnMoreFragment().apply { courseId = intent.getStringExtra(Constant.INTENT_COURSE_ID).orEmpty() } }
    val commentsFragment by lazy { CourseCommentsFragment().apply { courseId = intent.getStringExtra(Constant.INTENT_COURSE_ID) } }

    /**
     * Each observer is registered with the activity as lifecycle owner, so LiveData stops
     * delivering once the activity is destroyed. Every value goes through a FunctionObserver to a
     * handler constructed with this activity and an integer.
     */
    override fun createObserver() {

        // 课程详情
        mViewModel.courseDetail.observe(this, FunctionObserver(
            CourseDetailRenderer(
                this,
                1
            )
        ))

        // 课程标题
        mViewModel.courseTitle.observe(this, FunctionObserver(
            CourseDetailActionHandler(
                this,
                1
            )
        ))
        // 课程副标题
        mViewModel.courseSubtitle.observe(this, FunctionObserver(
            CourseCopyrightHandler(
                this,
                1
            )
        ))

        // 订单
        mViewModel.order.observe(this, FunctionObserver(
            CoursePurchaseHandler(
                this,
                1
            )
        ))

        // 课程视频信息
        mViewModel.wareDetail.observe(this, FunctionObserver(
            CoursePlayerHandler(
                this,
                1
            )
        ))

        binding.editReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // The send button is visible only while the input holds at least one character, so
                // an empty comment cannot be sent from it.
                if (editable.length == 0) {
                    binding.tvSend.visibility = View.GONE
                } else {
                    binding.tvSend.visibility = View.VISIBLE
                }
            }
        })

    }

    override fun initData() {

        // Requires the INTENT_COURSE_ID extra, which ActivityLauncher.start sets; without it the
        // !! throws a NullPointerException before any request is made.
        mViewModel.getCourseDetail(map = linkedMapOf(
            Pair("courseId", this@CourseDetailActivity.intent.getStringExtra(Constant.INTENT_COURSE_ID)!!)
        ))
    }

    /**
     * Every click target is bound to invoke on a handler constructed with this activity and an
     * integer. The same handler classes appear with other integers as the observers in
     * createObserver.
     */
    override fun initListener() {
        binding.titleBar.onClick(block = CoursePurchaseHandler(this, 2)::invoke)

        // 分享
        binding.ivShare.onClick(block = CourseDetailRenderer(this, 0)::invoke)

        // 发送评论
        binding.tvSend.onClick(block = CourseDetailActionHandler(this, 0)::invoke)

        binding.layerBackground.onClick(block = CourseDisclaimerHandler(this, 0)::invoke)

        // 赠送
        binding.ivGift.onClick(block = CourseCopyrightHandler(this, 0)::invoke)

        // 购买
        binding.llPurchase.onClick(block = CoursePurchaseHandler(this, 0)::invoke)

        // 输入密码
        binding.tvPurchasePasswords.onClick(block = CoursePlayerHandler(this, 0)::invoke)

        // 收藏
        binding.ivCollections.onClick(block = CourseBuyNoticeHandler(this, 0)::invoke)

        // 协议勾选
        binding.llAgreementCheck.onClick(block = CourseCheckboxHandler(this, 0)::invoke)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置播放器宽高
        // 1. 获取屏幕宽度
        val screenWidth = windowManager.defaultDisplay.width
        // 2. 设置播放器的初始宽高（16:9 比例）
        val layoutParams = binding.superplayerview.layoutParams
        layoutParams.width = screenWidth
        // Keeps the player at 16:9 across the full width; for example, a 1080-pixel-wide screen
        // gives 1080 × 0.5625 = 607.5, which toInt truncates to a height of 607.
        layoutParams.height = (screenWidth * aspectRatio).toInt() // 使用 0.5625f 比例
        binding.superplayerview.layoutParams = layoutParams
        binding.superplayerview.layoutParams = layoutParams

        // 4. 应用初始布局
        binding.superplayerview.layoutParams = layoutParams
        // 确保titleBar在最上层
        binding.titleBar.bringToFront()

        // Routes player events to the overrides below, such as onStartFullScreenPlay,
        // onStopFullScreenPlay, onError and progress.
        binding.superplayerview.setPlayerViewCallback(this)

        // 隐藏画中画按钮
        binding.superplayerview.showPIPIV(false)
        // 禁用 SDK 自带的画中画
        SuperPlayerGlobalConfig.getInstance().enablePIP = false

        // 资料，课程，评论，学习更多
        val mListCourse = ArrayList<String>()
        mListCourse.add("资料")
        mListCourse.add("课程")
        mListCourse.add("评论")
        mListCourse.add("学习更多")

        // Tab titles are added in the same order as the fragments given to the pager, and
        // ViewPager2Delegate pairs tabs with pages by index, so reordering one list requires
        // reordering the other.
        binding.dslTabLayout.addTextView(this, mListCourse)

        // 讲师列表
        binding.rvDoctor.linear(scrollEnabled = false)
        binding.rvDoctor.setup(AdapterBindingLambda(this, 8))

        // 资料，课程，评论，学习更多
        val mListFragments = arrayListOf(
            *arrayOf<Fragment>(
            htmlFragment,
            coursesFragment,
            commentsFragment,
            learnMoreFragment
            )
        )

        // With four pages, a limit of 3 means every other page is within range of whichever page
        // is shown, so all four fragments stay created while the user switches tabs.
        binding.vpZone.offscreenPageLimit = 3
        binding.vpZone.adapter = ViewPager2Adapter(this, mListFragments)
        ViewPager2Delegate.install(
            binding.vpZone, binding.dslTabLayout
        )

        binding.vpZone.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                // Index 2 is commentsFragment. It shows llButt and hides the gift and purchase
                // controls, whatever the purchase state.
                if (position == 2) {
                    binding.llButt.visible()
                    binding.ivGift.gone()
                    binding.layerButton.gone()
                } else {
                    binding.llButt.gone()

                    // On the other tabs, a purchased course never shows the purchase layer. An
                    // unpurchased course always shows it, and purchaseFlag then picks between
                    // hiding the password entry and showing the gift button.
                    if (purchaseStatus == 1) {
                        // 已购买
                        binding.layerButton.gone()
                        // 已购买且可赠送的时候  显示分享好友可以赠送
                        if (purchaseFlag!="0") {binding.ivGift.visible()}

                    } else {
                        // 未购买
                        binding.layerButton.visible()

                        // 购买课程
                        if (purchaseFlag=="0") binding.tvPurchasePasswords.gone() else binding.ivGift.visible()

                    }
                }


            }
        })

        //处理点击事件后必须使用
        binding.tvAgreement.movementMethod = RichTextMovementHelper.getInstance()
        binding.tvAgreement.text = ("已阅读并同意《购买须知》".replaceLiteralMatches(
            "《购买须知》",
            CourseDetailActionHandler(this, 2)
        ).replaceLiteralMatches(
            "《免责声明》",
            CourseDisclaimerHandler(this, 1)
        ))


        // 软键盘监听
        KeyboardUtils.registerSoftInputChangedListener(this, ListenerDispatcher(this, 17))

    }

    /**
     * An expandable group row for the lecturer list. Its expanded state lives in the expanded
     * field, and its children are the LecturerUserList entries in subItems.
     */
    class CourseGroupItem : ExpandableItem {
        var groupKey: String? = null
        var title: String? = null
        var expanded = false
        var subItems: List<LecturerUserList>? = null

        override var itemExpand: Boolean
            get() = expanded
            set(expand) { expanded = expand }

        /**
         * A null subItems yields an empty list, so the group expands to no children instead of
         * failing.
         */
        override fun getItemSublist(): List<Any> = subItems ?: emptyList()

        override fun setItemGroupPosition(position: Int) {
        }
    }

    /**
     * Releases the player and removes the soft-keyboard listener that initView registered on this
     * window.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放播放器资源
        binding.superplayerview.release()
        // A player in FLOAT mode is released but not reset.
        if (binding.superplayerview.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.superplayerview.resetPlayer()
        }
        // 注销软键盘监听
        KeyboardUtils.unregisterSoftInputChangedListener(window)

    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Hides the same controls that the page callback manages for the current tab, so none of them
     * sits over the full-screen video.
     */
    override fun onStartFullScreenPlay() {
        // 全屏状态隐藏按钮
        if (currentPage == 2) {
            binding.llButt.gone()
        } else {
            binding.layerButton.visibility = View.GONE
            binding.ivGift.visibility = View.GONE
        }

    }

    /**
     * Restores controls by tab and purchase state. An unpurchased course shows both the purchase
     * layer and the gift button here, without checking purchaseFlag.
     */
    override fun onStopFullScreenPlay() {
        // 退出全屏时，恢复按钮显示
        if (currentPage == 2) {
            binding.llButt.visible()
        } else {
            if (purchaseStatus == 1) {
                // 已购买
                binding.layerButton.visibility = View.GONE
            } else {
                // 未购买
                binding.layerButton.visibility = View.VISIBLE
                binding.ivGift.visibility = View.VISIBLE
            }
        }
    }

    override fun onStartFloatWindowPlay() {
    }

    override fun onClickFloatCloseBtn() {
        // 关闭按钮的点击回调
    }

    override fun onShowCacheListClick() {
        // 缓存列表点击回调
    }

    override fun onStart() {
        super.onStart()
        // 画中画模式下恢复播放
        if (PictureInPictureHelper.hasPipPermission(this)) {
            // isInPictureInPictureMode exists only from API 24 (N), so the version check must come
            // before reading it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) {
                binding.superplayerview.onResume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // 画中画模式下不暂停
        if (PictureInPictureHelper.hasPipPermission(this)) {
            // In picture-in-picture the activity is paused while the video is still on screen, so
            // returning here leaves playback running.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) {
                return
            }
        }

        if (binding.superplayerview.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            // Records whether the player was already paused before onPause pauses it, so onResume
            // can tell a pause that was already in place from one caused by leaving the screen.
            wasPausedByUser = binding.superplayerview.playerState == SuperPlayerDef.PlayerState.PAUSE
            binding.superplayerview.onPause()
            binding.superplayerview.setNeedToPause(true)
        }
    }

    override fun onResume() {
        super.onResume()
        val playerView = binding.superplayerview
        if (playerView.playerState == SuperPlayerDef.PlayerState.PLAYING
            || playerView.playerState == SuperPlayerDef.PlayerState.PAUSE
        ) {
            // Playback resumes only if the player was playing or paused, no VIP view is showing,
            // and it was not already paused when the activity went to the background.
            if (!playerView.isShowingVipView) {
                if (wasPausedByUser) {
                    // 保持暂停状态，不自动播放
                } else {
                    playerView.onResume()
                }
            }
            // A player left in float mode is brought back into the activity's window.
            if (playerView.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                playerView?.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
        }

        // Full-screen playback needs the immersive flags applied again after returning, so that
        // the system bars stay hidden.
        if (playerView.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            val decorView = window.decorView ?: return
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        // Undoes the setNeedToPause(true) set in onPause, whether or not playback resumed.
        playerView.setNeedToPause(false)
    }

    companion object {
        /**
         * currentPage starts on the first tab until the page callback reports another position.
         */
        private const val DEFAULT_POSITION = 0
    }

    // 播放器宽高比（16:9 对应 0.5625）
    val aspectRatio = 9f / 16f

    // 学习记录上报参数
    var pendingParams: LinkedHashMap<String, Any> = LinkedHashMap()

    override fun playIndex(index: Int) {
    }

    override fun onError(code: Int) {
        Toaster.show(code)
    }

    override fun onPlayEnd() {
    }

    override fun onPlaying() {}

    override fun progress(currentTime: Long, totalTime: Long) {
        // 观看时长满统计学习进度
        // 记录学习进度（只执行一次）
        if (binding.superplayerview.playerState == SuperPlayerDef.PlayerState.PLAYING
            && currentTime == totalTime && !mViewModel.isPurchased) {
            // The flag is set before the report, so later progress ticks with currentTime equal to
            // totalTime (for example 300 and 300) do not send pendingParams a second time.
            mViewModel.isPurchased = true
            mViewModel.clientUserCourseStudy(pendingParams)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /** The course's price in yuan, the unit price of the gift purchase dialog. */
    val unitPrice: String get() = mViewModel.courseDetail.value?.priceYuan ?: "0"

    /** 启动器: opens the detail page of the course [courseId]. */
    object ActivityLauncher {
        fun start(context: Context, courseId: String) {
            // Stores the id under Constant.INTENT_COURSE_ID, the extra that initData and the lazy
            // fragments read.
            context.startActivity(Intent(context, CourseDetailActivity::class.java).putExtra(Constant.INTENT_COURSE_ID, courseId))
        }
    }
}
