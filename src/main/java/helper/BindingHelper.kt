package helper

import android.app.Activity
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity

/** Binds list rows shared by several screens. */
object BindingHelper {

    /**
     * Question (问答) rows: title, content, the follow count (selected when the user follows it)
     * and the like count (selected when the user liked it). A tap on the content opens the
     * question's details; [onOpen] is told which question was opened first.
     */
    fun bindForumItems(adapter: BindingAdapter, activity: Activity, onOpen: (ForumData) -> Unit) {
        adapter.addType<ForumData>(R.layout.item_search_answer)
        adapter.onBind {
            val data = getModel<ForumData>()
            findView<TextView>(R.id.tv_question_title).text = data.title
            findView<TextView>(R.id.tv_question_content).text = data.content
            findView<TextView>(R.id.tv_question_follow).apply {
                text = "关注 ${data.favoriteNum}"
                isSelected = data.collectFlag == "1"
            }
            findView<TextView>(R.id.tv_question_like).apply {
                text = "点赞 ${data.upvoteNum}"
                isSelected = data.upvoteFlag == "1"
            }
        }
        adapter.onClick(R.id.tv_question_content) {
            val data = getModel<ForumData>()
            onOpen(data)
            IssueDetailsActivity.Launcher.start(activity, data.id)
        }
    }
}
