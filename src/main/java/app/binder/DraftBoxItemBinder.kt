package app.binder

import com.drake.brv.BindingAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zaldeto.jyrs.R

/**
 * Two-argument block shared by several lists; [kind] picks what it does.
 * As a row-layout chooser (model, position) -> layout:
 * 2 guides (RecommendGuide), 3 showroom search products, 4 showroom brands, 5 and 6 the wallet dialogs'
 * text choices, 13 the showroom menu, 14 drafts, 17 the home page's menu entries, 18 experts,
 * 21 the home page's followed subjects.
 * 7 closes a hint dialog (dialog, view); 9 opens or closes a lecturer group of a course (holder, view id).
 */
class DraftBoxItemBinder(val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        2 -> R.layout.item_new_guide
        3 -> R.layout.item_more_recommend_product
        4 -> R.layout.item_search_brand
        5, 6, 13 -> R.layout.item_serial_indicator
        7 -> {
            (p1 as CustomDialog).dismiss()
            Unit
        }
        9 -> {
            // The group row's arrow follows the expanded state when the row is bound again.
            (p1 as BindingAdapter.BindingViewHolder).expandOrCollapse()
            Unit
        }
        14 -> R.layout.item_draft_box
        17 -> R.layout.item_home_hot_classify
        18 -> R.layout.layout_zonal_standard_expert_item
        else -> R.layout.item_home_hot_category
    }
}
