/*
 * Handles three actions on the question-detail screen, chosen by kind. Kind 0 toggles the post's
 * upvote on the server and mirrors the change locally. Kind 1 feeds a page of answers into
 * pagination and updates the answer-count label. Any other kind opens the author's profile, using
 * the commentId that IssueDetailsUpdater stores from the post's userId.
 */
package app.forum.callbacks

import android.content.Intent
import android.view.View
import app.binding.callbacks.PaginationCallback
import app.callback.PaginationAction
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity

class IssueDetailsActions(val activity: IssueDetailsActivity, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val view = arg as View
                // This throws if the post info has not loaded yet, so the like button must only
                // act after postInfo is set.
                val data = activity.mViewModel.postInfo.value!!
                // The status sent is the opposite of the current flag, for example "1" sends "0".
                activity.mViewModel.forumThumbsUp(
                    linkedMapOf(
                        "id" to activity.forumId,
                        "status" to if (data.upvoteFlag == "1") "0" else "1"
                    )
                )
                // The local flag is flipped right after the request is queued, without waiting for
                // its result, so it matches the status just sent.
                data.upvoteFlag = if (data.upvoteFlag == "1") "0" else "1"
            }

            1 -> {
                val data = arg as ClassifyData<*>
                data.pagination(
                    activity.binding.smartRefreshLayout,
                    PaginationAction(12, data, activity),
                    { PaginationCallback(13, data, activity)() }
                )
                // The label is rebuilt from this page's total each time a page arrives.
                activity.binding.tvTotal.text =
                    "共${data.total}条用户回答"
            }

            else -> {
                val view = arg as View
                // A commentId of "0" skips navigation, so no profile opens for that value.
                if (activity.commentId != "0") {
                    activity.startActivity(
                        Intent(
                            activity,
                            UserInformationActivity::class.java
                        ).putExtra(Constant.INTENT_USER_ID, activity.commentId)
                    )
                }
            }
        }
    }
}
