/*
 * Function objects that forward values from the hot tab to the views that show them. An Int goes
 * to the parent HomeFragment's updateRedDots, a list becomes the recycler adapter's models, and a
 * banner list is handed to the parent's imageBannerView. Two of them cast parentFragment to
 * HomeFragment, so the tab must be hosted inside that fragment.
 */
package app.home.hot

import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment

// Forwards data from the hot tab to its adapter and to the parent home fragment
sealed class NewHomeHotBindingHandler(
    val fragment: NewHomeHotFragment<*, *>
) : (Any?) -> Unit {
    class NewHomeHotBindingHandler_0(fragment: NewHomeHotFragment<*, *>) : NewHomeHotBindingHandler(fragment) {
        override fun invoke(p1: Any?) {
            val height = p1 as Int?
            (fragment.parentFragment as HomeFragment).updateRedDots(height)
        }
    }
    class NewHomeHotBindingHandler_1(fragment: NewHomeHotFragment<*, *>) : NewHomeHotBindingHandler(fragment) {
        override fun invoke(p1: Any?) {
            val dataList = p1 as List<*>?
                fragment.recyclerAdapter?.models = dataList
        }
    }
    class NewHomeHotBindingHandler_2(fragment: NewHomeHotFragment<*, *>) : NewHomeHotBindingHandler(fragment) {
        override fun invoke(data: Any?) {
            val banners = data as List<*>?
            val parent = fragment.parentFragment as HomeFragment
            // A null list leaves the banner unchanged instead of creating it with no pages.
            if (banners != null) {
                parent.binding.imageBannerView.create(banners)
            }
        }
    }
}
