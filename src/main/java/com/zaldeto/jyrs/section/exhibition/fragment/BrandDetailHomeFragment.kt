/*
 * Shows one brand's detail page: observers in createObserver route LiveData from
 * BrandDetailsViewModel into view updates for visit, intention, registration and quiz state, and
 * initListener wires the buttons back to view-model calls. Each brand detail sets the cover,
 * slogan, tags, bottom card width and the quiz section, which picks its layout from the quiz
 * status string. The submit button is disabled on tap and re-enabled by the player's end callback.
 * Fullscreen for the player and for web custom views moves the view into BrandDetailActivity and
 * back, and does nothing under any other host activity.
 */
package com.zaldeto.jyrs.section.exhibition.fragment

import app.authentication.task.ForumApplyListener
import app.callback.BindingActionHandler
import app.callbacks.BrandDetailAnswerHandler
import app.callbacks.SubmitCountdownTimer
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.AnswerBrand
import com.zaldeto.jyrs.common.entity.AnswerResult
import com.zaldeto.jyrs.common.entity.BrandDetail
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.utils.SPUtil
import com.zaldeto.jyrs.databinding.FragmentBrandDetailHomeBinding
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.helper.PictureInPictureHelper
import com.zaldeto.jyrs.common.ext.dp
import kotlin.jvm.internal.Ref
import util.ScreenOrientationHelper

class BrandDetailHomeFragment :
    BaseVMFragment<FragmentBrandDetailHomeBinding, BrandDetailsViewModel>() {
    /**
     * Set in onPause to whether the player was already paused before the fragment paused, so
     * onResume does not restart a video the user paused.
     */
    private var playerPausedByUser = false

    /**
     * Replaced on every submit tap and cancelled in onDestroy.
     */
    var countDownTimer: SubmitCountdownTimer? = null

    /**
     * Set while a web page's fullscreen view is shown by toggleCustomView; non-null means one is
     * showing, and a second show request is refused.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    // 进入全屏前的滚动位置
    var savedScrollX: Int = 0
    /**
     * Written when toggleCustomView enters fullscreen and read back by the delayed scrollTo after
     * it exits.
     */
    var savedScrollY: Int = 0

    /**
     * Intention, answer and toast observers use viewLifecycleOwner, while visitStatus, brandDetail
     * and informationVisits use the fragment, so those three stay registered until the fragment
     * itself is destroyed rather than its view.
     */
    override fun createObserver() {
        // showFlag is turned into a string here and parsed back to Int in updateIntentionStatus; a
        // null payload or flag ends up as 0 there.
        mViewModel.intentionStatus.observe(viewLifecycleOwner, FunctionObserver { updateIntentionStatus(it?.showFlag?.toString()) })
        mViewModel.visitStatus.observe(
            this,
            FunctionObserver {
                updateVisitStatus(it?.showFlag?.toString())
            })
        mViewModel.brandDetail.observe(
            this,
            FunctionObserver {
                updateBrandInfo(it)
            })
        mViewModel.answerResult.observe(viewLifecycleOwner, FunctionObserver { handleAnswerResult(it) })
        mViewModel.toastMessage.observe(viewLifecycleOwner, FunctionObserver { showToast(it) })
        mViewModel.informationVisits.observe(
            this,
            FunctionObserver { updateBrandInformationStatus(it?.msg?.takeIf { msg -> msg.toIntOrNull() != null }) })
    }

    /**
     * Information visits are not requested here; loadAllData requests all three.
     */
    override fun initData() {
        mViewModel.updateIntentionStatus()
        mViewModel.updateVisitStatus()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initListener() {
        // 立即提交
        binding.llSubmit.onClick {
            // The button stays disabled and dimmed until onPlayEnd re-enables it, which happens
            // only when answerBrand.browseTime is -1.
            binding.llSubmit.isEnabled = false
            binding.llSubmit.alpha = 0.5f
            // The previous timer is cancelled first so repeated taps never leave two timers
            // running.
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTimer = SubmitCountdownTimer(this, Ref.IntRef().apply { element = 200 }, 200000)
            countDownTimer?.start()
            mViewModel.submit()
        }

        // 邀请观看
        binding.llInvitation.onClick {
            GenerateInviteCodeDialogFragment
                .newInstance()
                .show(parentFragmentManager, "GenerateInviteCodeDialogFragment")
        }

        // 加入意向单
        binding.llAddIntention.onClick {
            mViewModel.addIntention()
        }
    }

    private fun updateVisitStatus(status: String?) {
        // A null status defaults to 0, which equals VISIT_BRAND, so a missing flag hides submit
        // and shows invitation; any other number shows submit, and a non-numeric string makes
        // toInt throw NumberFormatException.
        when (status?.toInt() ?: 0) {  // 空值时默认 0
            VISIT_BRAND -> {
                // 展开显示状态
                binding.llSubmit.visibility = View.GONE
                binding.llInvitation.visibility = View.VISIBLE
            }
            else -> {
                // 展开底部状态
                binding.llSubmit.visibility = View.VISIBLE
                binding.llInvitation.visibility = View.GONE
            }
        }
    }

    private fun updateIntentionStatus(status: String?) {
        // A null status becomes 0, which is INTEREST_ADDED and hides the button; a number outside
        // 0..2 leaves visibility as it was.
        when (status?.toInt() ?: 0) {
            INTEREST_UNADDED, INTEREST_EXPIRED -> {
                // 显示加入意向单按钮
                binding.llAddIntention.visibility = View.VISIBLE
            }

            INTEREST_ADDED -> {
                // 隐藏加入意向单按钮
                binding.llAddIntention.visibility = View.GONE
            }
        }
    }

    /**
     * 更新展馆信息
     */
    private fun updateBrandInformationStatus(data: String?) {
        // Only 0 (also used for null) and 1 change the views; other values leave them untouched.
        when (data?.toInt() ?: 0) {
            0 -> {
                // 隐藏有效登记提示，显示邀请按钮
                binding.llValidRegistrationMessage.visibility = View.GONE
                binding.fLayoutInvitation.visibility = View.VISIBLE
                binding.vHorizontalDVidingLine.visibility = View.VISIBLE

                // In state 0 a new click handler is registered on llInvitation that opens
                // AddIntentionDialogFragment rather than the invite code dialog from initListener.
                binding.llInvitation.onClick(0) {
                    // The dialog opens only when this check returns true.
                    if (!SPUtil.millionHasAuthNowThenTip()) return@onClick

                    AddIntentionDialogFragment
                        .newInstance()
                        .show(parentFragmentManager, "AddIntentionDialogFragment")
                }
            }

            1 -> {
                // 显示有效登记提示，隐藏邀请按钮
                binding.llValidRegistrationMessage.visibility = View.VISIBLE
                binding.fLayoutInvitation.visibility = View.GONE
                binding.vHorizontalDVidingLine.visibility = View.GONE
            }

        }
    }

    private fun updateBrandInfo(brandDetail: BrandDetail) {
        // An empty picIdStr skips loading, so the cover keeps its previous image.
        if (brandDetail.picIdStr != "") Glide.with(
            binding.superPlayerView
        ).load(brandDetail.picIdStr).apply(
            RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(10))
        )
            .into(binding.superPlayerView.coverImageView)
        // 更新问答区域状态
        updateAnswerSection(brandDetail.answerBrand?.statusFlag?.toString(), brandDetail.answerBrand)
        // 计算宽度比例时，addIntentionResId = 0 表示400dp，1 表示488dp
        val baseWidthDp = 400
        // Passed to updateCardWidth: editable 0 gives 400dp, any other value gives 488dp.
        val maxWidthDp = 488
        // 更新宣传语
        binding.tvPromotionalSlogan.text = brandDetail.intro
        // 渲染标签
        binding.tagLayout.setupTags(
            if (!brandDetail.type.isNullOrEmpty()) {
                // 从传入的类型列表中获取文本
                brandDetail.type?.map {
                    // Each tag comes from a type's trimmed name with the default background.
                    TagUiModel(text = it.name.toString().trim())
                }
            } else {
                // 使用默认类型列表
                defaultBrandTypes().map {
                    // With no types the fallback list from defaultBrandTypes gives a single tag
                    // with a fixed background color.
                    TagUiModel(text = it.name, overriddenBgColor = R.color._2A384A)
                }
            }
        )

        // 根据 addIntentionResId 的值动态更新宽度
        updateCardWidth(addIntentionResId = brandDetail.editable, baseWidthDp, maxWidthDp)
    }

    /**
     * 更新底部卡片的宽度
     * @param addIntentionResId 添加意图资源 ID，用来判断按钮的状态
     * @param baseWidthDp 基础宽度（dp），适用于 addIntentionResId 为 0 的情况
     * @param maxWidthDp 最大宽度（dp），适用于 addIntentionResId 不为 0 的情况
     */
    private fun updateCardWidth(addIntentionResId: Int, baseWidthDp: Int, maxWidthDp: Int) {
        // 根据 addIntentionResId 的值决定宽度
        val widthDp = if (addIntentionResId == 0) baseWidthDp else maxWidthDp
        // Converted to pixels before being set as the layout width.
        val px = widthDp.toFloat().dp  // dp 转 px
        // 获取 cLayoutBottomAction 的 LayoutParams 并更新宽度
        val layoutParams = binding.cLayoutBottomAction.layoutParams
        layoutParams.width = px
        // Assigning layoutParams back makes the view request a new layout so the width takes
        // effect.
        binding.cLayoutBottomAction.layoutParams = layoutParams
    }

    /**
     * 更新问答区域状态
     */
    private fun updateAnswerSection(
        answerStatus: String?,
        answerBrand: AnswerBrand?,
    ) {
        // 隐藏所有竞猜相关布局
        binding.llUnansweredMessage.visibility = View.GONE
        // All three quiz layouts are hidden first so at most one ends up visible; statuses "3",
        // null or unknown leave all hidden.
        binding.llAnsweredMessage.visibility = View.GONE
        binding.llExpired.visibility = View.GONE
        // A null answerBrand or stem makes toString() yield the text "null", which is what the web
        // view then shows.
        binding.webView.loadDataWithBaseURL(
            null,
            answerBrand?.stem.toString(),
            "text/html",
            "UTF-8",
            null
        )
        // statusFlag was turned into a string by the caller, so it is matched against the string
        // constants "0" to "3".
        when (answerStatus) {
            // 可参与
            ANSWER_AVAILABLE -> {
                binding.llUnansweredMessage.visibility = View.VISIBLE
                // 加载GIF
                Glide.with(binding.ivGreeGroupsIcon)
                    .asGif()
                    .load("file:///android_asset/answer.gif")
                    .into(binding.ivGreeGroupsIcon)

                // 选项列表与提交答案
                binding.rvAnswer.linear().setup(BindingActionHandler(answerBrand!!, 21)).models = answerBrand.myAnswer
                binding.llAnswer.onClick { ForumApplyListener(this, 9)(it) }
            }

            // 已参与
            ANSWER_PARTICIPATED -> {
                binding.llAnsweredMessage.visibility = View.VISIBLE
                // 更新已参与竞猜消息
                val answerText =
                    "竞猜结果：\n" + (answerBrand?.myAnswer?.filter { it.statusFlag == 1 }?.joinToString { it.choice }?.ifEmpty { null } ?: "暂无") + "\n\n竞猜正确答案：\n" + (answerBrand?.myAnswer?.filter { it.rightFlag == 1 }?.joinToString { it.choice }?.ifEmpty { null }
                        ?: "暂无")
                binding.tvGuessResult.text = answerText
            }

            // 已过期
            ANSWER_EXPIRED -> {
                binding.llExpired.visibility = View.VISIBLE

            }

            // 已关闭
            USER_ACTION -> {

            }
        }
    }

    private fun handleAnswerResult(result: AnswerResult?) {
        // A new handler is built for each result, and a null result is passed on unchanged.
        BrandDetailAnswerHandler.AnswerBindSubmit(this)(result)
    }

    /**
     * 获取默认的类型列表
     */
    private fun defaultBrandTypes(): List<TypeInfo> {
        // Only reached when brandDetail.type is null or empty.
        return listOf(TypeInfo("无用户权限", 0))
    }

    override fun isShareVM(): Boolean {
        return true
    }

    /**
     * VISIT_BRAND and INTEREST_ADDED share the value 0 but are compared against different flags;
     * the quiz constants are strings because updateAnswerSection matches statusFlag.toString().
     */
    companion object {
        /** visitStatus.showFlag: 0 once the brand's material has been watched and submitted */
        const val VISIT_BRAND = 0

        /** intentionStatus.showFlag: 1 while the brand can be added to the intention list */
        const val INTEREST_ADDED = 0
        const val INTEREST_UNADDED = 1
        const val INTEREST_EXPIRED = 2

        /** answerBrand.statusFlag of the brand quiz */
        const val ANSWER_AVAILABLE = "0"
        const val ANSWER_PARTICIPATED = "1"
        const val ANSWER_EXPIRED = "2"
        const val USER_ACTION = "3"
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        // Only fullscreen start and stop and play end act; the other callbacks are empty.
        binding.superPlayerView.setPlayerViewCallback(object :
            SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {
                updateFullScreenPlayer(true, binding.superPlayerView)
            }

            override fun onStopFullScreenPlay() {
                updateFullScreenPlayer(false, binding.superPlayerView)
            }

            override fun onClickFloatCloseBtn() {

            }

            override fun onClickSmallReturnBtn() {
            }

            override fun onStartFloatWindowPlay() {
            }

            override fun onPlaying() {
            }

            override fun onPlayEnd() {
                val currentBrandDetail = mViewModel.brandDetail.value
                // Any browseTime other than -1, or no detail loaded yet, keeps the submit button
                // disabled after playback.
                if (currentBrandDetail?.answerBrand?.browseTime == -1) {
                    binding?.llSubmit?.alpha = 1f
                    binding?.llSubmit?.isEnabled = true
                } // 播放结束后启用提交按钮
            }

            override fun progress(duration: Long, playable: Long) {
            }

            override fun playIndex(index: Int) {
            }

            override fun onError(errorCode: Int) {
            }

            override fun onShowCacheListClick() {
            }
        })
        binding?.superPlayerView?.showPIPIV(false)
        binding?.superPlayerView?.setOpenProgressControl(false)
        // This goes through the global config's shared instance, not just this view.
        SuperPlayerGlobalConfig.getInstance().enablePIP = false
        // Placeholder HTML shown until updateAnswerSection loads the quiz stem into webView.
        binding?.webView?.loadDataWithBaseURL(null, "加载中...", "text/html", "UTF-8", null)
        binding?.webViewBrandInfo?.loadDataWithBaseURL(null, "加载中...", "text/html", "UTF-8", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so it does not keep running once the fragment is destroyed.
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // webView的暂停
        binding?.webView?.onPause()
        binding?.webViewBrandInfo?.onPause()
        // Read before the player is paused below, so it reflects a pause that was already there.
        val wasPaused =
            binding?.superPlayerView?.playerState === SuperPlayerDef.PlayerState.PAUSE
        // A player in float mode keeps playing while the fragment is paused.
        if (binding?.superPlayerView?.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            binding?.superPlayerView?.onPause()
            binding?.superPlayerView?.needToPause = true
        }

        if (binding?.superPlayerView?.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            // Only recorded outside float mode; in float mode the previous value is kept.
            playerPausedByUser = wasPaused
            binding?.superPlayerView?.onPause()
            binding?.superPlayerView?.needToPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
        binding?.webViewBrandInfo?.onResume()
        val superPlayerView = binding?.superPlayerView
        // Only a playing or paused player is resumed, and not while the VIP view shows or after a
        // user pause; a floating player is brought back to window mode.
        if (superPlayerView!!.playerState == SuperPlayerDef.PlayerState.PLAYING || superPlayerView.playerState == SuperPlayerDef.PlayerState.PAUSE) {
            if (!superPlayerView.isShowingVipView && !playerPausedByUser) {
                superPlayerView.onResume()
            }
            if (superPlayerView.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                superPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
        }

        // While the player stays fullscreen, the decor view's system UI flags are set again on
        // every resume.
        if (superPlayerView.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {

            val decorView = requireActivity().window.decorView ?: return

            val fullScreenFlags = 4102
            decorView.systemUiVisibility = fullScreenFlags
        }

        // Cleared here after being set to true in onPause.
        superPlayerView.needToPause = false
    }

    override fun onStart() {
        super.onStart()
        val superPlayerView = binding?.superPlayerView
        val hasPipPermission = PictureInPictureHelper.hasPipPermission(requireActivity())
        // In picture-in-picture mode with PiP permission the player is resumed from onStart as
        // well.
        if (hasPipPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && requireActivity().isInPictureInPictureMode) {
            superPlayerView!!.onResume()
        }
    }

    override fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun loadAllData() {
        mViewModel.updateIntentionStatus()
        mViewModel.updateVisitStatus()
        // Unlike initData, this also requests information visits, whose msg drives
        // updateBrandInformationStatus.
        mViewModel.getBrandInformationVisits()
    }

    /**
     * 全屏处理
     */

    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateFullScreenPlayer(fullScreen: Boolean, view: SuperPlayerView) {
        val activity = requireActivity()
        // Only BrandDetailActivity can host the fullscreen player; under any other activity the
        // call does nothing.
        if (activity !is BrandDetailActivity) {
            return
        }
        if (fullScreen) {
            // The player is detached from its parent before the activity takes it, since a View
            // with a parent cannot be added to another ViewGroup.
            val p = view.parent
            (p as ViewGroup).removeView(view)
            //设置全屏状态
            activity.toggleVideo(view, true)
            // 设置全屏状态
            ScreenOrientationHelper.toggleFullScreen(requireActivity())
        } else {
            //设置非全屏状态
            activity.toggleVideo(view, false)
            val insertIndex = 0
            //设置非全屏状态
            binding?.clBrandDetailFragment?.addView(view, insertIndex)
            val layoutParams =
                view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = 16.0f.dp
            layoutParams.marginEnd = 16.0f.dp
            view.setLayoutParams(layoutParams)
            // 设置非全屏状态
            val activity = requireActivity()
            ScreenOrientationHelper.toggleFullScreen(activity)
            val requireActivity = requireActivity()
            ScreenOrientationHelper.restoreScreen(requireActivity)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun toggleCustomView(fullScreen: Boolean, view: View?, callback: WebChromeClient.CustomViewCallback?) {
        val activity = requireActivity()
        if (activity !is BrandDetailActivity) {
            return
        }

        if (fullScreen) {
            // The scroll position is saved before the duplicate check, so a refused second request
            // still overwrites it.
            savedScrollX = binding?.nestedScrollView!!.scrollX
            savedScrollY = binding?.nestedScrollView!!.scrollY

            // If a custom view is already showing, the new one is refused by telling its callback
            // it is hidden, and the state is left unchanged.
            if (customView != null) {
                callback?.onCustomViewHidden()
                return
            }
            customView = view
            customViewCallback = callback
            // Entering fullscreen requires a non-null view, then forces landscape.
            activity.toggleVideo(view!!, true)
            ScreenOrientationHelper.toggleFullScreen(requireActivity())
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            // Leaving when no custom view is showing does nothing.
            if (customView == null) {
                return
            }
            activity.toggleVideo(customView!!, false)
            // The stored callback is told the view is gone and customView is cleared, so a later
            // show request is accepted; exit forces portrait.
            customViewCallback?.onCustomViewHidden()
            customView = null
            ScreenOrientationHelper.toggleFullScreen(requireActivity())
            ScreenOrientationHelper.restoreScreen(requireActivity())
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            // 延迟恢复滚动位置
            activity.window.decorView.postDelayed({
                // Runs 100 ms after the switch back to portrait, restoring the position saved on
                // entry.
                binding?.nestedScrollView?.scrollTo(savedScrollX, savedScrollY)
            }, 100) // 延迟 100 毫秒
        }
    }

}
