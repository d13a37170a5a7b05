/*
 * Handles two issue-details actions, chosen by `kind`, each triggered with a View argument. Kind 0
 * opens the forum posting page in JSHtmlActivity, with query parameters built from the intent's
 * forum id and the activity's replyTarget. Any other kind sends a request to set the post's
 * collect state to the opposite of its current value.
 */
package app.forum.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.function.OneArgCallback
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import kotlinx.coroutines.launch

/** Post publishing and collect actions in issue details. */
class PostActionHandler(private val activity: IssueDetailsActivity, private val kind: Int) : OneArgCallback {
    override fun invoke(arg: Any?) {
        // The cast runs for both kinds, so a null or non-View argument throws before either
        // action.
        val view = arg as View
        when (kind) {
            0 -> {
                // The INTENT_FORUM_ID extra must be present; the !! throws when the activity was
                // started without it.
                JSHtmlActivity.startJSHtmlActivity(
                    activity,
                    UrlUtils.appendParametersToUrl(
                        ApiCon.FORUM_POSTING,
                        mapOf(
                            "type" to "2",
                            "askType" to "2",
                            "draft" to "0",
                            "typeId" to activity.intent.getStringExtra(Constant.INTENT_FORUM_ID)!!,
                            "askTitle" to activity.replyTarget
                        )
                    ),
                    ""
                )
            }
            else -> {
                val vm = activity.mViewModel as IssueDetailsViewModel
                // The requested status is the inverse of the current flag, so "1" asks for "0".
                // The local flag is not changed here; IssueActionHandler's kind 0 path is what
                // flips it.
                val status = if (vm.postInfo.value!!.collectFlag == "1") "0" else "1"
                val params = mutableMapOf("id" to activity.forumId, "status" to status)
                // The request runs in the view model's scope, so it is cancelled when that view
                // model is cleared.
                vm.viewModelScope.launch {
                    vm.issueFavoriteRequest(params)
                }
            }
        }
    }
}
