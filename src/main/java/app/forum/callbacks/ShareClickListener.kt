/*
 * Shares the question-detail page on click through shareWeChatLoadData, passing the activity's
 * forumId and current title text. It makes the same call as kind 2 of IssueDetailsUpdater and
 * ignores the clicked view.
 */
package app.forum.callbacks

import android.view.View
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.utils.shareWeChatLoadData
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity

class ShareClickListener(val activity: IssueDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.shareWeChatLoadData(
            JumpTypeEnum.FORUM_ASK_DETAIL.type,
            activity.forumId,
            activity.binding.tvTitle.text.toString(),
            activity.binding.tvTitle.text.toString()
        )
    }
}
