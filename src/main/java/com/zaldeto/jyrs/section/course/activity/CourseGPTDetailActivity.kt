/*
 * Hosts a course video player sized to the screen width, plus a two-tab pager, and reacts to
 * player and lifecycle events. initView sizes the player, sets this activity as its callback and
 * links the pager to the tab layout. The page-change callback stores the selected index in
 * currentPage, and the full-screen callbacks read it to choose which bottom views to hide or show.
 * onPause records in pausedByUser whether the video was already paused, and onResume reads that
 * flag before restarting playback. Picture-in-picture and float modes are checked so that playback
 * outside this window is not interrupted or reset.
 */
package com.zaldeto.jyrs.section.course.activity

import C0.q
import com.drake.brv.utils.*
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.LecturerUserList
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityCourseDescriptionBinding
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.course.fragment.SmartPreviewFragment
import com.zaldeto.jyrs.section.course.fragment.TextPlaybackFragment
import com.zaldeto.jyrs.section.course.viewmodel.SmartPreviewViewModel
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.helper.PictureInPictureHelper
import util.ScreenOrientationHelper

class CourseGPTDetailActivity :
    BaseVMActivity<ActivityCourseDescriptionBinding, SmartPreviewViewModel>(),
    SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * Created on first access, which happens when initView builds the fragment list, so the pager
     * always holds this same instance.
     */
    private val smartPreviewFragment by lazy {
        SmartPreviewFragment()
    }
    private val textPlaybackFragment by lazy {
        TextPlaybackFragment()
    }
    /**
     * Height-to-width ratio for the player: a 1080 px wide display gives 1080 * 0.5625 = 607.5,
     * truncated by toInt to 607 px.
     */
    private val aspectRatio: Float = 9.0f / 16.0f
    private val description: String = ""
    /**
     * Set in onPause to whether the player was already paused, so onResume does not restart a
     * video the user paused themselves.
     */
    private var pausedByUser = false
    /**
     * Last page index reported by the pager; onStartFullScreenPlay and onStopFullScreenPlay branch
     * on it.
     */
    private var currentPage = 0
    /**
     * The observer is bound to this activity's lifecycle, so updates arrive only while it is
     * started and stop once it is destroyed.
     */
    override fun createObserver() {
        mViewModel.text.observe(this) {

        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.apply {
            titleBar.onClick {
                finish()
            }
            editReply.onClick {

            }
            ivShare.onClick {

            }
            tvSend.onClick {

            }
            layerBackground.onClick {

            }
            ivGift.onClick {

            }
            llPurchase.onClick {

            }
            tvPurchasePasswords.onClick {

            }
            ivCollections.onClick {

            }
        }
    }

    /**
     * With both focus flags off, touching editReply cannot focus it or raise the soft keyboard.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.editReply.isFocusable = false
        binding.editReply.isFocusableInTouchMode = false
        binding.layerBackground.gone()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_f2f7f7)     //状态栏颜色，不写默认透明色
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white_res0)
            .navigationBarDarkIcon(true)
            .fullScreen(false)      //有导航栏的情况下,activity全屏显示，也就是activity最下面被导航栏覆盖，不写默认非全屏
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
        // The player takes the full display width, and its height follows aspectRatio.
        val surfaceWidth = windowManager.defaultDisplay.width
        val layoutParams = binding.superplayerview.layoutParams
        layoutParams.width = surfaceWidth
        layoutParams.height = (surfaceWidth * aspectRatio).toInt()
        binding.superplayerview.layoutParams = layoutParams
        binding.superplayerview.layoutParams = layoutParams
        binding.superplayerview.layoutParams = layoutParams
        // Moves the title bar to the top of its parent's drawing order, so the resized player
        // cannot cover it.
        binding.titleBar.bringToFront()
        // Routes player events to onPlaying, onError, the full-screen callbacks and the other
        // overrides below.
        binding.superplayerview.setPlayerViewCallback(this)
        // Picture-in-picture is turned off both on this view's button and in the player's global
        // config.
        binding.superplayerview.showPIPIV(false)
        SuperPlayerGlobalConfig.getInstance().enablePIP = false
        val tabList = arrayListOf("智能速览", "原文")
        binding.dslTabLayout.addTextView(this, tabList)

        // A vertical list whose own scrolling is switched off.
        binding.rvDoctor.linear(scrollEnabled = false)
        binding.rvDoctor.setup {

        }
        val fragmentList = arrayListOf<Fragment>(
            smartPreviewFragment, textPlaybackFragment
        )
        // Pages follow tabList order: index 0 is smartPreviewFragment and index 1 is
        // textPlaybackFragment.
        binding.vpZone.adapter = ViewPager2Adapter(this, fragmentList)
        // Links the pager and the tab layout, so selecting a tab moves the pager and swiping the
        // pager moves the tab indicator.
        ViewPager2Delegate.install(binding.vpZone, binding.dslTabLayout)
        binding.vpZone.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                if (position == 2) {
                    binding.llButt.visible()
                    binding.ivGift.gone()
                    binding.layerButton.gone()
                }
            }
        })
        binding.tvAgreement.movementMethod = O0.a_2.b()
        binding.tvAgreement.text = "已阅读并同意《课程购买须知》".q("《课程购买须知》") {

        }.q("《免责声明》") {

        }
    }

    /**
     * The numeric error code is passed straight to Toaster.
     */
    override fun onError(code: Int) {
        Toaster.show(code)
    }

    /**
     * Keeps the display awake while playing; onDestroy clears this flag.
     */
    override fun onPlaying() {
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun playIndex(index: Int) {}

    override fun onStartFloatWindowPlay() {

    }

    override fun onSeeK() {}

    override fun onShowCacheListClick() {

    }

    override fun onClickFloatCloseBtn() {

    }

    /**
     * Toggles orientation through the helper, then hides the bottom views. llButt is hidden on
     * page 2, and layerButton and ivGift on any other page. onStopFullScreenPlay reverses this
     * using the same branch.
     */
    override fun onStartFullScreenPlay() {
        ScreenOrientationHelper.toggleFullScreen(this)
        if (currentPage == 2) {
            binding.llButt.gone()
        } else {
            binding.layerButton.visibility = View.GONE
            binding.ivGift.visibility = View.GONE
        }
    }

    override fun onStopFullScreenPlay() {
        ScreenOrientationHelper.toggleFullScreen(this)
        if (currentPage == 2) {
            binding.llButt.visible()
        } else {
            binding.layerButton.visibility = View.VISIBLE
            binding.ivGift.visibility = View.VISIBLE
        }
    }

    override fun onPlayEnd() {

    }

    override fun progress(playDuration: Long, duration: Long, progress: Long) {
    }

    override fun isImmersionBarEnabled(): Boolean = false

    override fun isKeyboardEnable(): Boolean {
        return false
    }

    /**
     * Holds only the expand flag. getItemSublist returns null, so there are no child items to
     * expand.
     */
    class ExpandableItem : com.drake.brv.item.ItemExpand {
        private var mExpandable = false
        override fun setItemExpand(expandable: Boolean) {
            mExpandable = expandable
        }

        override fun getItemExpand(): Boolean {
            return mExpandable
        }

        override fun getItemSublist(): List<LecturerUserList>? {
            return null
        }

        override fun setItemGroupPosition(groupPosition: Int) {}
    }

    /**
     * The player is reset only outside float mode, so a floating window keeps playing after this
     * activity closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.superplayerview.release()
        if (binding.superplayerview.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            binding.superplayerview.resetPlayer()
        }
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ScreenOrientationHelper.restoreScreen(this)
    }

    /**
     * In picture-in-picture mode this returns early, so playback continues in the PiP window. The
     * SDK check is evaluated before isInPictureInPictureMode, so that property is only read on
     * Android N or later.
     */
    override fun onPause() {
        super.onPause()
        if (PictureInPictureHelper.hasPipPermission(this)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode
        ) {
            return
        }
        // In float mode the player keeps running. Otherwise the paused state is captured before
        // onPause changes it.
        if (binding.superplayerview.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            pausedByUser = binding.superplayerview.playerState == SuperPlayerDef.PlayerState.PAUSE
            binding.superplayerview.onPause()
            binding.superplayerview.setNeedToPause(true)
        }
    }

    /**
     * When the activity becomes visible again while in picture-in-picture mode, playback is
     * resumed.
     */
    override fun onStart() {
        super.onStart()
        if (PictureInPictureHelper.hasPipPermission(this)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode
        ) {
            binding.superplayerview.onResume()
        }
    }

    /**
     * Playback restarts only if the player was playing or paused, no VIP view is showing, and
     * pausedByUser is false. For example, a video the user paused stays paused after onResume.
     */
    override fun onResume() {
        super.onResume()
        if (binding.superplayerview.playerState == SuperPlayerDef.PlayerState.PLAYING
            || binding.superplayerview.playerState == SuperPlayerDef.PlayerState.PAUSE
        ) {
            if (!binding.superplayerview.isShowingVipView && !pausedByUser) {
                binding.superplayerview.onResume()
            }
            if (binding.superplayerview.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                binding.superplayerview.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
        }
        // In full screen the immersive flags are reapplied, since they can be lost while the
        // activity is in the background. If decorView is null, this returns before
        // setNeedToPause(false), so the flag set in onPause stays set.
        if (binding.superplayerview.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            val decorView = window.decorView
            if (decorView != null) {
                val uiOptions =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                decorView.systemUiVisibility = uiOptions
            } else {
                return
            }
        }
        // Clears the pause request that onPause set.
        binding.superplayerview.setNeedToPause(false)
    }
}
