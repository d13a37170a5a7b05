/*
 * Serves the hot page's menu list through one function type selected by kind. With kind 0, an item
 * click is passed to toLoginActivity wrapped in DeferredAction with code 14. Otherwise the call
 * receives a BindingAdapter and registers MenuData as its item type. It also sets a bind callback
 * and sends clicks on cl_hot_course to HotMenuHandler.
 */
package app.home.hot

import com.zaldeto.jyrs.R
import app.actions.LiveBindingLambda
import app.adapter.ItemViewBinder
import app.callback.DeferredAction
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment

class HomeHotMenuAction(
    val fragment: NewHomeHotFragment<*, *>,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * 按 kind 分发调用
     * @param p0 BindingAdapter.BindingViewHolder 或 BindingAdapter
     * @param p1 Int 或 RecyclerView
     */
    override fun invoke(p0: Any?, p1: Any?) {
        return when (kind) {
            // For kind 0 only the holder is used, and p1 is never cast.
            0 -> invoke(p0 as BindingAdapter.BindingViewHolder)
            else -> invoke(p0 as BindingAdapter, p1 as RecyclerView)
        }
    }

    /**
     * 确保登录后再执行点击
     * @param p BindingAdapter.BindingViewHolder
     */
    operator fun invoke(p: BindingAdapter.BindingViewHolder) {
        fragment.requireActivity().toLoginActivity(
            online = DeferredAction(14, fragment, p)
        )
    }

    /**
     * 菜单的条目渲染
     * @param p0 BindingAdapter;
     * @param p1 RecyclerView;
     */
    operator fun invoke(p0: BindingAdapter, p1: RecyclerView) {
        // 菜单条目样式
        p0.addType<MenuData>(LiveBindingLambda(28))
        // Runs after the type registration above, on the same adapter, so binding and click setup
        // apply to the MenuData rows.
        p0.onBind(ItemViewBinder(15))
        p0.onClick(R.id.cl_hot_course, block = HotMenuHandler(fragment, 1))
    }
}
