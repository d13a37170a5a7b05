/*
 * Applies one result to a LiveDetailsActivity. Kind 0 receives a clicked View and opens login
 * through toLoginActivity, passing a lambda that runs LoginCallback(activity, 0). Any other kind
 * receives a LiveUrlData and sets up the player and overlay views from its status and code. Code 0
 * starts playback: status 0 builds a tabbed episode list from playbackUrl, and status 20 plays the
 * HLS pull URL. Four business exception codes instead show an invite-code box, a no-permission
 * notice, the ended screen, or a no-auth prompt.
 */
package app.callback

import app.login.LoginCallback
import android.view.View
import android.widget.TextView
import app.function.OneArgCallback
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.SecretKey
import com.zaldeto.jyrs.common.entity.LiveUrlData
import com.zaldeto.jyrs.common.enums.BusinessExceptionStatusEnum
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.angcyo.tablayout.DslTabLayoutConfig

class LiveUrlCallback(
    private val kind: Int,
    private val activity: LiveDetailsActivity,
) : OneArgCallback {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as View
                activity.toLoginActivity { LoginCallback(activity, 0).invoke() }
            }
            else -> {
                val liveUrlData = p1 as LiveUrlData
                // The flag is cleared first and set back to true only in the playback branch, so
                // every other outcome leaves it false.
                activity.isWatchingLive = false
                // Any other status, or a code matched by no branch below, changes nothing beyond
                // clearing isWatchingLive.
                if (liveUrlData.status == 20 || liveUrlData.status == 0) {
                    when (liveUrlData.code) {
                        // 正常拉流
                        0 -> {
                            // 隐藏暂无权限控件/邀请码输入/暂未开始控件
                            activity.binding.clTransparent.gone()
                            activity.binding.mPswEditText.gone()
                            activity.binding.tvEndPrompt.gone()
                            activity.binding.layerBackground.gone()
                            // 回看播放
                            if (liveUrlData.status == 0) {
                                activity.binding.dslAssemble.visible()
                                // Old tabs are cleared so that a repeated callback does not stack
                                // episodes. Tabs and models are added in the same loop, so tab i
                                // always pairs with superPlayerModelList[i].
                                activity.binding.dslAssemble.removeAllViews()
                                val superPlayerModelList = ArrayList<SuperPlayerModel>()
                                liveUrlData.playbackUrl.forEachIndexed { index, tencentVideo ->
                                    val superPlayerModel = SuperPlayerModel()
                                    // The appId string is parsed with toInt, which throws
                                    // NumberFormatException if the string is not numeric.
                                    superPlayerModel.appId = tencentVideo.appId.toInt()
                                    superPlayerModel.videoId = SuperPlayerVideoId()
                                    superPlayerModel.videoId.fileId = tencentVideo.fileId
                                    superPlayerModel.videoId.pSign = tencentVideo.psign
                                    activity.binding.dslAssemble.visible()
                                    // The first tab is built with createTagView(0) and the later
                                    // ones with createTagView(6). Labels are 1-based, so index 2
                                    // is labelled as episode 3.
                                    if (index == 0) {
                                        activity.binding.dslAssemble.addView(
                                            activity.createTagView(
                                                0
                                            ).also { view ->
                                                view.findViewById<TextView>(R.id.tv_tag).text =
                                                    "第${index + 1}集"
                                            })
                                    } else {
                                        activity.binding.dslAssemble.addView(
                                            activity.createTagView(
                                                6
                                            ).also { view ->
                                                view.findViewById<TextView>(R.id.tv_tag).text =
                                                    "第${index + 1}集"
                                            })
                                    }
                                    superPlayerModelList.add(superPlayerModel)
                                }
                                val dslAssemble = activity.binding.dslAssemble
                                // A config is created only when none exists, but
                                // onGetTextStyleView is replaced with TabConfigCallback(0) on
                                // every call.
                                if (dslAssemble.tabLayoutConfig == null) {
                                    dslAssemble.setTabLayoutConfig(DslTabLayoutConfig(dslAssemble))
                                }
                                dslAssemble.tabLayoutConfig?.onGetTextStyleView = TabConfigCallback(0)
                                // 初始化
                                dslAssemble.dslSelector.updateStyle()
                                // episodesNum serves both as the tab to select and as the start
                                // index given to the player, so it is read as 0-based. For
                                // example, 1 selects the second tab and the second model.
                                activity.episodeIndex = liveUrlData.currentViewTime.episodesNum
                                activity.isWatchingLive = true
                                activity.binding.dslAssemble.setCurrentItem(activity.episodeIndex)
                                // tab选择
                                activity.binding.dslAssemble.observeIndexChange { from, to, reselect, fromUser ->
                                    TabSelectFunction(activity, superPlayerModelList, 0).invoke(from, to, reselect, fromUser)
                                }
                                // The player receives the whole list built above and the same
                                // starting index as the selected tab.
                                activity.binding.superplayerview.playWithModelListNeedLicence(
                                    superPlayerModelList,
                                    false,
                                    liveUrlData.currentViewTime.episodesNum,
                                )
                                // 设置播放起点
                                activity.binding.superplayerview.setStartTime(liveUrlData.currentViewTime.time)
                            } else {
                                // Live playback uses the shared TENCENT_SDK_APP_ID and a plain
                                // url, not a per-video appId and videoId.
                                val superPlayerModel = SuperPlayerModel()
                                superPlayerModel.appId = SecretKey.TENCENT_SDK_APP_ID.toInt()
                                superPlayerModel.url = liveUrlData.pullUrl.hls.url
                                activity.binding.superplayerview.playWithModelNeedLicence(superPlayerModel)
                            }

                        }

                        // 需要邀请码
                        BusinessExceptionStatusEnum.LIVE_NEED_INVITE_CODE.type -> {
                            // Shows the overlay in invite-code mode: prompt text, password box
                            // visible, end prompt and play icon hidden.
                            activity.binding.clTransparent.visible()
                            // 显示密码框
                            activity.binding.tvPromptInformation.text = "请输入邀请码"
                            activity.binding.mPswEditText.visible()
                            activity.binding.tvEndPrompt.gone()
                            activity.binding.ivPlay.gone()
                            // A new CallbackDispatcher(activity, 0) is attached each time this
                            // branch runs, and it handles the typed code.
                            activity.binding.mPswEditText.setOnTextChangeListener(
                                CallbackDispatcher(
                                    activity,
                                    0
                                )
                            )
                        }

                        // 私密直播-没有权限
                        BusinessExceptionStatusEnum.LIVE_PRIVATE_URL.type -> {
                            activity.binding.clTransparent.visible()
                            // invisible keeps the password box's layout space, unlike gone.
                            activity.binding.mPswEditText.invisible()
                            activity.binding.tvEndPrompt.gone()
                            activity.binding.dslTabLayout.visible()
                            activity.binding.tvTip.gone()
                            activity.binding.ivPlay.gone()
                            activity.binding.tvPromptInformation.gone()
                            // 显示暂无权限提示
                            activity.binding.tvNoPlay.visible()
                            // The newline splits the notice into two lines.
                            activity.binding.tvNoPlay.text = "此直播为私享直播 \n您暂无观看权限"
                        }

                        // 回看视频不可观看
                        BusinessExceptionStatusEnum.LIVE_PLAYBACK_CAN_NOT_SEE.type -> {
                            activity.showLiveEnded()
                        }

                        // 回看视频无观看权限
                        BusinessExceptionStatusEnum.LIVE_PLAYBACK_NOAUTH.type -> {
                            // Shows the player together with the overlay and end prompt, and hides
                            // the password box and play icon.
                            activity.binding.superplayerview.visible()
                            activity.binding.clTransparent.visible()
                            activity.binding.mPswEditText.invisible()
                            activity.binding.tvEndPrompt.visible()
                            activity.binding.ivPlay.gone()
                        }

                    }
                }
            }
        }
        // Unit satisfies the Any? return type for every kind.
        return Unit
    }
}
