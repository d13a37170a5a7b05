package app.forum

import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity

/**
 * What a forum screen does once the user is logged in; [target] is the screen.
 * Kind 9: ForumClassificationActivity loads its page again for the logged-in user.
 */
class ForumActionThunk(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            9 -> (target as ForumClassificationActivity).initData()
            else -> throw IllegalArgumentException("ForumActionThunk: unknown kind $kind")
        }
    }
}
