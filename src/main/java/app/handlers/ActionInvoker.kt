/*
 * Maps an integer kind to one UI action on a target object, so one callback class serves several
 * screens. invoke casts target to the type its kind expects, runs the action and returns a result.
 * That result is Unit for most kinds, a boxed Int for kind 3 and the value from createProgressBar
 * for kind 5. Any kind outside 0–7 falls into the reply-posting branch. A target that does not
 * match its kind, or is null, makes the cast throw.
 */
package app.handlers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.product.coroutines.ApplyCollectCoroutine
import app.product.coroutines.RetryHandler
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.ext.buttonDialog
import com.zaldeto.jyrs.section.course.activity.PurchaseDialogBinder
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.fragment.ForumApplyFragment
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import com.zaldeto.jyrs.section.search.fragment.SearchShowroomFragment
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount1Activity
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlinx.coroutines.launch

// Zero-argument callback; kind selects which screen action runs on target.
class ActionInvoker(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = target as LoginActivity<*, *>
                // The send-code view stops taking taps, and this branch leaves it that way.
                activity.binding.tvSendCode.isClickable = false
                return Unit
            }
            1 -> {
                val vm = (target as ApplyDetailsActivity).mViewModel as ApplyDetailsViewModel
                val collectStatus = vm.applyData.value?.collectFlag
                // A flag that reads as COLLECTED gives "0" and anything else gives "1". A missing
                // applyData value or flag arrives here as null, so it also gives "1".
                val side = when (RetryHandler.fromFlag(collectStatus)) {
                    RetryHandler.COLLECTED -> "0"
                    RetryHandler.NOT_COLLECTED -> "1"
                    null -> "1"
                }
                // The coroutine runs in the view model's scope, so it is cancelled with the view
                // model rather than with the activity.
                vm.viewModelScope.launch { ApplyCollectCoroutine(vm, side).invokeSuspend() }
                return Unit
            }
            2 -> {
                val fragment = target as ForumApplyFragment
                // Opens the forum posting page in the web screen. linkedMapOf keeps the parameters
                // in the order type, askType, draft.
                JSHtmlActivity.startJSHtmlActivity(
                    fragment.requireActivity(),
                    UrlUtils.appendParametersToUrl(
                        ApiCon.FORUM_POSTING,
                        linkedMapOf(Pair("type", "3"), Pair("askType", "1"), Pair("draft", "0"))
                    )
                )
                return Unit
            }
            3 -> {
                val fragment = target as SearchShowroomFragment
                val arguments: Bundle? = fragment.arguments
                val type: Int
                // Without an arguments bundle the type is 0. Bundle.getInt also gives 0 when the
                // "type" key is absent.
                if (arguments != null) {
                    type = arguments.getInt("type")
                } else {
                    type = 0
                }
                // Kind 3 is the only branch that returns the type, as a boxed Integer instead of
                // Unit, so the caller reads it from the result.
                return Integer.valueOf(type)
            }
            4 -> {
                val activity = target as SettingActivity
                activity.startActivity(Intent(activity, CancelAccount1Activity::class.java))
                return Unit
            }
            5 -> {
                // Whatever createProgressBar gives back becomes the invoke result.
                return UserManage.createProgressBar(target as Activity)
            }
            6 -> {
                val activity = target as CourseActivity
                activity.startActivity(Intent(activity, PurchaseCourseActivity::class.java))
                return Unit
            }
            7 -> {
                val activity = target as CourseDetailActivity
                // Builds the purchase dialog from the activity, shows it, and hands the shown
                // dialog to buttonDialog.
                buttonDialog(CustomDialog.show(PurchaseDialogBinder(activity)))
                return Unit
            }
            else -> {
                val container = target as PostDetailsActivity
                // loaded is set before the text check, so it becomes true even when nothing is
                // sent.
                container.loaded = true
                val text = container.binding.editReply.text.toString()
                val isEmpty = text.length == 0
                // An empty reply ends here with Unit, with no keyboard change and no request. For
                // a reply such as "hi" the branch below runs.
                return if (isEmpty) Unit else {
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(container)
                    val entityData = container.mViewModel
                    val scope = entityData.viewModelScope
                    // content is read from the field again rather than taken from text. The map
                    // keeps the order forumPostId, parentId, content.
                    val params = linkedMapOf(
                        Pair("forumPostId", container.forumPostId),
                        Pair("parentId", container.parentId),
                        Pair("content", container.binding.editReply.text.toString())
                    )
                    entityData.addCommentReply(params)
                    Unit
                }
            }
        }
    }
}
