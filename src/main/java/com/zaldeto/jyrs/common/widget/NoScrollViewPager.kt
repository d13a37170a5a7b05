/*
 * ViewPager that ignores swipes and key paging by returning false from its touch and key handlers,
 * so pages change only through setCurrentItem calls in code.
 */
package com.zaldeto.jyrs.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(
        context, attrs
    ) {
    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * 只有切换到相邻页面时才使用滑动动画
     */
    override fun setCurrentItem(item: Int) {
        // From page 2, moving to page 3 animates (a difference of 1), while moving to page 5 jumps
        // without animation; the two-argument overload is not overridden.
        super.setCurrentItem(item, Math.abs(currentItem - item) == 1)
    }
}
