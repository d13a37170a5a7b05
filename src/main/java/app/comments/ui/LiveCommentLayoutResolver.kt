/*
 * Returns the layout id picked by the type given at construction, while paramCount only sets the
 * arity passed to Lambda.
 */
package app.comments.ui

import com.zaldeto.jyrs.R
import kotlin.jvm.internal.Lambda

class LiveCommentLayoutResolver(
    paramCount: Int,
    val type: Int
) : Lambda<Int>(paramCount),
	(Any, Int) -> Int {
    /**
     * Both arguments are ignored. Codes 0 to 4 map to named layouts, and any other code gets the
     * assist tool layout.
     */
    override fun invoke(obj1: Any, obj2: Int): Int {
         return  when (type) {
             0 ->  R.layout.item_comment_c
             1 ->  R.layout.item_message_comment
             2 ->  R.layout.item_zone_entrance
             3 ->  R.layout.item_read_sys_info
             4 ->  R.layout.item_comment_p
             else -> R.layout.item_assist_tool_view
         }
    }
}
