/*
 * Binds one forum question row, or opens the user agreement, depending on the kind given at
 * construction. invoke takes a single argument whose type depends on kind: a View for kind 0,
 * otherwise a BindingAdapter view holder whose ItemPostIssueBinding is filled from its ForumData
 * model. For a row, it writes in turn the first answerer's profile, the title with a topic tag,
 * the follow and upvote counts with their toggled styles, and a comma-separated image list. Each
 * optional section is explicitly shown or hidden, so a recycled holder keeps nothing from its
 * previous model.
 */
package com.zaldeto.jyrs.common.ext

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.databinding.ItemPostIssueBinding
import app.function.OneArgCallback
import app.binding.callbacks.AppUtils
import app.binding.callbacks.loadImageDefault
import app.binding.callbacks.loadImageWithPlaceholder
import com.drake.brv.utils.bindingAdapter
import span.TagDrawable
import app.util.StringUtils2
import forum.ui.ItemTouchListener

class PostIssueItemBinder(val context: Activity, val kind:Int) : OneArgCallback {
    override fun invoke(p1: Any?): Any? {
        return when(kind){
            // Kind 0 casts the argument to a nullable View, so any other non-null type throws
            // ClassCastException here.
            0 -> openUserAgreement(context,p1 as View?)
            else -> {
                // Any other kind needs a BindingViewHolder; this non-null cast throws for null or
                // for any other type.
                with(p1 as BindingAdapter.BindingViewHolder) {
                    val mBinding = getBinding<ItemPostIssueBinding>()
                    val data = getModel<ForumData>()
                    // Only the first entry of askAnswerList is shown; a null or empty list hides
                    // the whole answer layer instead.
                    if (data.askAnswerList != null && data.askAnswerList.isNotEmpty()) {
                        val user: UserBaseAppVo = data.askAnswerList[0].userBaseAppVo
                        if (user.avatarUrl != null && user.avatarUrl.isNotEmpty()) {
                            //头像
                            mBinding.eivAvatar.loadImageWithPlaceholder(
                                user.avatarUrl)
                        } else {
                            //默认头像
                            mBinding.eivAvatar.loadImageDefault( R.mipmap.avatar_default)
                        }
                        // A null nickname is written as an empty string so a reused row does not
                        // keep the previous name.
                        if (user.nickName != null) {
                            mBinding.tvName.text = user.nickName
                        } else {
                            mBinding.tvName.text = ""
                        }
                        //职位 公司
                        mBinding.tvAttribute.text = user.showMsg
                        //认证类型
                        mBinding.ivLogotype.setVipImage(
                            user.showVipFlag)
                        //热门课程
                        mBinding.clHotCourse.post(PostIssueContentUpdater(data,mBinding,1,context))
                        mBinding.layerAnswer.visible()
                    } else {
                        mBinding.layerAnswer.gone()
                    }
                    //话题
                    mBinding.tvTitle.text = with(AppUtils) {
                        "1".applySpanWhole(TagDrawable(context,R.mipmap.post_issue_topic).apply {
                            this.setMargin(0,10)
                        }).appendSpan(data.title ,null) }

                    //想问人数
                    mBinding.tvFollow.text =
                        data.favoriteNum.toString() + "人想问"
                    // Any collectFlag other than "0", including null, takes the white-text style.
                    if (data.collectFlag == "0") {
                        mBinding.tvFollow.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.C333333
                            )
                        )
                        mBinding.tvFollow.setBackgroundResource(R.drawable.forum_60031)
                    } else {
                        mBinding.tvFollow.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        mBinding.tvFollow.setBackgroundResource(R.drawable.forum_60030)
                    }
                    //所属板块
                    mBinding.tvLabel.text = data.forumPlateName
                    //浏览数
                    mBinding.tvNumberViews.text = data.viewNumStr
                    //回复数
                    mBinding.tvNumberMsg.text = data.replyNum
                    // Counts below 1000 show the raw number, e.g. 999 shows "999"; from 1000 up
                    // the preformatted upvoteNumStr is shown instead.
                    if (data.upvoteNum < 1000) {
                        mBinding.tvNumberSupport.text = data.upvoteNum.toString()
                    } else {
                        mBinding.tvNumberSupport.text = data.upvoteNumStr
                    }
                    // As with collectFlag, only "0" gives the default icon; every other value
                    // shows the selected one.
                    if (data.upvoteFlag == "0") {
                        mBinding.tvNumberSupport.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.upvote_default,
                            0,
                            0,
                            0
                        )
                    } else {
                        mBinding.tvNumberSupport.setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.upvote_select,
                            0,
                            0,
                            0
                        )
                    }
                    //设置图片
                    if (data.photosUrlStr != null && !StringUtils2.isBlank(data.photosUrlStr)) {
                        // The string is split on commas, e.g. "a.jpg,b.jpg" becomes two models for
                        // the image list.
                        mBinding.rvImage.apply { visibility = View.VISIBLE }.bindingAdapter.models =
                            if (data.photosUrlStr != null && !StringUtils2.isBlank(data.photosUrlStr))
                                StringUtils2.split(data.photosUrlStr,",")
                            else
                                ArrayList<String>()
                    } else {
                        mBinding.rvImage.apply { visibility = View.GONE }
                    }
                    // The touch listener is set on every bind, whether or not the image list is
                    // visible, and it receives this holder.
                    mBinding.rvImage.setOnTouchListener(ItemTouchListener(this))
                }
            }
        }
    }
}
