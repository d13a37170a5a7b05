/*
 * Fills one forum list row from a BRV view holder whose model is a ForumData, for the
 * apply-to-post list. Each invoke first gets the row's ItemForumApplyIssueBinding, either cached
 * on the holder or newly created. It then writes the author block, the product tag and image, the
 * title and digest, the counters and the like icon. An anonymityFlag of "1" hides the avatar, the
 * name and the follow button. showProductImages, fixed at construction, decides whether the
 * product picture may appear.
 */
package app.forum.adapter

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import app.binding.callbacks.ImageHelper
import app.function.OneArgCallback

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ItemForumApplyIssueBinding

/**
 * 申请发帖
 */
class ForumApplyIssueBinder(
    context: FragmentActivity,
    //是否展示产品图片
    private val showProductImages: Boolean,
) : OneArgCallback {
    /**
     * Kept as an Activity so that ContextCompat.getColor can resolve the follow button's text
     * colors.
     */
    private val context: Activity = context
    override fun invoke(p1: Any?): Any? {
        // The argument must be a BindingViewHolder; any other type throws ClassCastException here.
        val holder = p1 as BindingAdapter.BindingViewHolder
        //优先使用已缓存的绑定,没有则通过反射调用 bind 创建并缓存
        val viewBinding: ViewBinding? = holder.viewBinding
        val itemBind: ItemForumApplyIssueBinding
        if (viewBinding == null) {
            // Calls the binding class's static bind(View) through reflection and stores the result
            // on the holder, so later binds of the same recycled holder take the cached branch.
            itemBind = ItemForumApplyIssueBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as ItemForumApplyIssueBinding
            holder.viewBinding = itemBind
        } else {
            itemBind = viewBinding as ItemForumApplyIssueBinding
        }
        // The holder's model must be a ForumData for this cast to succeed.
        val data = holder.getModel<ForumData>()
        //用户信息
        data.userBaseAppVo?.let { userInfo ->
            itemBind.layerInfo.visible()
            // Holders are recycled, so every view here is set explicitly in both directions; the
            // block below hides these layers again when a row has no author, instead of leaving
            // the previous row's state.
            itemBind.layerNum.visible()
            // A blank avatar URL always gives the default image; a real URL gives the default
            // image too when the post is anonymous.
            if (userInfo.avatarUrl.isNullOrBlank()) {
                ImageHelper.loadImageDefault(itemBind.eivAvatar, R.mipmap.image_default)
            } else {
                if (data.anonymityFlag == "1") {
                    ImageHelper.loadImageDefault(itemBind.eivAvatar, R.mipmap.image_default)
                } else {
                    ImageHelper.loadImageWithPlaceholder(itemBind.eivAvatar, userInfo.avatarUrl)
                }
            }
            itemBind.ivLogotype.setVipImage(userInfo.showVipFlag)
            // A null nickname clears both name and attribute; an anonymous post shows the
            // anonymous label and an empty attribute.
            if (userInfo.nickName != null) {
                if (data.anonymityFlag == "1") {
                    itemBind.tvName.text = "匿名"
                    itemBind.tvAttribute.text = ""
                } else {
                    itemBind.tvName.text = userInfo.nickName
                    itemBind.tvAttribute.text = userInfo.showMsg
                }
            } else {
                itemBind.tvName.text = ""
                itemBind.tvAttribute.text = ""
            }
            // Only visibility depends on anonymity; the follow text and color below are still
            // updated while the button is hidden.
            if (data.anonymityFlag == "1") {
                itemBind.tvFollow.gone()
            } else {
                itemBind.tvFollow.visible()
            }
            //是否关注,1:是,0:否
            if (userInfo.followerFlag == "1") {
                itemBind.tvFollow.text = "已关注"
                itemBind.tvFollow.setTextColor(ContextCompat.getColor(context, R.color.c_BFBFBF))
            } else {
                itemBind.tvFollow.setTextColor(ContextCompat.getColor(context, R.color.c_055CFF))
                itemBind.tvFollow.text = "+关注"
            }
        }

        // Runs after the let block and covers rows without author data, which the let block
        // skipped.
        if (data.userBaseAppVo == null) {
            itemBind.tvFollow.gone()
            itemBind.layerInfo.gone()
            itemBind.layerNum.gone()
        }

        //型号标签
        if (data.productInfo == null) {
            // Clears the tag and hides the image so that a recycled row keeps no product from an
            // earlier item.
            itemBind.tvLabelModel.text = ""
            itemBind.eivProductImages.gone()
        }
        //标签
        data.productInfo?.let {
            itemBind.tvLabelModel.text = "#" + data.productInfo?.title
            val displayIconIdStr = data.productInfo?.displayIconIdStr
            // Both conditions must hold; for example, with showProductImages false the image stays
            // hidden even when an icon id is present.
            if (!displayIconIdStr.isNullOrBlank() && showProductImages) {
                itemBind.eivProductImages.visible()
                ImageHelper.loadImageWithPlaceholder(itemBind.eivProductImages, displayIconIdStr)
            } else {
                itemBind.eivProductImages.gone()
            }
        }
        itemBind.tvTitle.text = data.title
        itemBind.tvContent.text = data.digest
        //数量
        itemBind.tvNumberViews.text = data.viewNumStr
        itemBind.tvNumberMsg.text = data.commentNumStr
        // Counts below 1000 show the raw number, for example 999 shows "999", while 1200 shows the
        // server's upvoteNumStr instead.
        if (data.upvoteNum < 1000) {
            itemBind.tvNumberSupport.text = data.upvoteNum.toString()
        } else {
            itemBind.tvNumberSupport.text = data.upvoteNumStr
        }
        //是否点赞,1:点赞,0:取消点赞
        if (data.upvoteFlag == "0") {
            // Only "0" shows the unliked icon; any other value, null included, shows the liked
            // icon.
            itemBind.tvNumberSupport.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dianzan_0, 0, 0, 0)
        } else {
            itemBind.tvNumberSupport.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dianzan_yes, 0, 0, 0)
        }
        // Returns Unit because the callback type requires a value.
        return Unit
    }
}
