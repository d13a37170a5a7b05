/*
 * Extends the standard scrolling-view behaviour so that, after the child is repositioned under the
 * app bar, its bottom padding equals the app bar's top plus its total scroll range. With a range
 * of 300 and the app bar scrolled to top -120 the padding is 180, and when fully collapsed at -300
 * it is 0.
 */
package com.zaldeto.jyrs.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

@Suppress("NON_PUBLIC_PRIMARY_CONSTRUCTOR_OF_INHERITED_CLASS")
class FixScrollingFooterBehavior : AppBarLayout.ScrollingViewBehavior {
    private var appBarLayout: AppBarLayout? = null

    constructor() : super() {}
    constructor(context: Context?, atts: AttributeSet?) : super(context, atts) {}

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // The first dependency is cached, and every later call measures that cached app bar.
        if (appBarLayout == null) {
            appBarLayout = dependency as AppBarLayout
        }

        val ret = super.onDependentViewChanged(parent, child, dependency)
        val pho: Int = calculateBottomPadding(appBarLayout)
        val requestApplyInsets = pho != child.paddingBottom
        if (requestApplyInsets) {
            child.setPadding(
                child.paddingLeft,
                child.paddingTop,
                child.paddingRight,
                pho
            )
            child.requestLayout()
        }
        // Reports a change when either the padding changed or the base behaviour moved the child.
        return requestApplyInsets || ret
    }

    private fun calculateBottomPadding(appBarLayout: AppBarLayout?): Int {
        val range: Int = appBarLayout!!.totalScrollRange
        val neg = appBarLayout.top
        return neg + range
    }
}
