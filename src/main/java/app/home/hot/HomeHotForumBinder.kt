/*
 * Supplies three callbacks, picked by mode, for the forum parts of the hot home screen. Mode 0
 * handles a post click: it records the author's userId and the row's adapter position on the
 * fragment, then opens PostDetailsActivity with the post id. Mode 1 opens
 * ForumClassificationActivity for a tapped category. Any other mode configures an adapter for
 * RecommendDiamondArea items, whose title clicks go to HomeHotGuideClick mode 1.
 */
package app.home.hot

import androidx.recyclerview.widget.RecyclerView
import app.callback.AdapterSetupLambda
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.RecommendDiamondArea
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment
import adapter.BindingHandler
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class HomeHotForumBinder(
    private val fragment: HomeHotFragment,
    private val mode: Int
) : (Any, Any) -> Unit {

    override fun invoke(first: Any, second: Any): Unit {
        when (mode) {
            0 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                (second as Int)
                // Both values outlive this click: HomeHotRefreshFollow compares selectedUserId
                // with each post author's id, and HomeHotForumNav indexes the category list by
                // selectedPosition.
                fragment.selectedUserId = holder.getModel<ForumData>().userId
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder no
                // longer has an adapter position.
                fragment.selectedPosition = holder.bindingAdapterPosition
                val requestCode = 0
                val id = holder.getModel<ForumData>().id
                val ctx = holder.context
                PostDetailsActivity.Launcher.start(ctx, id)
            }
            1 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                (second as Int)
                val flags = ForumClassificationActivity.DEFAULT_CODE
                val legacy = fragment.requireActivity()
                ForumClassificationActivity.start(legacy, holder.getModel<SelectCourseCategoryVo>().id)
            }
            else -> {
                val adapter = first as BindingAdapter
                (second as RecyclerView)
                val spec = AdapterSetupLambda(16)
                if (Modifier.isInterface(RecommendDiamondArea::class.java.modifiers)) {
                    adapter.interfacePool.put(typeOf<RecommendDiamondArea>(), spec)
                } else {
                    adapter.typePool.put(typeOf<RecommendDiamondArea>(), spec)
                }
                adapter.onBind(BindingHandler(10))
                adapter.onClick(R.id.tvCoverTitle, block = HomeHotGuideClick(fragment, 1))
            }
        }
        return Unit
    }
}
