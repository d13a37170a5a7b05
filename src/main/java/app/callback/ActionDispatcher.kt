/*
 * Runs one of a fixed set of screen actions when invoked with no arguments, with the action picked
 * by the kind number given at construction and applied to the target object. Each branch casts
 * target to the type that action needs, so a kind paired with a target of another type throws
 * ClassCastException when invoked. Branches that only change state end in Unit so that every
 * branch yields a value for the Any return type. Kinds 4 to 8 instead return whatever the called
 * method returns.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.AppExit
import com.zaldeto.jyrs.common.widget.MyWebView
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.zaldeto.jyrs.section.live.activity.LiveAppointmentsActivity
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref
import app.product.CollectState
import kotlinx.coroutines.launch
import app.course.coroutine.addPostCommentCoroutine
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.widget.TowDialogConfig

/**
 * Zero-argument callback; [kind] selects the action run against [target].
 */
class ActionDispatcher(val target: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            ((target as Ref.ObjectRef<*>).element as CustomDialog?)?.dismiss()
            Unit
        }
        1 -> {
            val activity = target as LiveHomepageActivity
            activity.startActivity(Intent(activity, LiveAppointmentsActivity::class.java))
            Unit
        }
        2 -> {
            (target as LoginActivity<*, *>).binding.tvSendCode.isClickable = true
            Unit
        }

		3 -> {
            UserInformationActivity.ActivityLauncher.start(
                (target as MyFragment).requireActivity(),
                ""
            )
            Unit
        }
        // Only looks up the cancel TextView by id and returns it as the result; nothing else is
        // changed.
        4 -> (target as BaseSearchActivity<*, *, *>).findViewById<TextView>(R.id.tv_btnCancel)

		5 -> BaseViewModel.createLoadingChange(target as BaseViewModel)
        6 -> UserManage.buildDownloadDialog(target as Lazy<android.widget.ProgressBar>)
        7 -> AppExit.finishActivity(target as Activity)
        8 -> MyWebView.runInitCallback(target as MyWebView)
        9 -> {
            val activity = target as CourseDetailActivity
            // The flag is set before the empty-text check, so it becomes true even when nothing is
            // posted.
            activity.hasPendingPurchase = true
            // An empty reply posts nothing and the branch returns Unit.
            if (activity.binding.editReply.text.toString().isEmpty()) {
                Unit
            } else {
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
                val courseCommentsFragment = activity.commentsFragment
                // The text is read into a String before launch, so the coroutine posts the content
                // as it was when invoked, not any later edits.
                val content = activity.binding.editReply.text.toString()
                val commentsViewModel = courseCommentsFragment.mViewModel
                // Launched in the comments view model's viewModelScope, so the post is cancelled
                // if that view model is cleared; a null courseId is sent as an empty string.
                commentsViewModel.viewModelScope.launch {
                    addPostCommentCoroutine(commentsViewModel,
                        linkedMapOf<String, Any>(
                            Pair("courseId", courseCommentsFragment.courseId.orEmpty()),
                            Pair("parentId", courseCommentsFragment.parentId),
                            Pair("content", content)
                        )
                    )
                }
                Unit
            }
        }
        10 -> {
            val activity = target as BrandDetailActivity
            val viewModel = activity.mViewModel as BrandDetailsViewModel
            val collectFlag = (activity.mViewModel as BrandDetailsViewModel).brandDetail.value?.collectFlag.toString()
            viewModel.setCollect(
                when (CollectState.fromFlag(collectFlag)) {
                    CollectState.TRUE -> "0"
                    CollectState.FALSE -> "1"
                    null -> "1"
                }
            )
            Unit
        }
        11 -> {
            val activity = target as IssueDetailsActivity
            // The !! throws NullPointerException if postInfo holds no value yet.
            val userInfo = (activity.mViewModel as IssueDetailsViewModel).postInfo.value!!.userBaseAppVo
            //点击取消关注的处理
            if (userInfo.followerFlag == "1") {
                showHintDialog(
                    { _: TowDialogConfig -> userInfo },
                    { _, _ ->
                        activity.mViewModel.focusOnPeople(linkedMapOf(Pair("toUserId", userInfo.userId), Pair("status", "0")))
                        userInfo.followerFlag = "0"
                    }
                )
            } else {
                // Following needs no confirmation; the request is sent and the flag is set to "1"
                // at once, without waiting for the response.
                activity.mViewModel.focusOnPeople(
                    linkedMapOf(Pair("toUserId", userInfo.userId), Pair("status", "1"))
                )
                userInfo.followerFlag = "1"
            }
            Unit
        }
        else -> {
            val activity = target as PostDetailsActivity
            // Sends the opposite of the current collect flag: "1" becomes "0" and any other value
            // becomes "1". This else branch also handles every kind above 11.
            activity.mViewModel.requestCollect(
                linkedMapOf(
                    Pair("id", activity.forumPostId),
                    Pair(
                        "status",
                        if ((activity.mViewModel as PostDetailsViewModel).postInfo.value!!.collectFlag == "1") "0" else "1"
                    )
                )
            )
            Unit
        }
    }
}
