package F2

import android.view.View

/**
 * onSelectViewChange of a DslTabLayout.
 * Kind 9: GlobalSearchInformationFragment's tabs (热文, 视频, 订阅号): the pages follow the tabs
 * through ViewPager2Delegate, so a selection change needs nothing more, as on the other global
 * search tabs.
 */
class SearchTabChangeListener(private val kind: Int) : (View?, List<View>, Boolean, Boolean) -> Unit {

    override fun invoke(fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) {
        when (kind) {
            9 -> Unit
            else -> throw IllegalArgumentException("SearchTabChangeListener: unknown kind $kind")
        }
    }
}
