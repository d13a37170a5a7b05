/*
 * Handles a selection change, reading its four arguments as position, item index, select-all flag
 * and selected flag, and branching on kind. Kind 0 hides the keyboard and, for a single selection,
 * shows the chosen category's children in the activity's list and stores that category's id as its
 * search key. Any other kind asks the posts fragment to reload for the chosen item.
 */
package app.apply

import com.drake.brv.utils.models
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import com.blankj.utilcode.util.KeyboardUtils
import util.LogUtil

class SelectionChangeLambda(
    val target: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val position = p1 as Int
        val item = p2 as Int
        val selectAll = p3 as Boolean
        val select = p4 as Boolean
        when (kind) {
            0 -> {
                val activity = target as ProductCategorySelectionActivity
                if (!selectAll) {
                    //键盘收起来
                    KeyboardUtils.hideSoftInput(activity)
                    if (select && !selectAll) {
                        // If the categories have not loaded, it returns early, so the `!!` reads
                        // below never run on a null list.
                        if (activity.mViewModel.categories.value == null) {
                            return Unit
                        }
                        LogUtil.log(item.toString())
                        activity.binding.rv.models =
                            activity.mViewModel.categories.value!![item].childNodesList
                        activity.searchKeyword = activity.mViewModel.categories.value!![item].id
                    }
                }
            }
            else -> {
                val fragment = target as ListPostsFragment
                if (select && !selectAll) {
                    // The index is passed one-based as text, so item 0 requests "1".
                    fragment.requestData((item + 1).toString(), true)
                }
            }
        }
        return Unit
    }
}
