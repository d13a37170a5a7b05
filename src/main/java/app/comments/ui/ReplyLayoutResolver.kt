/*
 * Returns the layout id fixed by type on every call, and paramCount only sets the arity passed to
 * Lambda.
 */
package app.comments.ui

import com.zaldeto.jyrs.R
import kotlin.jvm.internal.Lambda

class ReplyLayoutResolver(
    paramCount: Int,
    val type: Int
) : Lambda<Int>(paramCount),
	(Any, Int) -> Int {
    override fun invoke(obj1: Any, obj2: Int): Int {
        // item layout id for this adapter type
        return when (type) {
            // Both arguments are ignored. Codes 0 to 3 each return a named layout resource, and
            // any other code returns the else branch's id.
            0 -> R.layout.item_comment_p
            1 ->  R.layout.item_comment_c
            2 ->  R.layout.item_my_unread_comment
            3 -> R.layout.item_my_read_comment
            else -> 2131493183
        }
    }
}
