package setups

import androidx.recyclerview.widget.RecyclerView
import app.course.coroutine.CourseItemBinder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.UserBaseAppVo

/**
 * BRV setup blocks that hand item clicks to [onItemClick], picked by kind. 22: the nested row of
 * recommended users in the forum list; a tap passes the user's position to [onItemClick].
 */
class ItemClickSetupLambda(
    private val onItemClick: Function1<*, *>,
    private val kind: Int,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        when (kind) {
            else -> {
                adapter.addType<UserBaseAppVo>(R.layout.item_forum_recommend_guests)
                adapter.onBind(CourseItemBinder(3))
                adapter.onClick(R.id.cl_concern) {
                    @Suppress("UNCHECKED_CAST")
                    (onItemClick as (Int) -> Any?).invoke(modelPosition)
                }
            }
        }
    }
}
