/*
 * Applies results delivered to the live details screen: kind 0 takes a LiveDetailsData and lays
 * out the page, and any other kind takes a StatusData. The details path fills the header views. It
 * then uses the status to choose between a start countdown, an ended page with recommendations, or
 * details and comments tabs, and it may finally ask the view model for the video URL. It writes
 * the activity's commentList and commentsFragment, and the comment-sending action in
 * ActivityActions later reads that fragment. The status path either reloads the details or shows a
 * tip dialog.
 */
package app.callback

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binder.LiveDetailsCoroutine
import app.binding.callbacks.loadImageWithPlaceholder
import com.drake.brv.utils.models
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveDetailsData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.common.ext.countLongDownCoroutines
import com.zaldeto.jyrs.common.ext.formatCountdownTime
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.widget.showImageTipDialog
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.live.fagment.LiveCommentsFragment
import com.zaldeto.jyrs.section.live.fagment.LiveInfoFragment
import com.zaldeto.jyrs.section.live.fagment.LiveRecommendFragment
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Handlers for the live details and status results of [LiveDetailsActivity], selected by [kind].
 */
internal class LiveDetailsDataActions(private val activity: LiveDetailsActivity, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> with(activity) {
                (value as LiveDetailsData).let {
                    binding.ivCover.loadImageWithPlaceholder(it.picIdStr)
                    binding.tvTitle.text = it.title
                    // Each comma-separated id becomes one row model, so "3,7" gives two rows; an
                    // empty string still yields one empty item.
                    binding.rvDoctor.models = it.liveCategoryIdsStr.split(",")
                    binding.tvNumber.text = "直播时间：${it.startTimeStr}"
                    // Only status 10 shows the booking state and countdown; because 10 is not 0,
                    // it also gets the details and comments tabs from the last else branch.
                    if (it.status == 10) {
                        updateReserveState(it.appointFlag)
                        binding.tvState.visible()
                        binding.tvCountdown.visible()
                        // The countdown runs in its own lifecycle-bound coroutine so the rest of
                        // the layout continues at once.
                        lifecycleScope.launch { startCountdown(it) }
                        // Bringing the play icon and countdown to the front keeps them above the
                        // transparent layer made visible next.
                        binding.ivPlay.bringToFront()
                        binding.tvCountdown.bringToFront()
                        binding.clTransparent.visible()
                        binding.tvNoPlay.invisible()
                        binding.tvPromptInformation.invisible()
                        binding.tvEndPrompt.invisible()
                    } else {
                        binding.tvState.gone()
                    }

                    if (it.status == 0) {
                        // With playback flag 0, a single recommendations page replaces the tabs
                        // and commentsFragment keeps its earlier value.
                        if (it.playbackFlag == 0) {
                            showLiveEnded()
                            binding.tvEndPrompt.text = "此直播暂无回放，感谢关注"
                            binding.vpZone.setAdapter(
                                ViewPager2Adapter(
                                    activity, arrayListOf<Fragment>(
                                        LiveRecommendFragment()
                                    )
                                )
                            )
                        } else {
                            val tabList = arrayListOf("详情", "评论")
                            // Tabs and pages are rebuilt from scratch so that a repeated result
                            // does not add a second pair of tabs or fragments.
                            binding.dslTabLayout.removeAllViews()
                            binding.dslTabLayout.addTextView(activity, tabList)
                            commentList.clear()
                            // A null intro or speaker list is stored as an empty string so the
                            // info fragment always receives both keys.
                            val liveInfo = it.intro ?: ""
                            val speakerUserList = it.speakerUserList ?: ""
                            val liveInfoFragment = LiveInfoFragment().apply {
                                arguments = Bundle().apply {
                                    putString(Constant.INTENT_LIVE_INFO, liveInfo)
                                    putString(Constant.INTENT_LIVE_SPEAKER, speakerUserList)
                                }
                            }
                            commentList.add(liveInfoFragment)
                            val liveId = it.liveId
                            val roomId = it.roomId
                            val roomStatus = it.roomStatus
                            // Kept on the activity because the comment-sending action reads it
                            // later.
                            commentsFragment =
                                LiveCommentsFragment().apply {
                                    arguments = Bundle().apply {
                                        putString(Constant.INTENT_ID, liveId)
                                        putString(Constant.INTENT_ROOM_ID, roomId)
                                        putInt(Constant.INTENT_ROOM_STATUS, roomStatus)
                                    }
                                }
                            commentList.add(commentsFragment!!)

                            binding.vpZone.setAdapter(ViewPager2Adapter(activity, commentList as ArrayList<Fragment>))
                        }
                    } else {
                        val tabList = arrayListOf("详情", "评论")
                        binding.dslTabLayout.removeAllViews()
                        binding.dslTabLayout.addTextView(activity, tabList)
                        commentList.clear()
                        val liveInfo = it.intro ?: ""
                        val speakerUserList = it.speakerUserList ?: ""
                        val liveInfoFragment = LiveInfoFragment().apply {
                            arguments = Bundle().apply {
                                putString(Constant.INTENT_LIVE_INFO, liveInfo)
                                putString(Constant.INTENT_LIVE_SPEAKER, speakerUserList)
                            }
                        }
                        commentList.add(liveInfoFragment)
                        val liveId = it.liveId
                        val roomId = it.roomId
                        val roomStatus = it.roomStatus
                        commentsFragment =
                            LiveCommentsFragment().apply {
                                arguments = Bundle().apply {
                                    putString(Constant.INTENT_ID, liveId)
                                    putString(Constant.INTENT_ROOM_ID, roomId)
                                    putInt(Constant.INTENT_ROOM_STATUS, roomStatus)
                                }
                            }
                        commentList.add(commentsFragment!!)
                        binding.vpZone.setAdapter(ViewPager2Adapter(activity, commentList as ArrayList<Fragment>))
                    }
                    updateCollectIcon(it.collectFlag)
                    // Worked cases: status 20 requests the URL, as does status 0 with playback
                    // flag 1; status 0 with flag 0 and status 10 do not.
                    if (it.status == 20 || (it.status == 0 && it.playbackFlag == 1))
                        mViewModel.videoUrlCoroutine(true, mutableMapOf("liveId" to it.liveId))
                }
            }
            else -> with(activity) {
                (value as StatusData).let {
                    // Code 0 reloads the details using the live id from the intent, which must be
                    // present or the !! throws.
                    if (it.code == 0)
                        lifecycleScope.launch {
                            mViewModel.LiveDetailsCoroutine(
                                mutableMapOf("liveId" to intent.getStringExtra(Constant.INTENT_ID)!!),
                                false
                            )
                        }
                    else {
                        // The dialog is held in a Ref.ObjectRef so the same reference can be
                        // passed on, and the coroutine is launched only when a dialog was
                        // returned.
                        val obj = Ref.ObjectRef<CustomDialog?>()
                        obj.element = showImageTipDialog(
                            UiCallbackDispatcher(it, 1),
                            R.drawable.default_service_tip
                        )
                        obj.element?.let { dialog -> lifecycleScope.launch(block = CountDownCoroutine(dialog)) }
                    }
                }
            }
        }
        // Every kind returns Unit, so results reach the screen only through side effects.
        return Unit
    }
}

/**
 * Counts down to the broadcast start of a booked live, showing the time left in tvCountdown
 * ("01天 01时 01分 01秒"); returns when the count reaches 0.
 */
private suspend fun LiveDetailsActivity.startCountdown(data: LiveDetailsData) = coroutineScope {
    // The tick callback reformats the remaining length on each update, and join keeps this
    // function suspended until the countdown job completes.
    countLongDownCoroutines(data.countdownLength, this, {
        binding.tvCountdown.text = formatCountdownTime(it)
    }).join()
}

/** Dismisses the tip dialog held in [dialog] once a one-second countdown has run. */
private suspend fun startTipDialogDismissTimer(dialog: Ref.ObjectRef<CustomDialog?>) = coroutineScope {
    countDownCoroutines(1, this, {}, {}, { dialog.element?.dismiss() }).join()
}
