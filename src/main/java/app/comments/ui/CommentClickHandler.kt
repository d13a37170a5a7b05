/*
 * Handles a click on a bound list row by opening a screen chosen from the row's model. For kind 0
 * it tests the model against three comment types in turn and opens the user information screen for
 * that row's author. When the author is the current user it passes an empty id, and when the
 * nickname is the anonymous marker it opens nothing. Any other kind reads the model as forum data
 * and opens that plate's classification screen.
 */
package app.comments.ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveInfoMsg
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity

/**
 * kind is fixed per instance, so one handler serves either author clicks or forum-plate clicks,
 * never both.
 */
class CommentClickHandler(activity: FragmentActivity, val kind: Int) : (BindingViewHolder, Int) -> Unit {
    /**
     * The activity is kept as a plain Activity, which is all that both launchers receive.
     */
    val context: Activity = activity

    /**
     * obj2 is not read. Only the holder's model and kind decide what opens.
     */
    override fun invoke(holder: BindingViewHolder, obj2: Int) {
        when (kind) {
            0 -> {
                // Each when block fetches the model again and acts only if the model has that
                // block's type. A model of none of the three types opens nothing.
                when (holder.getModel<Any>()) {
                    is CommentsData -> {
                        // A nickname equal to the literal "匿名" (anonymous) returns before any
                        // launch, so the click opens nothing.
                        if (holder.getModel<CommentsData>().userBaseAppVo.nickName == "匿名") {
                            return
                        }
                        // Comparing with UserManage.getUserId() picks the target: the current
                        // user's own comment passes an empty id, and anyone else's passes the
                        // author's userId.
                        if (holder.getModel<CommentsData>().userBaseAppVo.userId == UserManage.getUserId()) {
                            UserInformationActivity.ActivityLauncher.start(
                                context, ""
                            )
                        } else {
                            UserInformationActivity.ActivityLauncher.start(
                                context, holder.getModel<CommentsData>().userBaseAppVo.userId
                            )
                        }
                    }
                }
                when (holder.getModel<Any>()) {
                    is CommentsChildrenData -> {
                        if (holder.getModel<CommentsChildrenData>().userBaseAppVo.nickName == "匿名") {
                            return
                        }
                        if (holder.getModel<CommentsChildrenData>().userBaseAppVo.userId == UserManage.getUserId()) {
                             UserInformationActivity.ActivityLauncher.start(
                                context, ""
                            )
                        } else {
                            UserInformationActivity.ActivityLauncher.start(
                                context, holder.getModel<CommentsChildrenData>().userBaseAppVo.userId
                            )
                        }
                    }
                }
                when (holder.getModel<Any>()) {
                    is LiveInfoMsg -> {
                        // Unlike the two comment types, LiveInfoMsg's author is nullable, so a
                        // missing author returns here just as an anonymous one does.
                        if (holder.getModel<LiveInfoMsg>().userBaseAppVo == null || holder.getModel<LiveInfoMsg>().userBaseAppVo?.nickName == "匿名") {
                            return
                        }
                        // A null userBaseAppVo has returned above and opens nothing, so the !!
                        // below always holds a value.
                        if (holder.getModel<LiveInfoMsg>().userBaseAppVo?.userId == UserManage.getUserId()) {
                            UserInformationActivity.ActivityLauncher.start(
                                context, ""
                            )
                        } else {
                             UserInformationActivity.ActivityLauncher.start(
                                context, holder.getModel<LiveInfoMsg>().userBaseAppVo!!.userId
                            )
                        }
                    }
                }
            }
            else -> {
                // Every kind except 0 reaches this branch and passes the model's forumPlateId to
                // the forum classification screen.
                ForumClassificationActivity.start(context, holder.getModel<ForumData>().forumPlateId)
            }

        }

    }
}
