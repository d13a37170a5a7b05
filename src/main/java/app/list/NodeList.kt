package app.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binder.ItemBinderFunction
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ChildNodesX

/**
 * A product detail section's parameter rows: a row without a parameter name shows its value
 * alone, any other row shows name and value (ItemBinderFunction 8 binds both).
 */
fun RecyclerView.bindNodes(nodes: List<ChildNodesX>) {
    linear().setup {
        addType<ChildNodesX> {
            if ((this as ChildNodesX).paramName == "") R.layout.item_apply_details_list_text else R.layout.item_apply_details_list_map
        }
        onBind { ItemBinderFunction(8)(this) }
    }.models = nodes
}
