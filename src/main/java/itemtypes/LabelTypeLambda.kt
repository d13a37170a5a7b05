package itemtypes

import com.zaldeto.jyrs.R

/**
 * Row-layout chooser (model, position) -> layout; [kind] 11: the product showroom's filter labels
 * (ShowroomLabelBean), bound with ItemLabelTextBinding.
 */
class LabelTypeLambda(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = R.layout.item_label_text
}
