// Stands in for ViewPager1Delegate of DslTabLayout (com.github.angcyo.DslTablayout:ViewPager1Delegate, not
// served): keeps a ViewPager and a DslTabLayout on the same index, both ways.
package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate
import kotlin.math.abs

open class ViewPager1Delegate(
    val viewPager: ViewPager,
    val dslTabLayout: DslTabLayout?,
    val forceSmoothScroll: Boolean? = null
) : ViewPager.SimpleOnPageChangeListener(), ViewPagerDelegate {

    init {
        viewPager.addOnPageChangeListener(this)
        dslTabLayout?.setupViewPager(this)
    }

    override fun onGetCurrentItem(): Int = viewPager.currentItem

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (viewPager.currentItem == toIndex) return
        viewPager.setCurrentItem(toIndex, forceSmoothScroll ?: (abs(toIndex - fromIndex) <= 1))
    }

    /**
     * Only the settled page reaches the tabs; scroll offsets are not passed on, so nothing follows
     * a drag, unlike the library's delegate.
     */
    override fun onPageSelected(position: Int) {
        val tab = dslTabLayout ?: return
        if (tab.currentItemIndex != position) tab.setCurrentItem(position, true, false)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun install(viewPager: ViewPager, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null) =
            ViewPager1Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
