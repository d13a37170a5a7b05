/*
 * Handles two issue-details actions, chosen by `kind`. Kind 0 redraws the like count from the
 * post's upvoteFlag and broadcasts a LiveBusFollowLike event tagged 1, carrying the author's
 * follow flag and user id on the channel also used for follow updates. Any other kind calls
 * toLoginActivity, passing as `online` a lambda that runs ActionDispatcher with code 11.
 */
package app.forum.callbacks

import android.view.View
import com.drake.channel.sendEvent
import app.function.OneArgCallback
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import app.callback.ActionDispatcher

/** Upvote/login actions in issue details. */
class UpvoteLoginHandler(private val activity: IssueDetailsActivity, private val kind: Int) : OneArgCallback {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val upvoteFlag = arg as String
                val vm = activity.mViewModel as IssueDetailsViewModel
                // postInfo must already hold a value or the !! throws, and followerFlag must parse
                // as an integer for the event.
                activity.updateLikeCount(vm.postInfo.value!!.upvoteFlag)
                sendEvent(LiveBusFollowLike(1, vm.postInfo.value!!.userBaseAppVo.followerFlag.toInt(), vm.postInfo.value!!.userBaseAppVo.userId), Constant.LIVE_ISSUE_FOLLOW_LIKE)
            }
            else -> {
                val view = arg as View
                activity.toLoginActivity(online = { ActionDispatcher(activity, 11)() })
            }
        }
    }
}
