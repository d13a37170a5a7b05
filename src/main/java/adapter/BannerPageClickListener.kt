/*
 * Adapts a (View?, Int) lambda into the banner's page-click listener, and every page click
 * forwards the view and position to that callback, whatever kind holds.
 */
package adapter

import android.view.View
import com.zhpan.bannerview.BannerViewPager

/**
 * 参数回调类
 */
class BannerPageClickListener(
    val callback: (View?, Int) -> Unit,
    val kind: Int
) : BannerViewPager.OnPageClickListener {
    override fun onPageClick(view: View?, position: Int) {
        when(kind) {
            0 -> {
                callback(view,position)
            }
            else -> {
                callback(view,position)
            }
        }
    }
}
