/*
 * Callback for PostDetailsActivity whose branch is fixed by the kind passed at construction. Kind
 * 0 sends the user through toLoginActivity and runs ActionInvoker(activity, 8) in its online
 * callback. Any other kind pushes the post's current upvoteFlag into the screen and broadcasts it
 * as a LiveBusFollowLike event.
 */
package app.forum.callbacks

import android.view.View
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.drake.channel.sendEvent
import app.handlers.ActionInvoker

class PostDetailsHandler(
    val activity: PostDetailsActivity,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            // The value must be a View or the cast throws; past that cast it is not used.
            0 -> (value as View).run {
                activity.toLoginActivity(online = { ActionInvoker(activity, 8)() })
            }
            else -> (value as String).run {
                // postInfo must hold a value or the !! throws. The same upvoteFlag drives
                // updateLikeState and is posted with the post's userId.
                activity.updateLikeState((activity.mViewModel as PostDetailsViewModel).postInfo.value!!.upvoteFlag)
                // The event carries 1, the flag parsed with toInt (a non-numeric flag throws) and
                // the author's userId, sent under the LIVE_POST_FOLLOW_LIKE tag.
                sendEvent(
                    LiveBusFollowLike(
                        1,
                        (activity.mViewModel as PostDetailsViewModel).postInfo.value!!.upvoteFlag.toInt(),
                        (activity.mViewModel as PostDetailsViewModel).postInfo.value!!.userBaseAppVo.userId
                    ), Constant.LIVE_POST_FOLLOW_LIKE
                )
            }
        }
        // Both branches end here, so the caller always gets Unit.
        return Unit
    }
}
