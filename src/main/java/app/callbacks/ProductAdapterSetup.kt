/*
 * Item-bind hook for the brand-detail product list. For holders whose view type is the
 * item_apply_product layout, it passes ActionDispatcher(fragment, 24) to the adapter's onBind, and
 * other view types get nothing. BRV uses layout resource ids as view types, which is why the
 * comparison works.
 */
package app.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.function.TwoArgCallback
import app.search.task.ActionDispatcher
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailProductFragment

class ProductAdapterSetup(
    private val fragment: BrandDetailProductFragment,
    private val bindingAdapter: BindingAdapter,
    private val recyclerView: RecyclerView
) : TwoArgCallback {

    override fun invoke(p1: Any?, p2: Any?) {
        val vh = p1 as BindingAdapter.BindingViewHolder
        val pos = p2 as Int
        when(vh.itemViewType){
            R.layout.item_apply_product-> bindingAdapter.onBind(ActionDispatcher(fragment,24))
        }
    }

}
