/*
 * Runs three post details actions, chosen by kind. Kind 0 calls toLoginActivity, and its online
 * callback invokes MultiActionHandler with code 10. Kind 1 flips the post's collectFlag locally
 * and redraws the collect icon. Other kinds redraw the follow button from the author's
 * followerFlag and send a LiveBusFollowLike event under LIVE_POST_FOLLOW_LIKE.
 */
package app.forum.callbacks

import com.drake.channel.sendEvent
import app.handlers.MultiActionHandler
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity

class PostDetailsFollowHandler(private val activity: PostDetailsActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(activity) {
            when (kind) {
                0 -> {
                    toLoginActivity(online = { MultiActionHandler(this, 10)() })
                }
                1 -> {
                    // Any value other than "1", including an empty string, becomes "1", and "1"
                    // becomes "0". postInfo must already be loaded.
                    mViewModel.postInfo.value!!.collectFlag =
                        if (mViewModel.postInfo.value!!.collectFlag == "1") "0" else "1"
                    updateCollectIcon(mViewModel.postInfo.value!!.collectFlag)
                }
                else -> {
                    updateFollowButton(mViewModel.postInfo.value!!.userBaseAppVo!!.followerFlag) //是否关注
                    // followerFlag must be a numeric string, or toInt throws.
                    sendEvent(
                        LiveBusFollowLike(
                            0,
                            mViewModel.postInfo.value!!.userBaseAppVo!!.followerFlag.toInt(),
                            mViewModel.postInfo.value!!.userBaseAppVo!!.userId
                        ), Constant.LIVE_POST_FOLLOW_LIKE
                    )
                }
            }

        }
    }
}
