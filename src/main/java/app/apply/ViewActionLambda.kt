/*
 * Runs one of several unrelated UI actions when called with one argument, picked by kind, and
 * casts target and extra to whatever that branch needs. Kind 0 opens a product posting page in the
 * web activity and closes the dialog. Kind 1 toggles a course's collected flag and copies it to
 * two checkboxes. Kind 2 clears the selection on menu items and redraws their list. Kind 3 runs a
 * given click handler and then binds a forum list row. Any other kind opens the categorized course
 * list. A target or extra of the wrong type makes the cast throw ClassCastException.
 */
package app.apply

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import app.binding.callbacks.AppUtils
import app.binding.callbacks.ImageHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.databinding.ItemForumRecommendationsPersonBinding
import com.zaldeto.jyrs.databinding.ItemPostBinding
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import forum.ui.LayerTouchListener
import span.ColorSpan
import span.TagDrawable

/**
 * The meaning of target and extra depends on kind: kind 0 takes an activity and a dialog, kind 1
 * an activity and a dialog view, kind 2 a menu list and a RecyclerView, kind 3 a click function
 * and an activity, and any other kind a view holder and a fragment.
 */
class ViewActionLambda(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val view = p1 as View
                val activity = target as ListProductIssuesActivity
                val dialog = extra as CustomDialog
                // Query parameters are added to the posting URL. A null productId throws on `!!`
                // before anything is launched.
                val url = UrlUtils.appendParametersToUrl(
                    ApiCon.FORUM_POSTING,
                    mapOf(
                        Pair("type", "3"),
                        Pair("askType", "1"),
                        Pair("draft", "0"),
                        Pair("productId", activity.productId!!),
                        Pair("productTitle", activity.keyword),
                        Pair("isDisabled", "1"),
                    ),
                )
                JSHtmlActivity.startJSHtmlActivity(activity, url)
                // The dialog is closed only after the web page has been started.
                dialog.dismiss()
            }
            1 -> {
                val activity = target as CourseDetailActivity
                val dialogView = extra as View

                // The view model's flag is toggled first and then copied to both checkboxes, so
                // the dialog and the page always show the same state; false becomes true and both
                // boxes end up checked.
                activity.mViewModel.isCollected = !activity.mViewModel.isCollected

                (dialogView.findViewById(R.id.checkbox) as CheckBox).isChecked =
                    activity.mViewModel.isCollected

                activity.binding.checkbox.isChecked = activity.mViewModel.isCollected
            }
            // Every item's isSelect is cleared; a null list is skipped, and a RecyclerView with no
            // adapter is not refreshed. A full data-set refresh is used because any row may have
            // changed.
            2 -> {
                // 重置选中状态
                val seriesCategories = target as List<ShowroomMenuItem>?
                seriesCategories?.forEach { category ->
                    category.isSelect = false
                }
                (extra as androidx.recyclerview.widget.RecyclerView).adapter?.notifyDataSetChanged()
            }
            3 -> {
                // 绑定论坛列表
                val holder = p1 as BindingAdapter.BindingViewHolder
                // This is an unchecked cast to a function. It runs on the row view before any
                // field is bound.
                val onClick = target as (Any?) -> Any?
                val activity = extra as android.app.Activity
                onClick.invoke(holder.itemView)
                // Two independent type checks choose the layout: a ForumData model is bound as a
                // post row, and a list model as a row of recommended people.
                if (holder.getModel<Any?>() is ForumData) {
                    val recommendBinding = ItemPostBinding.bind(holder.itemView)
                    val bean = holder.getModel<ForumData>()
                    // When the post has no user info, this block is skipped, so the avatar, name,
                    // badge and follow views are not updated for this row.
                    bean.userBaseAppVo?.let { userBaseAppVo ->
                        // 头像
                        if (!userBaseAppVo.avatarUrl.isNullOrBlank()) {
                            // A blank or null avatar URL falls back to the default avatar
                            // resource.
                            ImageHelper.loadRoundCornerImage(
                                recommendBinding.eivAvatar,
                                userBaseAppVo.avatarUrl,
                                12
                            )
                        } else {
                            ImageHelper.loadImageDefault(
                                recommendBinding.eivAvatar,
                                R.mipmap.ic_avatar
                            )
                        }
                        //昵称
                        if (userBaseAppVo.nickName != null) {
                            recommendBinding.tvName.text = userBaseAppVo.nickName
                        } else {
                            recommendBinding.tvName.text = ""
                        }
                        //会员图标
                        recommendBinding.ivLogotype.setVipImage(userBaseAppVo.showVipFlag)
                        recommendBinding.tvAttribute.text = userBaseAppVo.showMsg
                        //是否显示关注按钮
                        if (userBaseAppVo.userId == UserManage.getUserId()) {
                            recommendBinding.tvFollow.gone()
                        } else {
                            recommendBinding.tvFollow.visible()
                            //关注信息
                            if (userBaseAppVo.followerFlag == "1") {
                                recommendBinding.tvFollow.text = ""
                                recommendBinding.tvFollow.setTextColor(
                                    ContextCompat.getColor(
                                        activity, R.color.color_cccccc


                                    )
                                )
                            } else {
                                recommendBinding.tvFollow.setTextColor(
                                    ContextCompat.getColor(
                                        activity, R.color.color_333333


                                    )
                                )
                                recommendBinding.tvFollow.text = ""
                            }
                        }
                    }
                    //标签
                    recommendBinding.tvLabel.text = bean.forumPlateName
                    //标题
                    recommendBinding.tvTitle.text = bean.title
                    //内容
                    recommendBinding.tvContent.text = bean.digest
                    //浏览数量
                    recommendBinding.tvNumberViews.text = bean.viewNumStr
                    //评论数量
                    recommendBinding.tvNumberMsg.text = bean.commentNumStr
                    //点赞数量
                    if (bean.upvoteNum < 1000) {
                        recommendBinding.tvNumberSupport.text = "${bean.upvoteNum}"
                    } else {
                        recommendBinding.tvNumberSupport.text = bean.upvoteNumStr
                    }
                    //点赞图标
                    if (bean.upvoteFlag == "0") {
                        recommendBinding.tvNumberSupport.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_post_like,
                            0,
                            0,
                            0
                        )
                    } else {
                        recommendBinding.tvNumberSupport.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.ic_like, 0, 0, 0
                        )
                    }
                    //图片
                    if (bean.photosUrlStr.isNullOrBlank()) {
                        recommendBinding.rvImage.visibility = View.GONE
                    } else {
                        recommendBinding.rvImage.visibility = View.VISIBLE
                        recommendBinding.rvImage.bindingAdapter.models =
                            if (bean.photosUrlStr.isNullOrBlank())
                                arrayListOf()
                            else
                                bean.photosUrlStr.split(",")
                    }
                    // The touch listener is given the row's holder, so touches on the nested image
                    // list can be linked to this row.
                    recommendBinding.rvImage.setOnTouchListener(LayerTouchListener(holder))
                    // The review line is shown only when the first comment has hotFlag 1. The
                    // empty check comes first, so index 0 is never read on an empty list.
                    if (bean.forumPostCommentVoList.isNullOrEmpty() || bean.forumPostCommentVoList[0].hotFlag != 1) {
                        recommendBinding.tvReview.visibility = View.GONE
                    } else {
                        recommendBinding.tvReview.visibility = View.VISIBLE
                        // The review text is built in three appends onto one spannable: a tag
                        // drawable, then the first commenter's nickname padded with three spaces
                        // on each side, then the comment content with no span.
                        val text = AppUtils.appendSpan(
                            "",
                            "",
                            listOf(
                                TagDrawable(activity, R.drawable.bg_top).apply {
                                    setDrawableSize(-1, -1)
                                    setPaddingHorizontal(6.dp)
                                    setTextSize(12.dp)
                                    setTextVisibility(true)
                                },

                                ColorSpan(
                                    Color.parseColor(""),
                                ),
                            ),
                        )
                        val builder = AppUtils.appendSpan(
                            text,
                            "   ${bean.forumPostCommentVoList[0].userBaseAppVo.nickName}   ",
                            ColorSpan(
                                Color.parseColor(""),
                            ),
                        )
                        recommendBinding.tvReview.text = AppUtils.appendSpan(
                            builder,
                            bean.forumPostCommentVoList[0].content,
                            null,
                        )
                    }
                }
                // The nested list is given the row model itself as its items.
                if (holder.getModel<Any?>() is MutableList<*>) {
                    val recommendBinding = ItemForumRecommendationsPersonBinding.bind(holder.itemView)
                    recommendBinding.rvList.bindingAdapter.models = holder.getModel<ArrayList<MutableList<*>>>()
                }
            }
            else -> {
                // In this branch the argument p1 is ignored. The holder comes from target, and the
                // course category id is read from the fragment's view model when the click
                // happens.
                val holder = target as BindingAdapter.BindingViewHolder
                val mallMsFragment = extra as HomeMassSpectrometryFragment
                CategorizedCoursesActivity.Launcher.start(
                    holder.context,
                    mallMsFragment.mViewModel.courseCategoryId,
                    ""
                )
            }
        }
        return Unit
    }
}
