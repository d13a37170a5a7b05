package app.callback

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import rxhttp.wrapper.cache.CacheMode

/**
 * What runs once the user is logged in; [kind] picks it:
 * 4 the personal page ([owner] MyFragment) fetches the profile again from the network;
 * 16 the home page ([owner] NewHomeHotFragment) opens the tapped post ([data] its row's view holder).
 */
class AfterLoginAction(val kind: Int, val owner: Any?, val data: Any?) : () -> Unit {

    constructor(owner: Any?, kind: Int) : this(kind, owner, null)

    override fun invoke() {
        when (kind) {
            4 -> {
                val fragment = owner as MyFragment
                fragment.mViewModel.getUserInfo(mutableMapOf(), false, CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
            }

            else -> {
                val fragment = owner as NewHomeHotFragment<*, *>
                val holder = data as BindingAdapter.BindingViewHolder
                // Kept so the page can update this row's follow state when it is shown again.
                fragment.followUserId = holder.getModel<ForumData>().userId
                fragment.selectedIndex = holder.bindingAdapterPosition
                PostDetailsActivity.Launcher.start(holder.context, holder.getModel<ForumData>().id)
            }
        }
    }
}
