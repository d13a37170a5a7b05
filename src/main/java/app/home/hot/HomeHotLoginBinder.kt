/*
 * Sends item taps through the login screen and prepares the menu list. In modes 0 and 1 the tapped
 * holder and the fragment go into an action that toLoginActivity receives as online. Mode 0 passes
 * an IndexedAction object directly, while mode 1 passes a lambda that builds and runs a
 * DeferredUiAction only when online is called. The setup mode registers MenuData items and sends
 * tvCoverTitle clicks to HomeHotMenuBinder mode 0.
 */
package app.home.hot

import androidx.recyclerview.widget.RecyclerView
import app.binding.callbacks.DeferredUiAction
import app.callback.IndexedAction
import app.callback.ItemBinder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment
import app.binder.DraftBoxItemBinder
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

// mode picks the callback: 0 and 1 open an item after login, anything else sets up the menu list
class HomeHotLoginBinder(
    private val fragment: HomeHotFragment,
    private val mode: Int
) : (Any, Any) -> Unit {

    override fun invoke(first: Any, second: Any): Unit {
        when (mode) {
            0 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                (second as Int)
                fragment.requireActivity().toLoginActivity(
                    online = IndexedAction(10, fragment, holder)
                )
            }
            1 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                (second as Int)
                fragment.requireActivity().toLoginActivity(
                    online = { DeferredUiAction(8, fragment, holder)() }
                )
            }
            else -> {
                // In this mode first must be the adapter and second the RecyclerView, unlike modes
                // 0 and 1, which expect a holder and an Int.
                val adapter = first as BindingAdapter
                (second as RecyclerView)
                val spec = DraftBoxItemBinder(17)
                // interface models go to the adapter's interface pool, classes to its type pool
                if (Modifier.isInterface(MenuData::class.java.modifiers)) {
                    adapter.interfacePool.put(typeOf<MenuData>(), spec)
                } else {
                    adapter.typePool.put(typeOf<MenuData>(), spec)
                }
                adapter.onBind(ItemBinder(16))
                adapter.onClick(R.id.tvCoverTitle, block = HomeHotMenuBinder(fragment, 0))
            }
        }
        return Unit
    }
}
