/*
 * Dispatches a click for ForumClassificationActivity by the kind fixed at construction. Kind 0
 * shares the current plate list with shareWeChatLoadData, using the activity's plateId and
 * title-bar text. Any other kind opens PostSearchActivity with a plain Intent.
 */
package app.forum.callbacks

import android.content.Intent
import android.view.View
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.utils.shareWeChatLoadData
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.search.PostSearchActivity

class ForumClassificationActions(
    val activity: ForumClassificationActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // The argument must be a View, so a null or other value fails this cast before any branch
        // runs.
        val view = arg as View
        when (kind) {
            0 -> {
                // The title-bar text is read at click time and passed as both of the last two
                // arguments.
                activity.shareWeChatLoadData(
                    JumpTypeEnum.FORUM_PLATE_LIST.type,
                    activity.plateId,
                    activity.binding.titleBar.title.text.toString(),
                    activity.binding.titleBar.title.text.toString()
                )
            }

            else -> {
                activity.startActivity(
                    Intent(
                        activity, PostSearchActivity::class.java
                    )
                )
            }
        }
    }
}
