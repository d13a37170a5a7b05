package ext

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.drake.brv.BindingAdapter
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity

/**
 * Post card rows (item_post_card): title, content, comment and like counts (the like selected
 * when the user liked the post). A tap on the card opens the post's details (login first when
 * logged out). After a login succeeds, [refresh] reloads the list, whose like flags are per user.
 */
fun BindingAdapter.bind(activity: FragmentActivity, refresh: () -> Unit) {
    onBind {
        val data = getModel<ForumData>()
        findView<TextView>(R.id.tvTitle).text = data.title
        findView<TextView>(R.id.tvContent).text = data.content
        findView<TextView>(R.id.ivCommentCount).text = data.commentNumStr
        findView<TextView>(R.id.ivLikeEmpty).apply {
            text = data.upvoteNum.toString()
            isSelected = data.upvoteFlag == "1"
        }
    }
    onCreate {
        itemView.setOnClickListener {
            val id = getModel<ForumData>().id
            activity.toLoginActivity { PostDetailsActivity.Launcher.start(activity, id) }
        }
    }
    activity.receiveEventLive<Boolean>(Constant.LIVE_LOGIN_SUCCESS) { refresh() }
}
