package app.apply

import com.zaldeto.jyrs.common.utils.PageUtils
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumFragment

/**
 * What runs once the user is logged in, by kind. Kind 9: the post details screen loads the post
 * again, now with the user's own flags. Kind 10: the forum page's floating button goes on to the
 * topic list (posts page) or to the answer-topic choice (questions page).
 */
class CountdownErrorAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> (target as PostDetailsActivity).initData()
            else -> {
                val fragment = target as ForumFragment
                if (fragment.binding.viewpager.currentItem == 0) {
                    PageUtils.getInstance().toTopicList()
                } else {
                    PageUtils.getInstance().toSelectAnswerTopic()
                }
            }
        }
    }
}
