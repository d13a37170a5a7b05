package setups

import androidx.recyclerview.widget.RecyclerView
import app.ui.binder.ItemBinderFunction
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ChildNodesX

/**
 * BRV setup blocks picked by kind. 10: the nested list of a product detail's collect row, which
 * holds parameter rows (a row without a name shows its value alone).
 */
class SetupLambda(private val kind: Int) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        when (kind) {
            10 -> {
                adapter.addType<ChildNodesX> {
                    if ((this as ChildNodesX).paramName == "") R.layout.item_apply_details_list_text
                    else R.layout.item_apply_details_list_map
                }
                adapter.onBind { ItemBinderFunction(8)(this) }
            }
        }
    }
}
