/*
 * Maps a type code fixed at construction to an item layout id, and gives the same id on every call
 * because invoke ignores both of its arguments.
 */
package app.comments.ui

import com.zaldeto.jyrs.R
import kotlin.jvm.internal.Lambda

class ChildCommentLayoutResolver(
    paramCount: Int,
    val type: Int
) : Lambda<Int>(paramCount),
	(Any, Int) -> Int {
    /**
     * paramCount only sets the arity passed to Lambda. Codes 0 to 3 each return a named layout,
     * and any other code takes the else branch.
     */
    override fun invoke(obj1: Any, obj2: Int): Int {
        // item layout id for this adapter type
        return when (type) {
            0 ->  R.layout.item_comment_c
            1 ->  R.layout.item_message_comment
            2 ->  R.layout.item_my_unread_comment
            3 -> R.layout.item_my_read_comment
            else -> 2131493183
        }
    }
}
