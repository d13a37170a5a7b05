/*
 * Registers the ForumData row layout on a search list's BindingAdapter, fills each row from its
 * post on bind, and sends taps on the title or content to the post's details screen. Only kind 12
 * is handled; any other kind throws when the setup runs.
 */
package C2

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.callbacks.loadImage
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity

/**
 * Adapter setup of a search result list.
 * Kind 12: SearchIssueForumApplyFragment (应用心得 posts): author, title, content and likes per
 * post; a tap on the title or content opens the post's details.
 */
class ApplyPostRowsSetup(private val kind: Int) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        when (kind) {
            12 -> {
                adapter.addType<ForumData>(R.layout.adapter_forum_layout)
                adapter.onBind {
                    val data = getModel<ForumData>()
                    findView<ImageView>(R.id.iv_forum_avatar).loadImage(data.avatar)
                    findView<TextView>(R.id.tv_forum_user).text = data.nickName
                    findView<TextView>(R.id.tv_title).text = data.title
                    findView<TextView>(R.id.tv_content).text = data.content
                    findView<TextView>(R.id.tv_like).text = data.upvoteNumStr
                }
                // Both ids share one handler, so the title and the content open the same screen.
                // The model is read when the tap happens, so the id comes from the post the row
                // shows at that moment.
                adapter.onClick(R.id.tv_title, R.id.tv_content) {
                    ApplyPostDetailsActivity.Launcher.start(context, getModel<ForumData>().id)
                }
            }
            else -> throw IllegalArgumentException("ApplyPostRowsSetup: unknown kind $kind")
        }
    }
}
