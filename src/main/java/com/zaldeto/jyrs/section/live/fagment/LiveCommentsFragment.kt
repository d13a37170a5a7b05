/*
 * Shows the comment list of one live room and keeps it in step with that room's IM group. initData
 * reads the room ID, live ID and room status from the arguments, requests the first page of root
 * comments and either fetches an IM password or joins the group at once; the view model's LiveData
 * results then drive the observers set up in createObserver. Custom group messages caught by the
 * listener registered in initView are decoded from JSON and added to the list, and onDestroy
 * removes that listener and leaves the group. commentCount is shared by two posting paths and only
 * feeds the total label.
 */
package com.zaldeto.jyrs.section.live.fagment

import androidx.lifecycle.lifecycleScope
import app.callback.CallbackDispatcher2
import app.callback.UiCallbackDispatcher
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveInfoMsg
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.FragmentCourseCommentsBinding
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment
import com.zaldeto.jyrs.section.live.viewmodel.LiveCommentViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import util.JsonConverter
import kotlin.coroutines.Continuation
import com.blankj.utilcode.util.KeyboardUtils

class LiveCommentsFragment : BaseCommentsFragment<FragmentCourseCommentsBinding, LiveCommentViewModel>() {

    /**
     * IM group ID: joined in initData, or after login through the view model, and quit in
     * onDestroy.
     */
    var roomId: String = ""
    /**
     * Starts at 0 and is only ever incremented, never set from a loaded page, so the label counts
     * comments posted from here.
     */
    var commentCount = 0
    var liveId: String = ""
    private var groupMessageListener: V2TIMSimpleMsgListener? = null
    /**
     * 0 shows the total label; any other value hides it (see initData).
     */
    var roomStatus: Int = 0

    override fun getRecyclerView(): RecyclerView {
        return binding.rvZone
    }

    override fun createObserver() {
        // Pull-to-refresh reloads the root page (rootId "0") with the same keys initData sends.
        binding.smartRefreshLayout.setOnRefreshListener {
            val structure = mapOf(
                "liveId" to liveId,
                "rootId" to "0"
            )
            mViewModel.getPageComment(structure)
        }
        mViewModel.imUserData.observe(this) {
            // IM login, then the room's group is joined (UiCallbackDispatcher 2).
            UiCallbackDispatcher(this, 2)(it)
        }
        mViewModel.liveInfoMsg.observe(this) {
            // Refused ("无权限评论") or shown and sent to the room's IM group (CallbackDispatcher2 2).
            CallbackDispatcher2(this, 2)(it)
            commentCount++
            binding.tvTotal.setText("共${commentCount}条评论")
            // Both launches run in the fragment's lifecycleScope, so they are cancelled if it is
            // destroyed first; the scroll fires at 100 ms and the keyboard hides at 200 ms.
            this.lifecycleScope.launch {
                delay(200)
                KeyboardUtils.hideSoftInput(requireActivity())
            }
            this.lifecycleScope.launch {
                delay(100)
                binding.rvZone.layoutManager?.smoothScrollToPosition(
                    binding.rvZone,
                    null,
                    0
                )
            }
        }
        mViewModel.classifyMessages.observe(this) {
            // The spinner is stopped before the empty check so that it ends on both branches.
            binding.smartRefreshLayout.finishRefresh()
            // A null or empty page shows the empty state and sets nothing.
            if (it.data.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
                // Setting models replaces the whole list with this page rather than appending to
                // it.
                binding.rvZone.models = it.data
            }
        }
    }

    override fun initData() {
        // A missing room or live ID throws here because of !!, while a missing status reads as 0
        // through Bundle.getInt.
        roomId = requireArguments().getString(Constant.INTENT_ROOM_ID)!!
        liveId = requireArguments().getString(Constant.INTENT_ID)!!
        roomStatus = requireArguments().getInt(Constant.INTENT_ROOM_STATUS)
        mViewModel.getPageComment(
            linkedMapOf(
                "liveId" to liveId,
                "rootId" to "0"
            )
        )
        // The password is fetched only when the status converts to true, the IM login status reads
        // 3 and the app user is logged in; in every other case the group is joined directly and
        // its result ignored.
        if (roomStatus.netInt2Boolean() && V2TIMManager.getInstance().loginStatus == 3 && UserManage.isLogin()) {
            mViewModel.getImPassword()
        } else {
            V2TIMManager.getInstance().joinGroup(roomId, "加入成功", object : V2TIMCallback {
                override fun onSuccess() {}
                override fun onError(code: Int, desc: String?) {}
            })
        }
        if (roomStatus == 0) {
            binding.tvTotal.visible()
        } else {
            binding.tvTotal.gone()
        }
    }

    override fun initCommentsRequest() {
        // Called by the base class; with a count of 4 this makes it 5 and shows 共5条评论.
        commentCount++
        binding.tvTotal.text = "共" + commentCount + "条评论"
    }

    override fun getArticleSource(): String {
        return "主讲人"
    }

    /**
     * These base-class hooks do nothing in this fragment.
     */
    override fun requestData() {}
    override fun onCommentPosted(id: String) {}
    override fun onReplyPosted(status: Int, id: String) {}

    override fun initListener() {}
    override fun initView() {
        super.initView()
        binding.llButt.gone()
        groupMessageListener = object : V2TIMSimpleMsgListener() {
            override fun onRecvGroupCustomMessage(
                msgID: String?,
                groupID: String?,
                info: V2TIMGroupMemberInfo?,
                data: ByteArray?
            ) {
                super.onRecvGroupCustomMessage(msgID, groupID, info, data)
                // Any non-null payload is decoded as UTF-8 JSON into one LiveInfoMsg and added,
                // whatever groupID it carries; a null payload is dropped.
                if (data != null) {
                    // 自定义消息为 JSON，解析后追加到列表并滚动到顶部
                    binding.stateLayout.showContent()
                    binding.rvZone.addModels(
                        mutableListOf(
                            JsonConverter.fromJson(
                                String(data, Charsets.UTF_8),
                                LiveInfoMsg::class.java
                            )
                        )
                    )
                    this@LiveCommentsFragment.lifecycleScope.launch {
                        delay(100)
                        binding.rvZone.layoutManager?.smoothScrollToPosition(
                            binding.rvZone,
                            null,
                            0
                        )
                    }
                }
            }
        }
        // The listener lives on the process-wide IM manager, so it stays registered, holding this
        // fragment, until onDestroy removes it.
        V2TIMManager.getInstance().addSimpleMsgListener(groupMessageListener)
        // A true login event fetches the IM password, which leads to joining the group; false
        // closes the host activity.
        receiveEventLive<Boolean>(Constant.LIVE_LOGIN_SUCCESS) {
            if (it) {
                mViewModel.getImPassword()
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Both the success and the error of a message send are ignored.
     */
    class SendMessageCallback : V2TIMValueCallback<V2TIMMessage> {

        override fun onSuccess(message: V2TIMMessage?) {
        }

        override fun onError(code: Int, desc: String) {
        }
    }

    override fun onDestroy() {
        // The listener is removed and the group left before super.onDestroy; the outcome of
        // quitting is ignored.
        V2TIMManager.getInstance().removeSimpleMsgListener(groupMessageListener)
        // 离开群组
        V2TIMManager.getInstance().quitGroup(roomId, object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        super.onDestroy()
    }

    /** The next comment goes to the root again: no reply target is kept. */
    fun resetReplyInput() {
        parentId = "0"
    }

    /** Hides the soft keyboard 200 ms after a comment was posted. */
    class DelayedFinishCoroutine(private val fragment: LiveCommentsFragment) : suspend (CoroutineScope) -> Unit {
        /**
         * The continuation argument is dropped; only the fragment is kept.
         */
        constructor(fragment: LiveCommentsFragment, completion: Continuation<*>?) : this(fragment)

        override suspend fun invoke(scope: CoroutineScope) {
            delay(200)
            // requireActivity throws if the fragment is no longer attached when the delay ends.
            KeyboardUtils.hideSoftInput(fragment.requireActivity())
        }
    }

    /** Scrolls the comment list back to its top 100 ms after a comment was added. */
    class DelayedScrollCoroutine(private val fragment: LiveCommentsFragment) : suspend (CoroutineScope) -> Unit {
        constructor(fragment: LiveCommentsFragment, completion: Continuation<*>?) : this(fragment)

        override suspend fun invoke(scope: CoroutineScope) {
            delay(100)
            val list = fragment.binding.rvZone
            // When no layout manager is set, nothing is scrolled.
            list.layoutManager?.smoothScrollToPosition(list, null, 0)
        }
    }
}
