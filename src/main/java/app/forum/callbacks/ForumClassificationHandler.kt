/*
 * Handles two callbacks of the forum category screen, chosen by kind. Kind 0 is the confirm action
 * of the unfollow dialog: it sends the follow request with a toggled status and closes the dialog.
 * Any other kind prepares the recommended-post list adapter. It registers one layout for
 * ForumPostRecommend, a bind callback and a click handler on the line row.
 */
package app.forum.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.callbacks.AdapterSetupHandler
import app.callback.SetupHotSearchCallback
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumPostRecommend
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 论坛分类页面多个实时所有回调接口指向的类
 *
 * @property activity ForumClassificationActivity
 * @property kind Int
 * @constructor
 */
@Suppress("KotlinConstantConditions")
internal class ForumClassificationHandler (
    private val activity: ForumClassificationActivity,
    private val kind: Int
) : (Any, Any) -> Unit {

    override fun invoke(p1: Any, p2: Any) {

        when (kind) {

            // 确认取消关注
            0 -> {
                val dialog = p1 as CustomDialog
                val confirm = p2 as View

                val viewModel = activity.mViewModel
                viewModel.plateFollow(
                    linkedMapOf(
                        "forumPlateId" to activity.plateId,
                        "status" to (if (viewModel.classifyDetail.value!!.attentionFlag == "0") "1" else "0")
                    )
                )

                // The dialog closes as soon as the request is sent, without waiting for its
                // result.
                dialog.dismiss()
            }

            // 配置适配器
            else -> {
                val adapter = p1 as BindingAdapter
                val recyclerView = p2 as RecyclerView

                // BRV keeps interface models and class models in separate pools, so the layout
                // goes into whichever pool matches how ForumPostRecommend is declared.
                if (ForumPostRecommend::class.java.isInterface) {
                    adapter.interfacePool[ForumPostRecommend::class] =
                        { R.layout.item_forum_recommend_guests }
                } else {
                    adapter.typePool[ForumPostRecommend::class] =
                        { R.layout.item_forum_recommend_guests }
                }

                adapter.onBind(SetupHotSearchCallback(15))

                adapter.onClick(R.id.ll_line, block = AdapterSetupHandler(activity, 19))
            }
        }
    }
}
