/*
 * Routes one callback value to a receiver chosen by the integer kind. Kind 0 dismisses a dialog.
 * Kinds 1, 2, 3 and 5 assign the value to a `value` property on a view model. Kind 4 shows a toast
 * and then stores an uploaded image. Every other kind starts ForumActivity from a fragment.
 */
package app.forum.refresh

import android.content.Intent
import androidx.fragment.app.Fragment
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.section.forum.activity.ForumActivity
import com.zaldeto.jyrs.section.forum.viewmodel.DraftBoxViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * The target must be the type that the kind expects, or the cast throws ClassCastException when
 * invoked.
 */
class ClickHandler(
    private val target: Any,
    private val kind: Int
) : (Any) -> Unit {
    /**
     * The argument is ignored for kind 0 and for the fallback branch.
     */
    override fun invoke(any: Any) {
        when (kind) {
            0 -> (target as CustomDialog).dismiss()
            1 -> (target as DraftBoxViewModel).tipMessage.value = any as String
            // Because of type erasure, only the raw ClassifyData type is checked at runtime; the
            // element types are not.
            2 -> (target as ForumRecommendViewModel).recommendData.value = any as ClassifyData<List<ForumData>> //请求结果
            3 -> (target as IssueDetailsViewModel).postInfo.value = any as PostInfoData //请求结果
            4 -> {
                //上传成功！
                Toaster.showShort("上传成功")
                (target as PostViewModel).contentImage.value = any as ImageData //请求结果
            }
            5 -> (target as QuestionCommentsDetailsViewModel).childComments.value = any as ClassifyData<List<CommentsChildrenData>> //请求结果
            else -> {
                // This covers every kind outside 0–5, including negative values.
                val fragment: Fragment = target as NewHomeHotFragment<*, *>
                fragment.startActivity(Intent(fragment.requireContext(), ForumActivity::class.java))
            }
        }
    }
}
