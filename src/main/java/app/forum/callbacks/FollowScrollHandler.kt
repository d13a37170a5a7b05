/*
 * Handles two issue-details actions, chosen by `kind`. Kind 0 redraws the follow button from the
 * author's followerFlag in the view model's postInfo and broadcasts a LiveBusFollowLike event
 * tagged 0 on the LIVE_ISSUE_FOLLOW_LIKE channel. Any other kind smoothly scrolls the details page
 * back to the top.
 */
package app.forum.callbacks

import android.view.View
import com.drake.channel.sendEvent
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.databinding.ActivityIssueDetailsBinding
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel

/** Follow/scroll-top actions in issue details. */
class FollowScrollHandler(private val activity: IssueDetailsActivity, private val kind: Int) : app.function.OneArgCallback {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val status = arg as String
                val vm = activity.mViewModel as IssueDetailsViewModel
                // postInfo must already hold a value or the !! throws, and followerFlag must parse
                // as an integer for the event.
                activity.updateFollowButton(vm.postInfo.value!!.userBaseAppVo.followerFlag)
                sendEvent(LiveBusFollowLike(0, vm.postInfo.value!!.userBaseAppVo.followerFlag.toInt(), vm.postInfo.value!!.userBaseAppVo.userId), Constant.LIVE_ISSUE_FOLLOW_LIKE)
            }
            else -> {
                val view = arg as View
                (activity.binding as ActivityIssueDetailsBinding).nestedScrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
