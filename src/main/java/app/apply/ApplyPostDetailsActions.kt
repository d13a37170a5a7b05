/*
 * Holds three single-argument callbacks for ApplyPostDetailsActivity, chosen by `tag`. Tag 0 is a
 * click that may open UserInformationActivity. Tag 1 receives a String and flips the post's
 * collect flag locally. Any other tag shares the post to WeChat using the displayed title.
 */
package app.apply

import android.content.Intent
import android.view.View
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.utils.shareWeChatLoadData
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity

class ApplyPostDetailsActions(
    val activity: ApplyPostDetailsActivity,
    val tag: Int
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any = when (tag) {
        0 -> { val v = p0 as View
                // Navigation happens only when likeState is not "1" and commentId is not "0".
                // commentId is the value passed as INTENT_USER_ID.
                if (activity.likeState != "1")
                     activity.let {  if (it.commentId!="0") it.run { startActivity(
                        Intent(this, UserInformationActivity::class.java).putExtra(
                            Constant.INTENT_USER_ID, commentId )) }}
                Unit
                }

        1 -> { val s = p0 as String
            // Toggle the collect flag locally and refresh the icon
            activity.run {
                // `value!!` throws if postInfo has not been loaded. The rule maps "1" to "0" and
                // any other value to "1".
                mViewModel.postInfo.value!!.collectFlag = if (mViewModel.postInfo.value!!.collectFlag != "1") "1" else "0"
                updateCollectIcon(mViewModel.postInfo.value!!.collectFlag)
            }
            Unit
        }
        else -> { val v = p0 as View
            // Title and description are both taken from the text currently shown in tvTitle, not
            // from the view model.
            activity.shareWeChatLoadData(JumpTypeEnum.FORUM_APPARATUS_PROBLEM_DETAIL.type, activity.forumId, activity.binding.tvTitle.text.toString(),
                activity.binding.tvTitle.text.toString())
            Unit
        }
    }
}
