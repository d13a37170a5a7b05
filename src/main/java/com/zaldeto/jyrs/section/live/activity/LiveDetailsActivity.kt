/*
 * Shows one live broadcast's detail screen: a player, episode and page tabs, a comment box, and
 * booking and collect buttons, all fed by a view model. Launcher.start passes the live id as an
 * intent extra; initData reads it back and asks the view model for the details. The observers set
 * in createObserver turn each result into screen changes, query again when a countdown reaches
 * zero, and start watching when a play address arrives. isWatchingLive, set when that address
 * arrives, gates the ten-second progress reports and the report sent on back press; each report
 * carries episodeIndex. The lifecycle overrides pause and resume the player unless it is floating
 * or in picture-in-picture.
 */
package com.zaldeto.jyrs.section.live.activity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.content.Context
import app.callback.CallbackDispatcher4
import app.callback.LiveDetailsDataActions
import app.callback.LiveUrlCallback
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveDetailsData
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.common.ext.countLongDownCoroutines
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityLiveDetailsBinding
import com.zaldeto.jyrs.section.live.fagment.LiveCommentsFragment
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.helper.PictureInPictureHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.tryAwait
import com.blankj.utilcode.util.KeyboardUtils

/***********************************************************
 * 描述:  直播详情
 ***********************************************************/
class LiveDetailsActivity : BaseVMActivity<ActivityLiveDetailsBinding, LiveDetailsViewModel>(),
    SuperPlayerView.OnSuperPlayerViewCallback {

    /**
     * Whether the player was already paused when the activity paused; onResume checks it so it
     * does not restart playback that was paused before leaving.
     */
    private var wasPaused = false
    /**
     * Only read here; while it is null, a comment delivered by commentData is passed on to no
     * page.
     */
    var commentsFragment: LiveCommentsFragment? = null
    val commentList :ArrayList<Any> = arrayListOf()
    /**
     * 0 shows the not-collected icon; any other value shows the collected icon (see
     * updateCollectIcon).
     */
    private var collectState : Int = 0
    /**
     * Read through netInt2Boolean in updateReserveState; true shows the booked label.
     */
    var reserveState : Int = 0
    /**
     * Sent as episodesNum in each progress report; playIndex updates it, and it starts at 0.
     */
    var episodeIndex = 0
    /**
     * Set to true when liveUrlData delivers; gates both the periodic progress report and the
     * report sent on back press.
     */
    var isWatchingLive = false

    /**
     * 启动器
     */
    object Launcher{
        /**
         * The id is read back with !! in initData and the click handlers, so the activity must be
         * started with this extra or those reads throw a NullPointerException.
         */
        fun start(activity: Context, liveId: String){
            activity.startActivity(Intent(activity, LiveDetailsActivity::class.java)
                .putExtra(Constant.INTENT_ID,liveId))
        }
    }


    /**
     * 请求网络
     */
    override fun initData() {
        // Also rerun when liveIdData emits and when the details countdown reaches zero, so the
        // same query doubles as the screen's refresh.
        mViewModel.apply {
            queryAnchorDetails(mutableMapOf("liveId" to intent.getStringExtra(Constant.INTENT_ID)!!))
        }
    }

    /**
     * 视图的初始化相关操作
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.bringToFront()
        // Vertical list with scrolling turned off, 4 dp white dividers between rows and none at
        // the outer edges; each row is a plain String bound to item_doctor.
        binding.rvDoctor.linear(RecyclerView.VERTICAL, scrollEnabled = false).divider {
            setDivider(4, true)
            includeVisible = false
            setColor(ContextCompat.getColor(this@LiveDetailsActivity, R.color.color_FFFFFF))
        }.setup {
            addType<String>(R.layout.item_doctor)
        }

        // Picture-in-picture is turned off both on the view's button and in the global player
        // config; this activity receives the player's callbacks such as playIndex and onPlayEnd.
        binding.also { s ->
            s.superplayerview.setPlayerViewCallback(this)
            s.superplayerview.showPIPIV(false)
            SuperPlayerGlobalConfig.getInstance().enablePIP = false
        }

        // 观看中定时上报播放进度
        lifecycleScope.launch {
            // While isWatchingLive is false the loop only waits and checks again.
            // The flag is checked again after each 10-second wait, so no report is sent once
            // watching has stopped.
            while (true) {
                // 不在观看中，等待下一轮
                if(!isWatchingLive){ delay(10000); continue }
                // 每10秒上报1次
                delay(10000)
                if(isWatchingLive){
                    // The loop runs in lifecycleScope, so it stops with the activity. If watching
                    // starts partway through an idle wait, that wait finishes first and then a
                    // full 10-second wait follows, so the first report comes between 10 and 20
                    // seconds later. time is the player's progress at the moment of sending.
                    mViewModel.requestLiveWatchEnter(
                        mutableMapOf(
                            "liveId" to intent.getStringExtra(Constant.INTENT_ID)!!,
                            "episodesNum" to episodeIndex,
                            "time" to binding.superplayerview.progress
                        )
                    )
                }
            }
        }

        // Tab changes move the pager without animation, and the pager callback below selects the
        // tab back, keeping both on the same index.
        binding.dslTabLayout.observeIndexChange { _, index: Int, _, _ ->
            binding.vpZone.setCurrentItem(index,false)
        }

        binding.vpZone.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The first page hides llButt; every other page shows it.
                if (position == 0) {
                    binding.llButt.gone()
                } else {
                    binding.llButt.visible()
                }

                binding.dslTabLayout.setCurrentItem(position)
            }
        })
    }

    /**
     * 绑定点击事件
     */
    override fun initListener() {
        binding.also {
            s ->
            s.titleBar.onClick{ finish() }
            s.tvSend.setOnClickListener{
                // A null or empty field sends nothing. The field is cleared as soon as the text is
                // handed to the view model, without waiting for the result.
                if (!s.editReply.text.isNullOrEmpty()) {
                    mViewModel.requestSaveComment(s.editReply.text.toString())
                    s.editReply.setText("")
                }
            }
            // 仅拦截点击事件
            s.layerBackground.onClick{ }
            // The click block is the invoke of a CallbackDispatcher4 built with this activity and
            // 1.
            s.ivShare.onClick(block = CallbackDispatcher4(this, 1)::invoke)
            s.ivCollections.setOnClickListener{
                // Only the live id is sent; the icon is not changed here but in updateCollectIcon,
                // from a value passed to it.
                mViewModel.requestCollectCallback(intent.getStringExtra(Constant.INTENT_ID)!!)
            }
            s.tvState.onClick{
                mViewModel.requestAppointment(intent.getStringExtra(Constant.INTENT_ID)!!)
            }
        }
    }

    override fun isImmersionBarEnabled(): Boolean
        = false

    /**
     * 创建ViewModel的观察者，观察数据的变化
     */
    override fun createObserver() {
        mViewModel.also {
            s ->
            s.liveDetailsData.observe(this) { data: LiveDetailsData ->
                // The details go to the screen: pages, state and the play address (LiveDetailsDataActions 0).
                LiveDetailsDataActions(this, 0)(data)
                lifecycleScope.launch {
                    // The first lambda receives each remaining count; when it sees 0L the details
                    // are queried again, which refreshes the screen when the countdown ends.
                    countLongDownCoroutines(data.countdownLength, this, {
                        if (it == 0L) initData()
                    }, {}, {})
                }
            }
            // Any emission reloads the details; the value itself is not used.
            s.liveIdData.observe(this) {
                initData()
            }
            s.liveUrlData.observe(this) {
                // Set before the address is handed on, so the progress loop starts reporting from
                // its next check.
                isWatchingLive = true
                // The play address or the refusal goes to the player and its overlays (LiveUrlCallback 1).
                LiveUrlCallback(1, this)(it)
            }

            s.liveStatusData.observe(this) {
                // The emitted value is not used; the dialog is dismissed by the last callback of a
                // one-second countdown.
                val dialog = CustomDialog.build().show(this)
                lifecycleScope.launch {
                    countDownCoroutines(1, this, {}, {}, { dialog.dismiss() })
                }
            }
            // A posted comment goes to the comments page, which shows it and sends it to the room.
            s.commentData.observe(this) { commentsFragment?.mViewModel?.liveInfoMsg?.value = it }
            s.statusData.observe(this) {
                // Code 0 reloads the details, any other code shows its tip (LiveDetailsDataActions 1).
                LiveDetailsDataActions(this, 1)(it)
                // Same one-second dialog as for liveStatusData, shown after the code has been
                // handled.
                val dialog = CustomDialog.build().show(this)
                lifecycleScope.launch {
                    countDownCoroutines(1, this, {}, {}, { dialog.dismiss() })
                }
            }
        }

        // The send button is shown only while the field has text, which matches the empty check in
        // the send click handler.
        binding.editReply.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 0) {
                    binding.tvSend.visibility = View.GONE
                } else {
                    binding.tvSend.visibility = View.VISIBLE
                }
            }
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                // 不需要
            }
            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int)  {
                // 不需要
            }
        })
    }

    override fun onStartFullScreenPlay() {
    }
    override fun onStopFullScreenPlay() {
    }
    override fun onClickFloatCloseBtn() {
    }
    override fun onStartFloatWindowPlay() {
    }
    override fun onDestroy() {
        super.onDestroy()
        binding.superplayerview.run {
            // release always runs; resetPlayer is skipped while the player is in float mode. The
            // keyboard is hidden so it does not stay open after the screen closes.
            release()
            if (playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
                resetPlayer()
            }
        }
        KeyboardUtils.hideSoftInput(window)
    }

    override fun onPause() {
        super.onPause()
        // The SDK check comes before isInPictureInPictureMode, which needs API 24 (N). In
        // picture-in-picture the player keeps running, so nothing here is paused.
        if (PictureInPictureHelper.hasPipPermission(this) && Build.VERSION.SDK_INT >=  Build.VERSION_CODES.N  && isInPictureInPictureMode) return
        if (binding.superplayerview.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            // Read before the player is paused, because after onPause the state no longer shows
            // whether it had already been paused.
            wasPaused = binding.superplayerview.playerState == SuperPlayerDef.PlayerState.PAUSE
            binding.superplayerview.run {
                onPause()
                setNeedToPause(true)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        binding.superplayerview.run view@{
            // Playback resumes only if the player was playing or paused before, no VIP view is
            // showing and it was not already paused; a floating player is brought back to window
            // mode.
            if (playerState == SuperPlayerDef.PlayerState.PLAYING || playerState == SuperPlayerDef.PlayerState.PAUSE) {
                if (!isShowingVipView && !wasPaused) {
                    onResume()
                }
                if (playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                    switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
                }
            }
            if (playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                val decorView = window.decorView ?: return
                // The full-screen, hidden-navigation and sticky-immersive flags are applied again
                // on each resume while in full screen.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            // Clears the flag that onPause set.
            setNeedToPause(false)
        }
    }
    override fun onStart() {
        super.onStart()
        if (PictureInPictureHelper.hasPipPermission(this) && Build.VERSION.SDK_INT >=  Build.VERSION_CODES.N  && isInPictureInPictureMode) {
            // In picture-in-picture the player is resumed when the activity becomes visible again,
            // since onPause returned early for that case.
            binding.superplayerview.onResume()
        }
    }

    /**
     * 被返回键退出，观看中先上报播放进度
     */
    override fun onBackPressed() {
        if(isWatchingLive){
            lifecycleScope.launch{
                // tryAwait swallows a failed request, so the back action still finishes after a
                // failure; super.onBackPressed runs only after the request ends.
                RxHttp.postJson("/business/live/index/front/watchPlaybackTime").addAll(
                    mutableMapOf(
                        "liveId" to intent.getStringExtra(Constant.INTENT_ID)!!,
                        "episodesNum" to episodeIndex,
                        "time" to binding.superplayerview.progress
                    ) // 设置请求参数
                ).toAwaitResponse<String>().tryAwait()
                super.onBackPressed()
            }
        }else{
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

    }
    override fun playIndex(index: Int) {
        // The episode tab is selected and a report with time 0 is sent, marking the start of the
        // new episode.
        binding.dslAssemble.setCurrentItem(index)
        episodeIndex = index
        mViewModel.requestLiveWatchEnter(
            mutableMapOf(
                "liveId" to intent.getStringExtra(Constant.INTENT_ID)!!,
                "episodesNum" to episodeIndex,
                "time" to 0
            )
        )
    }
    override fun onError(errCode: Int) {}
    override fun onPlayEnd() {
        // The next play of this item starts from 0 instead of the last position.
        binding.superplayerview.setStartTime(0.0)
    }
    override fun onPlaying() {
    }
    override fun onShowCacheListClick() {}

    override fun progress(progress: Long, duration: Long) {

    }

    /**
     * 修改 收藏 状态
     */
    fun updateCollectIcon(data : Int) {
        collectState = data
        // Example: data 0 shows ic_no_collected; 1 or any other value shows ic_collected.
        if (collectState == 0) {
            binding.ivCollections.background= ContextCompat.getDrawable(this, R.mipmap.ic_no_collected)
        } else binding.ivCollections.background= ContextCompat.getDrawable(this, R.mipmap.ic_collected)
    }

    /**
     * 修改 预约 状态
     */
    fun updateReserveState(data: Int) {
        reserveState =  data
        // True shows the grey-text booked label "已预约" on the no-reserve background; false shows
        // the white-text "预约" on the normal button.
        if(reserveState.netInt2Boolean()){
            binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_no_reserve)
            binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            binding.tvState.text = "已预约"
        }else{
            binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
            binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.bg_btn)
            binding.tvState.text = "预约"
        }
    }

    /**
     * 创建标签
     */
    fun createTagView(margin: Int): View {
        val contentView = View.inflate(this, R.layout.item_every_tag, null)
        // margin is in dp and converted with .dp, so 8 gives 8 dp in pixels. The cast means tv_tag
        // must sit inside a LinearLayout, or it throws ClassCastException.
        val layoutParams =   contentView.findViewById<TextView>(R.id.tv_tag).layoutParams
        (layoutParams as LinearLayout.LayoutParams).apply { leftMargin = margin.dp }
        return contentView
    }

    /**
     * 显示无法播放时的提示界面
     */
    fun showLiveEnded() {
        // Covers the player area with the end notice and tip, and hides the play button, the
        // password field, the tabs, the prompt and the share icon.
        binding.clTransparent.visible()
        binding.mPswEditText.invisible()
        binding.tvEndPrompt.visible()
        binding.dslTabLayout.gone()
        binding.tvTip.visible()
        binding.ivPlay.gone()
        binding.tvPromptInformation.gone()
        binding.tvNoPlay.visible()
        binding.ivShare.gone()
    }

    /**
     * Dismisses the booking tip dialog once a one-second countdown has run.
     */
    class DialogCountdownEndCoroutine(private val dialog: CustomDialog) : suspend (CoroutineScope) -> Unit {
        /** The form the launching callers use; the continuation is the coroutine machinery's and is not kept. */
        constructor(dialog: CustomDialog, completion: Continuation<*>?) : this(dialog)

        override suspend fun invoke(scope: CoroutineScope) {
            // The same one-second countdown the observers launch inline; only the last callback,
            // which dismisses the dialog, does anything.
            countDownCoroutines(1, scope, {}, {}, { dialog.dismiss() })
        }
    }
}
