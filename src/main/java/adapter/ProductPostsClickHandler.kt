/*
 * Handles item clicks in the product post search list. The clicked holder's model supplies an id:
 * kind 0 reads a ForumData and opens post details, and any other kind reads an ApplyData and opens
 * the issue list. Both branches hide the soft keyboard before starting the next screen.
 */
package adapter

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.fragment.ProductPostsSearchFragment

class ProductPostsClickHandler(
    val fragment: ProductPostsSearchFragment,
    val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(holder: Any?, view: Any?): Any? {
        when (kind) {
            0 -> {
                holder as BindingAdapter.BindingViewHolder
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.requireActivity())
                ApplyPostDetailsActivity.Launcher.start(
                    fragment.requireActivity(),
                    (holder.getModel<Any?>() as ForumData).id
                )
            }
            else -> {
                holder as BindingAdapter.BindingViewHolder
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(fragment.requireActivity())
                ListProductIssuesActivity.Launcher.start(
                    fragment.requireActivity(),
                    (holder.getModel<Any?>() as ApplyData).id
                )
            }
        }
        // The view argument is never used, and every call returns Unit.
        return Unit
    }
}
