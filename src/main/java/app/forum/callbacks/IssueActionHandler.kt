/*
 * Handles two issue-details actions, chosen by `kind`. Kind 0 flips the post's collectFlag held in
 * the view model and redraws the collect icon. Any other kind opens ForumClassificationActivity
 * for the activity's replyToId.
 */
package app.forum.callbacks

import android.content.Intent
import app.function.OneArgCallback
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel

/** Collect-state toggle and plate navigation actions in issue details. */
class IssueActionHandler(
    private val activity: IssueDetailsActivity,
    private val kind: Int
) : OneArgCallback {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val collectFlag = arg as String
                val vm = activity.mViewModel as IssueDetailsViewModel
                // The flip reads only the stored flag: "1" becomes "0", and any other value,
                // including "0", becomes "1".
                vm.postInfo.value!!.collectFlag = if (vm.postInfo.value!!.collectFlag == "1") "0" else "1"
                activity.updateCollectIcon(vm.postInfo.value!!.collectFlag)
            }
            else -> {
                // An empty replyToId leaves the tap with no effect.
                if (activity.replyToId.isNotEmpty()) {
                    activity.startActivity(
                        Intent(activity, ForumClassificationActivity::class.java)
                            .putExtra(Constant.INTENT_PLATE_ID, activity.replyToId)
                    )
                }
            }
        }
    }
}
