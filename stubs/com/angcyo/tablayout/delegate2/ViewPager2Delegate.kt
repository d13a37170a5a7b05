// Stands in for ViewPager2Delegate of DslTabLayout (com.github.angcyo.DslTablayout:ViewPager2Delegate, not
// served): keeps a ViewPager2 and a DslTabLayout on the same index, both ways.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate
import kotlin.math.abs

open class ViewPager2Delegate(
    val viewPager: ViewPager2,
    val dslTabLayout: DslTabLayout?,
    val forceSmoothScroll: Boolean? = null
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    init {
        viewPager.registerOnPageChangeCallback(this)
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
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null) =
            ViewPager2Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
