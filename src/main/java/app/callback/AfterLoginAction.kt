package app.callback

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment

/**
 * What runs once the user is logged in; [kind] 16: the home page ([owner] NewHomeHotFragment) opens
 * the tapped post ([data] its row's view holder).
 */
class AfterLoginAction(val kind: Int, val owner: Any?, val data: Any?) : () -> Unit {

    override fun invoke() {
        val fragment = owner as NewHomeHotFragment<*, *>
        val holder = data as BindingAdapter.BindingViewHolder
        // Kept so the page can update this row's follow state when it is shown again.
        fragment.followUserId = holder.getModel<ForumData>().userId
        fragment.selectedIndex = holder.bindingAdapterPosition
        PostDetailsActivity.Launcher.start(holder.context, holder.getModel<ForumData>().id)
    }
}
