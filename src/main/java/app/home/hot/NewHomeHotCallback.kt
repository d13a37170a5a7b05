/*
 * Handles results delivered to the hot tab: marking the selected category as followed, loading the
 * head items and opening the meeting page. The follow handler scans the head adapter's models for
 * the category list and sets attentionFlag on the entry at fragment.selectedIndex. It then redraws
 * fragment.recyclerView, so selectedIndex must point into that list. The head data handler ends
 * the pull-to-refresh before it replaces the head models.
 */
package app.home.hot

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.databinding.FragmentMassRecyclerViewBinding
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import app.helper.CommonHelpers
import util.LogUtil

/** Callback 分发 */
sealed class NewHomeHotCallback(protected val fragment: NewHomeHotFragment<*, *>) : (Any?) -> Unit {
    class NewHomeHotCallback_0(fragment: NewHomeHotFragment<*, *>) : NewHomeHotCallback(fragment) {
        override fun invoke(v: Any?) {
            val index = v as String
                val adapter: BindingAdapter? = fragment.headAdapter
                // Only list models whose first element is a SelectCourseCategoryVo are edited, and
                // other models are skipped. The string argument is cast but not read.
                adapter?.models!!.forEach { item ->
                    if (item is MutableList<*>) {
                        if (item[0] is SelectCourseCategoryVo) {
                            LogUtil.print(fragment.selectedIndex)
                            (item[fragment.selectedIndex] as SelectCourseCategoryVo).attentionFlag =
                                "1"
                            // The whole category grid is redrawn, because only a flag changed and
                            // no item was added or removed.
                            fragment.recyclerView?.bindingAdapter?.notifyDataSetChanged()
                        }
                    }
                }
        }
    }
    class NewHomeHotCallback_1(fragment: NewHomeHotFragment<*, *>) : NewHomeHotCallback(fragment) {
        override fun invoke(layoutList: Any?) {
            val headData = layoutList as List<*>?
                (fragment.binding as FragmentMassRecyclerViewBinding).smartRefreshLayout.finishRefresh()
                fragment.headAdapter.models = headData
        }
    }
    class NewHomeHotCallback_2(fragment: NewHomeHotFragment<*, *>) : NewHomeHotCallback(fragment) {
        override fun invoke(v: Any?) {
            val view = v as View
                JSHtmlActivity.startJSHtmlActivity(
                    fragment.requireActivity(),
                    UrlUtils.appendParametersToUrl(ApiCon.MEETING, mutableMapOf())
                )
        }
    }
}
