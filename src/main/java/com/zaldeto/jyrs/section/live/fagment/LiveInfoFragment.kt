/*
 * Shows a live's details: a speaker list parsed from a JSON argument and an HTML description in a
 * WebView. A successful focusMessage broadcasts a LIVE_POST_FOLLOW_LIKE event. Its receiver then
 * toggles attentionFlag on the speaker at position and rebinds that row. Both binder classes
 * return the same layout for every speaker row.
 */
package com.zaldeto.jyrs.section.live.fagment

import app.binding.callbacks.AdapterSetupHandler
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEventLive
import com.drake.channel.sendEvent
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.entity.SpeakerUserListData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.FragmentLiveInfoBinding
import com.zaldeto.jyrs.section.live.viewmodel.LiveInfoViewModel

class LiveInfoFragment : BaseVMFragment<FragmentLiveInfoBinding, LiveInfoViewModel>() {

    /**
     * Index of the speaker row whose follow state changes. Both handlers in createObserver read
     * models at this index, so it must point at a real row before either runs.
     */
    var position = -1

    override fun initView() {

        binding.rvZone.linear().setup(AdapterSetupHandler(this, 0))
        val speaker = requireArguments().getString(Constant.INTENT_LIVE_SPEAKER)
        if (!speaker.isNullOrEmpty()) {
            // The TypeToken keeps the element type for Gson. A null or empty argument leaves the
            // list unset and hides the tip.
            binding.rvZone.models = com.blankj.utilcode.util.GsonUtils.fromJson<List<SpeakerUserListData>>(
                speaker, object :
                    com.google.gson.reflect.TypeToken<List<SpeakerUserListData>>() {}.type
            )
            binding.tvTip.visible()
        } else {
            binding.tvTip.gone()
        }

        // INTENT_LIVE_INFO is loaded as UTF-8 HTML with a null base URL and a null history URL.
        binding.webview.loadDataWithBaseURL(
            null,
            requireArguments().getString(Constant.INTENT_LIVE_INFO), "text/html",
            "utf-8", null
        )

    }

    override fun createObserver() {
        //关注、点赞
        viewLifecycleOwner.receiveEventLive<LiveBusFollowLike>(Constant.LIVE_POST_FOLLOW_LIKE) { bus ->
            if (bus.type == 0) {
                (binding.rvZone.models!![position] as SpeakerUserListData).apply {
                    // Flips between 0 and 1, so 0 becomes 1 and 1 becomes 0. The row is then
                    // rebound alone with false as its payload.
                    attentionFlag = if (attentionFlag == 0)
                        1 else 0
                }
                binding.rvZone.bindingAdapter.notifyItemChanged(
                    position,
                    false
                )
            }
        }
        //关注与取关的刷新
        mViewModel.focusMessage.observe(viewLifecycleOwner) {
            //发送直播关注与取关成功
            val speaker = binding.rvZone.models!![position] as SpeakerUserListData
            // The flag is read before the receiver flips it, so the value sent is the state after
            // the change: a flag of 0 sends 1.
            sendEvent(LiveBusFollowLike(0, if (speaker.attentionFlag == 0) 1 else 0, speaker.userId), Constant.LIVE_POST_FOLLOW_LIKE)
        }
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    /** Item type of a speaker row when SpeakerUserListData is a class. */
    class SpeakerClassBinder(private val variant: Int) : (Any, Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_live_speaker_live_details
    }

    /** Item type of a speaker row when SpeakerUserListData is an interface. */
    class SpeakerInterfaceBinder(private val variant: Int) : (Any, Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_live_speaker_live_details
    }
}
