/*
 * Builds the object selected by kind: Unit for 0, a new helper, fragment or loading-dialog value
 * for 1 to 4, and for any other kind a ViewGroup inflated from the base search layout.
 */
package app.callback

import android.view.ViewGroup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.section.html.HtmlFragment
import com.zaldeto.jyrs.section.product.fragment.ProductPostsSearchFragment
import helper.ViewHelper

/**
 * Zero-argument supplier; [kind] selects the object that is returned.
 */
class ViewSupplier(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Unit
        1 -> ViewHelper()
        2 -> ProductPostsSearchFragment()
        3 -> BaseViewModel.UiLoadingChange.createDismissDialog()
        4 -> HtmlFragment()
        else -> com.blankj.utilcode.util.ViewUtils.layoutId2View(R.layout.base_search_layout) as ViewGroup
    }
}
